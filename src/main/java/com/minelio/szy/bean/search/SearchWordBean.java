package com.minelio.szy.bean.search;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to the search words request; callers only check the status.
 */
public class SearchWordBean extends BaseResult {
}
