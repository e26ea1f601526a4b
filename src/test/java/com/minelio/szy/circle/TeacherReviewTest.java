package com.minelio.szy.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.main.PostActivity;
import com.minelio.szy.activity.post.AudioReviewActivity;
import com.minelio.szy.bean.CgxMsb;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.fragment.CircleRecommendItemFragment;
import com.minelio.szy.service.FileUploadService;
import com.minelio.szy.widget.ReviewTypePop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class TeacherReviewTest extends CircleTestBase {

    /** 王老师 opens a new post of 小林's from its answer button in the circle. */
    private static PostActivity openPost(String text) {
        login("13800000001", "123456");
        call("v1/topic/addTopics", "text", text);
        login("13800000002", "123456");
        MainActivity main = startMain();
        main.findViewById(R.id.main_tab_tv_1).performClick();
        await(() -> {
            CircleRecommendItemFragment f = fragment(main, CircleRecommendItemFragment.class, x -> x.getView() != null && x.isVisible());
            return f != null && view(f.getView(), TextView.class, t -> t.getText().toString().contains(text)) != null;
        });
        RecyclerView rv = view(fragment(main, CircleRecommendItemFragment.class, x -> x.isVisible()).getView(), RecyclerView.class, r -> true);
        rowWith(rv, text).findViewById(R.id.firstpager_list_rushtoanswer).performClick();
        return Robolectric.buildActivity(PostActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The floating review button, then the audio review of its pop. */
    private static AudioReviewActivity openRecorder(PostActivity page) {
        View button = page.findViewById(R.id.teacherDianpingL);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        await(() -> fragment(page, ReviewTypePop.class, p -> p.getView() != null) != null);
        fragment(page, ReviewTypePop.class, p -> true).getView().findViewById(R.id.audioReviewL).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(AudioReviewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }

    /** The upload the app started, if any. */
    private static Intent upload() {
        return shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(i -> i.getComponent().getClassName().equals(FileUploadService.class.getName())).findFirst().orElse(null);
    }

    // J70: a teacher records an audio review of a student's post and sends it; it is uploaded, answers the post and shows under it
    @Test
    public void teacherRecordsAndSendsAnAudioReview() throws Exception {
        PostActivity page = openPost("请老师点评我的素描");
        AudioReviewActivity rec = openRecorder(page);
        String id = ((PostInfoBeanNew) page.getIntent().getSerializableExtra("extra_data")).id;
        TextView time = rec.findViewById(R.id.recordTime);
        rec.findViewById(R.id.recrod_btn).performClick();
        await(() -> "00:03".equals(time.getText().toString()));
        rec.findViewById(R.id.recrod_btn).performClick();
        Intent upload = upload();
        // Robolectric's microphone writes nothing: the recording's bytes are put where the app records to
        byte[] audio = "#!AMR\n0123456789".getBytes();
        Files.write(new File(((CgxMsb) upload.getSerializableExtra("uploadFile")).path).toPath(), audio);
        Robolectric.buildService(FileUploadService.class, upload).create().startCommand(0, 1);
        rowWith(page.findViewById(R.id.teacherview), "语音点评 3\"");
        JsonObject reply = state().getAsJsonArray("replies").asList().stream().map(e -> e.getAsJsonObject())
                .filter(r -> s(r, "kind").equals("audioReply") && s(r, "topic_id").equals(id)).findFirst().get();
        assertEquals("10002", s(reply, "teacher_id"));
        assertEquals("3", s(reply, "duration"));
        try (InputStream in = new URL(s(reply, "audio_url")).openStream()) {
            assertArrayEquals(audio, in.readAllBytes());
        }
    }

    // J70: a recording shorter than 2 seconds cannot be stopped and sent
    @Test
    public void recordingUnderTwoSecondsIsNotSent() {
        AudioReviewActivity rec = openRecorder(openPost("再请老师看看"));
        rec.findViewById(R.id.recrod_btn).performClick();
        await(() -> rec.findViewById(R.id.recordTime).getVisibility() == View.VISIBLE);
        rec.findViewById(R.id.recrod_btn).performClick();
        toastIs("最短录制时长2秒");
        assertFalse(rec.isFinishing());
        assertNull(upload());
    }
}
