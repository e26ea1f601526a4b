/*
 * Shows a single advertisement image centred on screen that opens the first list entry's scheme
 * when tapped. The static showDialog builds and shows the dialog only for beans of type 11. Every
 * dismissal records through SPRuntimeUtil that the ad for the given page type has been shown.
 */
package com.minelio.szy.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.databinding.DialogAdImageBinding;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.oss.OssUtils;
import com.mvp.base.MvpDialog;

public class AdImageDialog extends MvpDialog<DialogAdImageBinding> {

    private CommonCallback callback;
    private AdvertisementBean bean;
    private int pageType;

    @Override
    public void onClick(View v) {
        // An image tap runs the first list entry's scheme through ActionUtil, and both the image
        // and the close button then fall through to dismiss.
        if (v.getId() == R.id.ad_image_iv) {
            if (!ArrayUtil.isEmpty(bean.list))
                ActionUtil.action(mContext, bean.list.get(0).scheme);
        }
        dismiss();
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        viewBinding.adImageCancelIv.setOnClickListener(this);
        viewBinding.adImageIv.setOnClickListener(this);

        // The image URL is requested resized to the view's layout width and height, and nothing is
        // loaded when the list is empty.
        if (!ArrayUtil.isEmpty(bean.list))
            ImgLoader.showImg(OssUtils.getResizeImage(bean.list.get(0).url, viewBinding.adImageIv.getLayoutParams().width, viewBinding.adImageIv.getLayoutParams().height, false), viewBinding.adImageIv);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Recorded on every dismiss path, including the close button and an image tap.
        SPRuntimeUtil.setAdImageDialogShow(pageType);
        super.onDismiss(dialog);
    }

    public void setCallback(CommonCallback callback) {
        this.callback = callback;
    }

    private void setBean(AdvertisementBean bean) {
        this.bean = bean;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Returns without showing anything for any bean type other than 11.
     */
    public static void showDialog(FragmentActivity activity, AdvertisementBean bean, int pageType) {

        if (bean.type != 11)
            return;

        AdImageDialog dialog = new AdImageDialog();
        dialog.setBean(bean);
        dialog.setPageType(pageType);
        dialog.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleScale;
    }
}
