/*
 * Tests the teacher's recorded reviews of a student's post. The student creates a post through the
 * API, and the teacher opens it from the circle's answer button and chooses audio or video from
 * the floating review pop. The teacher then records, and the recording is uploaded and stored as a
 * reply to the post. Robolectric's recorders write no data, so each test writes known bytes to the
 * path the app records to. The test then checks the reply in the server state and the bytes served
 * at the reply's URL. For audio the test finds the start intent of FileUploadService and runs the
 * service itself.
 */
package com.minelio.szy.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.main.PostActivity;
import com.minelio.szy.activity.post.AudioReviewActivity;
import com.minelio.szy.activity.post.VideoRecordReviewActivity;
import com.minelio.szy.bean.CgxMsb;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.service.FileUploadService;
import com.minelio.szy.widget.ReviewTypePop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

public class TeacherReviewTest extends CircleTestBase {

    /** 王老师 opens a new post of 小林's from its answer button in the circle. */
    private static PostActivity openPost(String text) {
        // The student creates the post and the teacher then views it, so the reply is made by the
        // teacher account.
        login("13800000001", "123456");
        call("v1/topic/addTopics", "text", text);
        login("13800000002", "123456");
        MainActivity main = startMain();
        RecyclerView rv = recommendedListWith(main, text);
        // The row's answer button is what starts PostActivity with the post in its "extra_data"
        // extra.
        rowWith(rv, text).findViewById(R.id.firstpager_list_rushtoanswer).performClick();
        return Robolectric.buildActivity(PostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The floating review button, then an option of its pop: the screen it starts. */
    private static Intent pick(PostActivity page, int option) {
        View button = page.findViewById(R.id.teacherDianpingL);
        // A tap is delivered as raw down and up touch events, which reach a touch listener on the
        // button; performClick would bypass any such listener.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // ReviewTypePop is shown asynchronously, so the wait polls until its view exists.
        await(() -> fragment(page, ReviewTypePop.class, p -> p.getView() != null) != null);
        View item = fragment(page, ReviewTypePop.class, p -> true).getView().findViewById(option);
        assertEquals(View.VISIBLE, item.getVisibility());
        item.performClick();
        // Permissions are granted after the option is clicked but before the caller builds the
        // recorder from the returned intent, so the recorder's setup finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return shadowOf(page).getNextStartedActivity();
    }

    private static AudioReviewActivity openRecorder(PostActivity page) {
        return Robolectric.buildActivity(AudioReviewActivity.class, pick(page, R.id.audioReviewL)).setup().get();
    }

    /** The upload the app started, if any. */
    private static Intent upload() {
        // Robolectric records started services without running them; the first FileUploadService
        // start is returned, or null if none was started, which the short-recording test relies
        // on.
        return shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(i -> i.getComponent().getClassName().equals(FileUploadService.class.getName())).findFirst().orElse(null);
    }

    // A teacher records an audio review of a student's post and sends it; it is uploaded, answers the post and shows under it
    @Test
    public void teacherRecordsAndSendsAnAudioReview() throws Exception {
        PostActivity page = openPost("请老师点评我的素描");
        AudioReviewActivity rec = openRecorder(page);
        // The post id is taken from the page's intent extra so the reply can be matched to this
        // post.
        String id = ((PostInfoBeanNew) page.getIntent().getSerializableExtra("extra_data")).id;
        TextView time = rec.findViewById(R.id.recordTime);
        // The first click starts recording and the second stops it; waiting for "00:03" in between
        // makes the stored duration 3.
        rec.findViewById(R.id.recrod_btn).performClick();
        await(() -> "00:03".equals(time.getText().toString()));
        rec.findViewById(R.id.recrod_btn).performClick();
        Intent upload = upload();
        // Robolectric's microphone writes nothing: the recording's bytes are put where the app records to
        byte[] audio = "#!AMR\n0123456789".getBytes();
        // The "uploadFile" extra holds the file path the recording was written to, so the bytes go
        // where the upload reads.
        Files.write(new File(((CgxMsb) upload.getSerializableExtra("uploadFile")).path).toPath(), audio);
        // The service runs by hand: create, then one start command with flags 0 and startId 1.
        Robolectric.buildService(FileUploadService.class, upload).create().startCommand(0, 1);
        // A new row under the answers, labelled with the 3-second duration, shows the reply
        // reached the post page.
        rowWith(page.findViewById(R.id.teacherview), "语音点评 3\"");
        JsonObject reply = state().getAsJsonArray("replies").asList().stream().map(e -> e.getAsJsonObject())
                .filter(r -> s(r, "kind").equals("audioReply") && s(r, "topic_id").equals(id)).findFirst().get();
        assertEquals("10002", s(reply, "teacher_id"));
        assertEquals("3", s(reply, "duration"));
        try (InputStream in = new URL(s(reply, "audio_url")).openStream()) {
            assertArrayEquals(audio, in.readAllBytes());
        }
    }

    // A teacher records a video review of a student's post with the camera; it is uploaded, answers the post and shows under it
    @Test
    public void teacherRecordsAndSendsAVideoReview() throws Exception {
        // The device: a back camera with a 480p recording profile
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera 0 is registered as back-facing so the recorder screen finds a camera to open.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 640, 480, 3, 96000, 44100, 1));
        PostActivity page = openPost("请老师视频点评我的色彩");
        String id = ((PostInfoBeanNew) page.getIntent().getSerializableExtra("extra_data")).id;
        VideoRecordReviewActivity rec = Robolectric.buildActivity(VideoRecordReviewActivity.class, pick(page, R.id.videoReviewL)).setup().get();
        // Robolectric never creates a SurfaceView's surface by itself: its creation is played here
        await(() -> view(rec.getWindow().getDecorView(), SurfaceView.class, v -> true) != null);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view(rec.getWindow().getDecorView(), SurfaceView.class, v -> true)).getFakeSurfaceHolder();
        // The callbacks are copied before iterating, so a callback that adds or removes callbacks
        // during surfaceCreated does not disturb the loop.
        new ArrayList<>(holder.getCallbacks()).forEach(c -> c.surfaceCreated(holder));
        TextView time = rec.findViewById(R.id.recordTime);
        rec.findViewById(R.id.recrod_btn).performClick();
        // The MediaRecorder is reached through the private fields mRecorder and then
        // mMediaRecorder.
        MediaRecorder recorder = ReflectionHelpers.getField(ReflectionHelpers.getField(rec, "mRecorder"), "mMediaRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        // Robolectric's recorder writes nothing: the clip's bytes are put where the camera records to
        byte[] clip = "....ftypmp42 0123456789".getBytes();
        // The clip is written while recording, before the stop click, so the file is in place when
        // the stop hands it on.
        Files.write(new File(shadowOf(recorder).getOutputPath()).toPath(), clip);
        await(() -> "00:03".equals(time.getText().toString()));
        rec.findViewById(R.id.recrod_btn).performClick();
        rowWith(page.findViewById(R.id.teacherview), "视频点评 3\"");
        // Sending the review closes the recorder screen.
        assertTrue(rec.isFinishing());
        JsonObject reply = state().getAsJsonArray("replies").asList().stream().map(e -> e.getAsJsonObject())
                .filter(r -> s(r, "kind").equals("videoanswer") && s(r, "topic_id").equals(id)).findFirst().get();
        assertEquals("10002", s(reply, "teacher_id"));
        assertEquals("3", s(reply, "duration"));
        // The stored size is the clip's length in bytes, written as a string.
        assertEquals(String.valueOf(clip.length), s(reply, "size"));
        try (InputStream in = new URL(s(reply, "url")).openStream()) {
            assertArrayEquals(clip, in.readAllBytes());
        }
    }

