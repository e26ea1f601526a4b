/*
 * Manages a post's pictures and optional video and carries out the upload-then-send sequence.
 * Picked or captured images are appended to the shared ChooseBmPath.paths list, and show() redraws
 * the wall and buttons from that list. send() posts at once when there is no media; otherwise it
 * asks the presenter for object-store credentials, uploadSelectSuccess uploads on a background
 * thread and returns to the main thread with the picture entries, registered() registers each
 * picture with the presenter, and uploadImageSuccess counts the replies down before the post goes
 * out through questionAddTopic. mPost, mImgs and mLeft carry the state across those callbacks.
 */
package com.minelio.szy.activity.post;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.adapter.PhotoWallTeacherAdapter;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.listener.TeacherUploadInter;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.mvp.presenter.QuestionPresenter;
import com.minelio.szy.utils.ImageUtils;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.utils.photos.ChooseBmPath;
import com.minelio.szy.widget.dialog.SelectImageDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okio.BufferedSink;
import okio.Okio;

/**
 * The pictures (and a teacher's video) of a post: pictures come from the album or the camera
 * (SelectImageDialog, from xuanPhoto or the wall's "+" tile) onto the photo wall, which deletes
 * them too; on send each is put into the object store (getOssSts, OssUtils.put off the main
 * thread, uploadImageV1) and the post goes out with them under "imgs" (imgurl/imgwidth/imgheight,
 * as ImagePaint reads them back), or with the video under "video" and its frame under "cover".
 */
class PostMedia implements TeacherUploadInter, PhotoWallTeacherAdapter.DeleteImageCallback {
    /**
     * Camera request code; it differs from PostForm.REQUEST_TOPIC (21) because both arrive through
     * the same onActivityResult.
     */
    static final int REQUEST_CAMERA = 23;

    private final FragmentActivity mActivity;
    private final QuestionPresenter<?> mPresenter;
    private final View mXuanLayout;
    private final View mPai;
    private final GridView mWall;
    private final TextView mNum;
    private final PhotoWallTeacherAdapter mAdapter;
    private final ActivityResultLauncher<Boolean> mGallery;
    /**
     * Kept from launch to result, since the camera result carries only its request code and the
     * file path must be known to add the picture.
     */
    private File mCameraFile;
    /**
     * Post fields waiting for their media: set by send, filled with video keys by the upload
     * thread, finally sent by registered or uploadImageSuccess.
     */
    private Map<String, String> mPost;
    private JsonArray mImgs;
    /**
     * Picture registrations still awaited; the post goes out when it reaches 0.
     */
    private int mLeft;
    private View mVideoL;
    private ImageView mThumbnail;
    private Uri mVideo;
    private Bitmap mCover;
    /**
     * Metadata as the retriever returns it, as text; null while nothing has been read.
     */
    private String mVideoWidth, mVideoHeight, mDuration;
    /**
     * Default from GlobalConstants until limit() replaces it.
     */
    private int mLimit = GlobalConstants.Limit_Num_Take_Image;

    PostMedia(FragmentActivity activity, QuestionPresenter<?> presenter, View xuanLayout, View xuanPhoto, View pai,
              GridView wall, TextView num) {
        mActivity = activity;
        mPresenter = presenter;
        mXuanLayout = xuanLayout;
        mPai = pai;
        mWall = wall;
        mNum = num;
        mAdapter = new PhotoWallTeacherAdapter(activity, 0, new ArrayList<>(), this);
        mAdapter.setDeleteImageCallback(this);
        wall.setAdapter(mAdapter);
        // Result launchers must be registered before the activity is started, so this constructor,
        // and withVideo, have to run while the screen is being created.
        mGallery = activity.registerForActivityResult(new ImageUtils.GalleryResultContract(), this::copy);
        xuanPhoto.setOnClickListener(v -> showUpload());
        // pai is null on the teacher screen, which has no separate camera button.
        if (pai != null) pai.setOnClickListener(v -> camera());
        // The first redraw shows any draft pictures PostForm restored, since both screens build
        // the form before this object.
        show();
    }

