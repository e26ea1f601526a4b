/*
 * Holds one location as a province name and a city name.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class CityBean extends BaseResult {
    public String province;
    public String city;
}
