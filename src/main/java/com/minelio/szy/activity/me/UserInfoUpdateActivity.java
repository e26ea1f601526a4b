/*
 * Shows the signed-in user's profile from GlobalConstants.userInfo and redraws it on every resume.
 * Each row starts an editor for a result. onActivityResult turns the answer into save, which
 * remembers one pending key and value and calls updateUser. updateUserSuccess writes that pending
 * value into the shared user, persists it with SPRuntimeUtil, redraws and posts UserEditEvent. The
 * avatar takes a longer chain: pick image, getOssSts, uploadSelectSuccess uploads on a worker
 * thread, uploadImageV1, uploadImageSuccess, then save("avatar", url).
 */
package com.minelio.szy.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.gallery.ImagePagerActivity;
import com.minelio.szy.activity.me.login.RoleActivity;
import com.minelio.szy.activity.me.login.UpdatePhoneActivity;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.UpLoadPhotoListResult;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.databinding.ActivityMyInfoBinding;
import com.minelio.szy.event.UserEditEvent;
import com.minelio.szy.mvp.presenter.BaseUserPresenter;
import com.minelio.szy.mvp.view.common.BaseUserView;
import com.minelio.szy.mvp.view.common.UploadView;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.oss.OssUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The signed-in user's profile. Each row opens its editor; the edited value is saved with
 * updateuser and then kept in GlobalConstants.userInfo. A picked avatar is uploaded first (OSS
 * credentials, upload, uploadimg) and its URL then saved the same way.
 */
public class UserInfoUpdateActivity extends BaseMvpActivity<ActivityMyInfoBinding, BaseUserPresenter<BaseUserView>> implements BaseUserView, UploadView {

    /**
     * Each code tells onActivityResult which editor answered. REQ_AVATAR is the system image
     * picker.
     */
    private static final int REQ_NICKNAME = 1, REQ_GENDER = 2, REQ_POSITION = 3, REQ_PHONE = 4, REQ_PROVINCE = 5, REQ_SCHOOL = 6, REQ_AVATAR = 7, REQ_SUMMARY = 8;

    /**
     * Only one save is tracked at a time. A second save before the first succeeds overwrites the
     * key and value, and the first success then applies the second value. mAvatarUrl is set on the
     * UI thread after the upload and read by uploadImageSuccess.
     */
    private String mPendingKey, mPendingValue, mAvatarUrl;
    /**
     * Kept from the picker result until the upload credentials arrive in uploadSelectSuccess.
     */
    private Uri mAvatarUri;

