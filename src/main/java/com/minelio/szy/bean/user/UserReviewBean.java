package com.minelio.szy.bean.user;

import com.minelio.szy.bean.base.BaseResult;

public class UserReviewBean extends BaseResult {

    /**
     * Reply to the review list request; callers only check the status.
     */
    public static class UserReviewsResult extends BaseResult {
    }
}
