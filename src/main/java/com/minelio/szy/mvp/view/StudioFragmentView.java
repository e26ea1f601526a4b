/*
 * Declares a parameter error and two callbacks that both deliver a StudioResult, one general and
 * one by province.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.studio.StudioResult;
import com.mvp.base.MvpView;

public interface StudioFragmentView extends MvpView {
    void onParamsError();

    void getInfoSuccess(StudioResult result);

    void getInfoByProvinceSuccess(StudioResult result);


}
