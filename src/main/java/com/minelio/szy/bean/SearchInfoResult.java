package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to a search request; callers only check the status.
 */
public class SearchInfoResult extends BaseResult {
}
