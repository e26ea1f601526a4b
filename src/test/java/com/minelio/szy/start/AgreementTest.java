package com.minelio.szy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.widget.TextView;

import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.widget.LinkClickSpan;
import com.minelio.szy.widget.dialog.AgreementDialog;
import com.minelio.szy.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** The privacy agreement on the main screen; SDKs start only once it is accepted. */
public class AgreementTest extends StartTestBase {

    private static void tap(androidx.fragment.app.DialogFragment d, int id) {
        d.getDialog().findViewById(id).performClick();
    }

    // The agreement's push link names the page it opens; accepting saves the consent and
    // starts InitService "init_app", which sets up the device constants (the manifest's channel)
    // and push (a logged-out user is aliased by the device id).
    @Test
    public void acceptStartsInitApp() throws Exception {
        GlobalConstants.jpushRegistrationID = "";
        GlobalConstants.UMENG_CHANNEL = "";
        MainActivity main = main();
        AgreementDialog agreement = dialog(main, AgreementDialog.class);
        TextView content = agreement.getDialog().findViewById(R.id.confirm_content_tv);
        Spanned text = (Spanned) content.getText();
        int at = text.toString().indexOf("《极光推送隐私政策》");
        text.getSpans(at, at + 1, LinkClickSpan.class)[0].onClick(content);
        assertEquals(H5Service.USER_PRIVACY_JIGUANG, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("weburl"));
        assertEquals("同意并继续", ((TextView) agreement.getDialog().findViewById(R.id.confirm_right_btn)).getText().toString());
        assertNull(service("init_app"));
        tap(agreement, R.id.confirm_right_btn);
        assertTrue(SPRuntimeUtil.getAgreementAgree());
        runService("init_app");
        await(() -> !GlobalConstants.jpushRegistrationID.isEmpty());
        assertEquals("c1", GlobalConstants.UMENG_CHANNEL);
        assertEquals(JPushInterface.getUdid(RuntimeEnvironment.getApplication()), GlobalConstants.jpushRegistrationID);
    }

    // Declining asks again; declining twice closes the app without starting anything.
    @Test
    public void declineTwiceCloses() {
        MainActivity main = main();
        tap(dialog(main, AgreementDialog.class), R.id.confirm_left_btn);
        ConfirmDialog<?> again = dialog(main, ConfirmDialog.class);
        assertEquals("不同意并退出", ((TextView) again.getDialog().findViewById(R.id.confirm_left_btn)).getText().toString());
        tap(again, R.id.confirm_left_btn);
        assertTrue(main.isFinishing());
        assertFalse(SPRuntimeUtil.getAgreementAgree());
        assertNull(service("init_app"));
    }

    // Accepting on the second question starts the SDKs too; once accepted, later starts ask
    // nothing and start them at once.
    @Test
    public void acceptOnSecondAskThenNotAskedAgain() {
        MainActivity main = main();
        tap(dialog(main, AgreementDialog.class), R.id.confirm_left_btn);
        tap(dialog(main, ConfirmDialog.class), R.id.confirm_right_btn);
        assertFalse(main.isFinishing());
        assertTrue(SPRuntimeUtil.getAgreementAgree());
        assertNotNull(service("init_app"));

        MainActivity again = main();
        assertNull(dialog(again, AgreementDialog.class));
        assertEquals(2, countInitApp());
    }

    private static int countInitApp() {
        int n = 0;
        for (android.content.Intent s : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if ("init_app".equals(s.getStringExtra("tag"))) n++;
        }
        return n;
    }
}