    public static void start(Context context, String position, String desc) {
        Intent intent = new Intent(context, UserInfoUpdateActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("desc", desc);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an Activity.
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
    protected BaseUserPresenter<BaseUserView> getPresenter() {
        return new BaseUserPresenter<>(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("个人资料");
        UserInfoBean user = GlobalConstants.userInfo;
        // Without a user there is nothing to show or edit, so the screen closes before any row
        // listener is set.
        if (user == null) {
            finish();
            return;
        }
        // The profile page passes the latest position and description.
        if (getIntent().getStringExtra("position") != null) user.position = getIntent().getStringExtra("position");
        if (getIntent().getStringExtra("desc") != null) user.desc = getIntent().getStringExtra("desc");
        viewBinding.l1.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_AVATAR));
        viewBinding.myicon.setOnClickListener(v -> ImagePagerActivity.start(mContext, user.getAvatar()));
        viewBinding.nickName.setOnClickListener(v -> startActivityForResult(new Intent(mContext, UserInfoNikenameActivity.class), REQ_NICKNAME));
        viewBinding.myGender.setOnClickListener(v -> startActivityForResult(new Intent(mContext, UserInfoSexActivity.class), REQ_GENDER));
        viewBinding.myPosition.setOnClickListener(v -> startActivityForResult(
                new Intent(mContext, UserInfoPositionActivity.class).putExtra("position", user.position), REQ_POSITION));
        viewBinding.mySummary.setOnClickListener(v -> startActivityForResult(
                new Intent(mContext, UserInfoSummaryActivity.class).putExtra("desc", user.desc), REQ_SUMMARY));
        viewBinding.myPhone.setOnClickListener(v -> startActivityForResult(new Intent(mContext, UpdatePhoneActivity.class)
                .putExtra("isFromUserInfo", true).putExtra("number", user.mobile), REQ_PHONE));
        // The same picker serves both rows: type 1 for the province list, type 0 for the school
        // list.
        viewBinding.myProvince.setOnClickListener(v -> startActivityForResult(
                new Intent(mContext, ProvinceCollegeActivity.class).putExtra("type", 1), REQ_PROVINCE));
        viewBinding.mySchool.setOnClickListener(v -> startActivityForResult(
                new Intent(mContext, ProvinceCollegeActivity.class).putExtra("type", 0), REQ_SCHOOL));
        // Started without a result code, so the new role appears only through showUser in
        // onResume, after RoleActivity writes GlobalConstants.userInfo.
        viewBinding.myRole.setOnClickListener(v -> startActivity(new Intent(mContext, RoleActivity.class)
                .putExtra("isRole", user.getType())));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing here picks up changes that other screens made to the shared user while this
        // one was hidden.
        showUser();
    }

    private void showUser() {
        UserInfoBean user = GlobalConstants.userInfo;
        if (user == null) return;
        ImgLoader.showAvatar(user.getAvatar(), viewBinding.myicon);
        setValue(viewBinding.nickName, user.nickname);
        // Gender 1 and 2 map to the two labels; any other value, e.g. 0, shows an empty cell. The
        // role row below does the same for type 1 and 2.
        setValue(viewBinding.myGender, user.gender == 1 ? "男" : user.gender == 2 ? "女" : "");
        setValue(viewBinding.myPosition, user.position);
        setValue(viewBinding.mySummary, user.desc);
        setValue(viewBinding.myPhone, user.mobile);
        setValue(viewBinding.myProvince, user.province);
        setValue(viewBinding.mySchool, user.school);
        setValue(viewBinding.myGraduation, user.grade);
        setValue(viewBinding.myStudio, user.studio_name);
        setValue(viewBinding.myRole, user.getType() == 1 ? "学生" : user.getType() == 2 ? "老师" : "");
    }

    /** Writes the value column of a key-value row. */
    private static void setValue(View row, String value) {
        // Each row is a key-value item layout. A row without the value view is skipped silently
        // instead of failing.
        TextView valueTv = row.findViewById(R.id.item_name_value_value);
        if (valueTv != null) valueTv.setText(value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent ends handling for every request code, including editors that were
        // closed without an answer.
        if (data == null) return;
        if (requestCode == REQ_AVATAR) {
            if (resultCode != RESULT_OK || data.getData() == null) return;
            mAvatarUri = data.getData();
            // Only the Uri is stored here. The upload waits for the credentials that arrive in
            // uploadSelectSuccess.
            mPresenter.getOssSts("avatar");
        } else if (requestCode == REQ_PHONE) {
            // UpdatePhoneActivity has already saved the new number.
            if (data.getStringExtra("name") != null) GlobalConstants.userInfo.mobile = data.getStringExtra("name");
            // Runs for any result code. The user is persisted and redrawn even when no new number
            // came back.
            SPRuntimeUtil.setUserInfo(GlobalConstants.userInfo);
            showUser();
        } else if (requestCode == REQ_NICKNAME && resultCode == RESULT_OK) {
            save("nickname", data.getStringExtra("nickname"));
        } else if (requestCode == REQ_GENDER && resultCode == RESULT_OK) {
            // A missing "sex" extra defaults to 1. The int is sent as text because the request map
            // holds strings.
            save("gender", data.getIntExtra("sex", 1) + "");
        } else if (requestCode == REQ_POSITION && resultCode == RESULT_OK) {
            save("position", data.getStringExtra("position"));
        } else if (requestCode == REQ_SUMMARY && resultCode == RESULT_OK) {
            save("desc", data.getStringExtra("desc"));
        } else if (requestCode == REQ_PROVINCE || requestCode == REQ_SCHOOL) {
            // ProvinceCollegeActivity answers with its list type as the result code.
            save(requestCode == REQ_PROVINCE ? "province" : "school", data.getStringExtra("result"));
        }
    }

    private void save(String key, String value) {
        // A missing value stops the request, e.g. an editor that returned without its extra, or an
        // avatar save before mAvatarUrl was set.
        if (value == null) return;
        mPendingKey = key;
        mPendingValue = value;
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        mPresenter.updateUser(map, true);
    }

    @Override
    public void updateUserSuccess(UserLoginResult userLogin) {
        UserInfoBean user = GlobalConstants.userInfo;
        // A null key means no save of this screen is outstanding, so the callback changes nothing.
        if (user == null || mPendingKey == null) return;
        switch (mPendingKey) {
            case "nickname":
                user.nickname = mPendingValue;
                break;
            case "gender":
                // The value was built from an int in onActivityResult, so it parses back to that
                // int.
                user.gender = Integer.parseInt(mPendingValue);
                break;
            case "position":
                user.position = mPendingValue;
                break;
            case "desc":
                user.desc = mPendingValue;
                break;
            case "province":
                user.province = mPendingValue;
                break;
            case "avatar":
                user.setAvatar(mPendingValue);
                break;
            // Any key not listed above lands here. Of the keys save receives, only "school" does.
            default:
                user.school = mPendingValue;
                break;
        }
        // Clearing the key makes a repeated success callback a no-op instead of applying the value
        // twice.
        mPendingKey = null;
        SPRuntimeUtil.setUserInfo(user);
        showUser();
        // Other screens get the current avatar and nickname, whichever field was changed.
        EventBus.getDefault().post(new UserEditEvent(user.getAvatar(), user.nickname));
    }

    /** Reads the picked picture, stores it as JPEG and uploads it off the main thread. */
    @Override
    public void uploadSelectSuccess(OssStsBean.UploadSelectResult result) {
        // Copied into a local so the worker thread uploads the picture picked now, even if
        // mAvatarUri is replaced meanwhile.
        Uri uri = mAvatarUri;
        new Thread(() -> {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // The object key combines the user id and the current millis, e.g. user 42 at
                // 123456 gives "avatar/42_123456.jpg". This keeps successive uploads from sharing
                // a key.
                String url = OssUtils.put(result.data, "avatar/" + GlobalConstants.getUserId() + "_" + System.currentTimeMillis() + ".jpg", bitmap);
                // The field and the presenter call move back to the UI thread. The bitmap's size
                // is sent along with the URL.
                runOnUiThread(() -> {
                    mAvatarUrl = url;
                    mPresenter.uploadImageV1(url, bitmap.getWidth(), bitmap.getHeight(), "avatar");
                });
            } catch (Exception e) {
                // Errors in opening, decoding or uploading on the worker thread are logged and
                // reported with a toast. No save follows.
                Logger.logThrowable(e);
                runOnUiThread(() -> ToastUtils.toast("头像上传失败"));
            }
        }).start();
    }

    @Override
    public void uploadImageSuccess(UpLoadPhotoListResult.UpLoadPhotoResult bean) {
        // The URL goes through the same save path, so updateUserSuccess stores it with setAvatar.
        save("avatar", mAvatarUrl);
    }

    @Override
    public void getUserProfileSuccess(UserInfoResult userProfile) {
    }
}