    /** The teacher's video: picked from the album, shown by its frame, dropped by deleteVideo. */
    void withVideo(View xuanVideo, View videoL, ImageView thumbnail, View delete) {
        mVideoL = videoL;
        mThumbnail = thumbnail;
        ActivityResultLauncher<Boolean> pick = mActivity.registerForActivityResult(new ImageUtils.VideoResultContract(), this::setVideo);
        xuanVideo.setOnClickListener(v -> pick.launch(true));
        // Passing null clears the video and its frame and hides the video row.
        delete.setOnClickListener(v -> setVideo(null));
        show();
    }

    /** At most this many pictures (a follow-up takes one). */
    PostMedia limit(int limit) {
        mLimit = limit;
        show();
        return this;
    }

    @Override
    public void showUpload() {
        SelectImageDialog.showDialog(mActivity, from -> {
            if (from == SelectImageDialog.CAMERA) camera();
            else mGallery.launch(true);
        });
    }

    private void camera() {
        mCameraFile = new File(FileUtils.getImageFilePath("post_" + System.currentTimeMillis() + ".jpg"));
        ImageUtils.gotoCamera(mActivity, mCameraFile, REQUEST_CAMERA);
    }

    void onActivityResult(int requestCode, int resultCode) {
        // Only a confirmed capture is added; a cancelled one leaves the wall unchanged.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) add(mCameraFile.getAbsolutePath());
    }

