package com.minelio.szy.bean.studio;

import com.minelio.szy.bean.base.BaseResult;

/**
 * The location row of the studio list; addr is empty when no location is known.
 */
public class StudioLocation extends BaseResult {
    public String addr;

    @Override
    public int getItemType() {
        return 4;
    }
}
