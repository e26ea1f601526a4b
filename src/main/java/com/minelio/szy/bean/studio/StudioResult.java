/*
 * Reply for the studio list: banner RecommendBean items in homebanner, StudioBean rows in studio,
 * and an overall totalCount.
 */
package com.minelio.szy.bean.studio;

import com.minelio.szy.bean.ProvinceBean;
import com.minelio.szy.bean.RecommendBean;
import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class StudioResult extends BaseResult {
    /** Provinces to filter by. */
    public List<ProvinceBean> data;
    public List<RecommendBean> homebanner;
    public List<StudioBean> studio;
    public int totalCount;
}