    // A review the server refuses (its post was deleted meanwhile) is reported once and not sent again
    @Test
    public void refusedAudioReviewIsReportedAndNotResent() throws Exception {
        PostActivity page = openPost("老师点评前我删了帖子");
        String id = ((PostInfoBeanNew) page.getIntent().getSerializableExtra("extra_data")).id;
        AudioReviewActivity rec = openRecorder(page);
        TextView time = rec.findViewById(R.id.recordTime);
        rec.findViewById(R.id.recrod_btn).performClick();
        await(() -> "00:03".equals(time.getText().toString()));
        rec.findViewById(R.id.recrod_btn).performClick();
        login("13800000001", "123456");
        // As the student, the post is removed through v1/operatetopic after recording, so the
        // server refuses the reply once the upload runs.
        call("v1/operatetopic", "id", id, "type", "3");
        login("13800000002", "123456");
        Intent upload = upload();
        Files.write(new File(((CgxMsb) upload.getSerializableExtra("uploadFile")).path).toPath(), "#!AMR\n0123456789".getBytes());
        // Toasts are counted from here, so toasts shown earlier do not count toward the two
        // expected.
        int before = ShadowToast.shownToastCount();
        Robolectric.buildService(FileUploadService.class, upload).create().startCommand(0, 1);
        // the refusal is toasted by the upload, then by the post page on the failure event; then nothing more
        await(() -> ShadowToast.shownToastCount() >= before + 2);
        // After the two expected toasts, one second of wall time passes; an equal count afterwards
        // shows the review was not re-sent and reported again.
        int shown = ShadowToast.shownToastCount();
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(shown, ShadowToast.shownToastCount());
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
    }

    // A recording shorter than 2 seconds cannot be stopped and sent
    @Test
    public void recordingUnderTwoSecondsIsNotSent() {
        AudioReviewActivity rec = openRecorder(openPost("再请老师看看"));
        rec.findViewById(R.id.recrod_btn).performClick();
        // The record time becomes visible once recording has started, so the stop click comes well
        // under 2 seconds.
        await(() -> rec.findViewById(R.id.recordTime).getVisibility() == View.VISIBLE);
        rec.findViewById(R.id.recrod_btn).performClick();
        toastIs("最短录制时长2秒");
        assertFalse(rec.isFinishing());
        // A null result means the too-short recording never started an upload.
        assertNull(upload());
    }
}
