/*
 * Adapter for SupportView whose methods are all empty, onError included, so a subclass overrides
 * supportSuccess to react to a SupportResult and overrides onError if failures should be shown.
 */
package com.minelio.szy.mvp.view.abstractView;

import com.minelio.szy.bean.SupportResult;
import com.minelio.szy.mvp.view.common.SupportView;
import com.mvp.exception.ApiException;

/**
 * 描述：抽象的点赞 AbstractSupportView类
 */
public abstract class AbstractSupportView implements SupportView {

    @Override
    public void loading(String msg, boolean canCancel) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void supportSuccess(SupportResult supportResult) {

    }
}
