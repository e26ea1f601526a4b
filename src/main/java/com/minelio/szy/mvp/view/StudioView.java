/*
 * Declares one callback that delivers the studio initial result.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.studio.StudioInitResult;
import com.mvp.base.MvpView;

public interface StudioView extends MvpView {
    void getStudiosSuccess(StudioInitResult result);
}