    /** An album pick is copied into the cache: the wall shows files and uploads them. */
    private void copy(Uri uri) {
        if (uri == null) return;
        File file = new File(FileUtils.getCacheFilePath("post_" + System.currentTimeMillis() + ".jpg"));
        // Both streams are closed by try-with-resources; if the copy fails the picture is only
        // logged, not added.
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri); BufferedSink out = Okio.buffer(Okio.sink(file))) {
            out.writeAll(Okio.source(in));
            add(file.getAbsolutePath());
        } catch (IOException e) {
            Logger.logThrowable(e);
        }
    }

    private void add(String path) {
        ChooseBmPath.paths.add(path);
        show();
    }

    @Override
    public void deleteImage(int index) {
        show();
    }

    private void setVideo(Uri uri) {
        mVideo = uri;
        // Cleared first, so a frame from the previous video is not shown with a new or removed
        // one.
        mCover = null;
        if (uri != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(mActivity, uri);
                mCover = retriever.getFrameAtTime();
                mVideoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                mVideoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                mDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (RuntimeException e) {
                // A video whose data cannot be read stays picked, shown without a frame.
                Logger.logThrowable(e);
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    Logger.logThrowable(e);
                }
            }
        }
        mThumbnail.setImageBitmap(mCover);
        show();
    }

    /** The wall holds the pictures and, below the limit, the "+" tile; with nothing picked the pick buttons show. */
    private void show() {
        // none is true only with no pictures and no video; the pick buttons show then and hide as
        // soon as either exists.
        boolean none = ChooseBmPath.paths.isEmpty() && mVideo == null;
        mAdapter.clearItems();
        mAdapter.addItems(ChooseBmPath.paths);
        // The "+" tile shows while pictures are below the limit: with limit(1) and one picture it
        // goes away.
        mAdapter.notifyData(ChooseBmPath.paths.size() < mLimit);
        mWall.setVisibility(ChooseBmPath.paths.isEmpty() ? View.GONE : View.VISIBLE);
        mXuanLayout.setVisibility(none ? View.VISIBLE : View.GONE);
        if (mPai != null) mPai.setVisibility(none ? View.VISIBLE : View.GONE);
        if (mNum != null) mNum.setText(ChooseBmPath.paths.size() + "/" + mLimit);
        if (mVideoL != null) mVideoL.setVisibility(mVideo == null ? View.GONE : View.VISIBLE);
    }

    /** Sends the post at once, or once its pictures or video are in the object store. */
    void send(Map<String, String> post) {
        if (post == null) return;
        // Without pictures or video the post goes out at once, with no credential request.
        if (ChooseBmPath.paths.isEmpty() && mVideo == null) {
            sent(post);
            return;
        }
        mPost = post;
        // Credentials are asked for "video" when a video is attached, otherwise for "topic".
        mPresenter.getOssSts(mVideo == null ? "topic" : "video");
    }

    /** Puts the files into the object store off the main thread. */
    void uploadSelectSuccess(OssStsBean.UploadSelectResult result) {
        // Snapshots, so picks or deletions on the main thread during the upload do not change what
        // this upload sends.
        List<String> paths = new ArrayList<>(ChooseBmPath.paths);
        Uri video = mVideo;
        Bitmap cover = mCover;
        // One key base per send: pictures become base_0.jpg, base_1.jpg in order, the video
        // base.mp4 and its frame base_cover.jpg.
        String key = "topic/" + GlobalConstants.getUserId() + "_" + System.currentTimeMillis();
        new Thread(() -> {
            try {
                JsonArray imgs = new JsonArray();
                for (String path : paths) {
                    // The file uploaded and measured is the one getRightSizeImageFilePath returns
                    // for the picked path.
                    String file = ImageUtils.getRightSizeImageFilePath(path);
                    ImageUtils.ImageSize size = ImageUtils.getImageSize(file);
                    JsonObject img = new JsonObject();
                    // imgs.size() before the add is the picture's index: 0 for the first, 1 for
                    // the second.
                    img.addProperty("imgurl", OssUtils.put(result.data, key + "_" + imgs.size() + ".jpg", new File(file)));
                    img.addProperty("imgwidth", size.getW());
                    img.addProperty("imgheight", size.getH());
                    imgs.add(img);
                }
                if (video != null) {
                    try (InputStream in = mActivity.getContentResolver().openInputStream(video)) {
                        // The whole video is read into memory as one byte array before it is put.
                        mPost.put("video", OssUtils.put(result.data, key + ".mp4", Okio.buffer(Okio.source(in)).readByteArray()));
                    }
                    if (cover != null) mPost.put("cover", OssUtils.put(result.data, key + "_cover.jpg", cover));
                    putIfKnown("videowidth", mVideoWidth);
                    putIfKnown("videoheight", mVideoHeight);
                    // Duration metadata is in milliseconds; integer division gives whole seconds,
                    // 65432 becoming 65.
                    putIfKnown("duration", mDuration == null ? null : String.valueOf(Long.parseLong(mDuration) / 1000));
                }
                // Back on the main thread because registered calls the presenter and updates
                // shared state.
                mActivity.runOnUiThread(() -> registered(imgs));
            } catch (Exception e) {
                // Any failure ends the whole send with a toast; registered is not reached, so no
                // post goes out.
                Logger.logThrowable(e);
                mActivity.runOnUiThread(() -> ToastUtils.toast("上传失败"));
            }
        }).start();
    }

    private void putIfKnown(String key, String value) {
        if (value != null) mPost.put(key, value);
    }

    /** Registers each picture (uploadImageV1); the post goes when the last is in. */
    private void registered(JsonArray imgs) {
        mImgs = imgs;
        mLeft = imgs.size();
        // With a video and no pictures the post goes out here, without an imgs field.
        if (mLeft == 0) sent(mPost);
        for (int i = 0; i < imgs.size(); i++) {
            JsonObject img = imgs.get(i).getAsJsonObject();
            mPresenter.uploadImageV1(img.get("imgurl").getAsString(), img.get("imgwidth").getAsInt(),
                    img.get("imgheight").getAsInt(), "topic");
        }
    }

    /** The post with its media in the object store goes out. */
    void sent(Map<String, String> post) {
        mPresenter.questionAddTopic(post);
    }

    void uploadImageSuccess() {
        // Each reply counts one down and only the last sends: with three pictures 3 becomes 2, 1,
        // then 0, sending on the third.
        if (--mLeft > 0) return;
        // imgs is sent as the JSON text of the array.
        mPost.put("imgs", mImgs.toString());
        sent(mPost);
    }
}
