package com.minelio.szy.mvp.view;

import com.minelio.szy.mvp.view.common.CollectView;

/**
 * 美术老师回答
 */
@Deprecated
public interface AnswerView extends FollowView, CollectView {

}
