/*
 * Reply carrying related themes under paintlist, split into a hot list and an other list of
 * ThemeBean.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class RelatedThemesResult extends BaseResult {
    public ThemeList paintlist;

    public static class ThemeList extends BaseResult {
        public List<ThemeBean> hotthemes;
        public List<ThemeBean> otherthemes;
    }
}
