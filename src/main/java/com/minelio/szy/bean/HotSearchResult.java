package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

/**
 * data is a flat list of search terms, as the example shows.
 */
public class HotSearchResult extends BaseResult {
    /**
     * ["专题捕捉","透视","考研","联考","迪士尼"]
     */
    public List<String> data;
}
