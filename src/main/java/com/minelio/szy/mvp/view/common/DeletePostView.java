/*
 * Declares a single MvpView callback that receives a DeletePostResult.
 */
package com.minelio.szy.mvp.view.common;

import com.minelio.szy.bean.DeletePostResult;
import com.mvp.base.MvpView;

public interface DeletePostView extends MvpView {

    void deletePostSuccess(DeletePostResult data);
}
