/*
 * Downloads the picture at the given url, encodes it, and sends it with the gallery id to
 * SearchImagePresenter.imgSearch. The matches fill a three-column PhotoWallAdapter grid below the
 * query picture. The progress bar shown in initData is hidden when the download fails, when the
 * search result arrives, or when onError reports an ApiException.
 */
package com.minelio.szy.activity.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.adapter.PhotoWallAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.databinding.ActivityGalleryImgSearchBinding;
import com.minelio.szy.mvp.presenter.SearchImagePresenter;
import com.minelio.szy.mvp.view.ImageSearchView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.mvp.exception.ApiException;

import java.io.ByteArrayOutputStream;

/**
 * Searches a gallery ("extra_id") for pictures like the given one and shows the matches.
 */
public class SearchGalleryImgActivity extends BaseMvpActivity<ActivityGalleryImgSearchBinding, SearchImagePresenter> implements ImageSearchView {

    /**
     * The result grid adapter; each search result replaces its contents.
     */
    private PhotoWallAdapter mAdapter;

    public static void start(Context context, String galleryId, String imgUrl) {
        Intent intent = new Intent(context, SearchGalleryImgActivity.class);
        intent.putExtra("extra_id", galleryId);
        intent.putExtra("extra_url", imgUrl);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected SearchImagePresenter getPresenter() {
        return new SearchImagePresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("以图搜图");
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        viewBinding.recyclerView.setAdapter(mAdapter = new PhotoWallAdapter(mContext));
        // The header's cancel control closes the screen, even while a search is still running.
        viewBinding.headerImageSearchList.imageSearchCancelIv.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        viewBinding.headerImageSearchList.imageSearchPb.setVisibility(View.VISIBLE);
        ImgLoader.downloadBitmap(mContext, getIntent().getStringExtra("extra_url"), new ImgLoader.DownloadImgListener<Bitmap>() {
            @Override
            public void OnDownloadFinish(Bitmap bitmap) {
                // Called on a worker thread: the picture is encoded here as Base64 JPEG text, the
                // views and the request are handled on the main thread.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // JPEG at quality 80 of 100 keeps the upload smaller. NO_WRAP keeps the Base64
                // text free of line breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                String base64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
                runOnUiThread(() -> {
                    viewBinding.galleryImgSearchIv.setImageBitmap(bitmap);
                    // The search starts only once the picture is encoded, so it never runs without
                    // one. The gallery id is read from the intent at this point.
                    mPresenter.imgSearch(getIntent().getStringExtra("extra_id"), base64);
                });
            }

            @Override
            public void OnDownloadFailed() {
                runOnUiThread(() -> {
                    viewBinding.headerImageSearchList.imageSearchPb.setVisibility(View.GONE);
                    ToastUtils.toast("图片加载失败");
                });
            }
        });
    }

    @Override
    public void imgSearchSuccess(GalleryCateResult result) {
        viewBinding.headerImageSearchList.imageSearchPb.setVisibility(View.GONE);
        // setNewInstance replaces any previous list. The empty view is added only when there are
        // no matches.
        mAdapter.setNewInstance(result.pics);
        if (ArrayUtil.isEmpty(result.pics)) mAdapter.setEmptyView(ViewUtil.getEmptyView(viewBinding.recyclerView));
    }

    @Override
    public void onError(ApiException e) {
        // super keeps the base class's error handling; this override only adds hiding the progress
        // bar.
        super.onError(e);
        viewBinding.headerImageSearchList.imageSearchPb.setVisibility(View.GONE);
    }
}
