/*
 * Builds the request headers that ParamsInterceptor adds: fixed client markers, device and screen
 * data, network state, the user id, the push registration id, the channel and a bearer token, all
 * read from GlobalConstants and DeviceUtil.
 */
package com.minelio.szy.mvp;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.utils.DataUtil;
import com.mvp.interceptor.ParamsInterceptor;

import java.util.HashMap;
import java.util.Map;

public class MHeaderInterceptor extends ParamsInterceptor {
    @Override
    protected Map<String, String> getHeader() {
        // A new map is built on every call, so values such as Timestamp and the login state are
        // read fresh for each request.
        Map<String, String> map = new HashMap<>();
        map.put("platform", "1");
        map.put("User-Agent", "msb-apk");
        map.put("sversion", GlobalConstants.Sversion);
        map.put("cversion", GlobalConstants.ClientVersionCode + "");
        map.put("imei", DataUtil.getDeviceId());
        map.put("opertaion",GlobalConstants.SystemVersion);
        map.put("deviceid",GlobalConstants.PhoneModel);
        map.put("Timestamp", System.currentTimeMillis() + "");
        map.put("network", GlobalConstants.NETWORK + "");
        // When no user is logged in the header is sent as an empty string rather than left out.
        map.put("userid", GlobalConstants.userInfo == null ? "" : GlobalConstants.userInfo.mongo_id);
        map.put("registrationid", GlobalConstants.jpushRegistrationID);
        map.put("adsrefer", GlobalConstants.adsrefer);
        map.put("screenwidth", DeviceUtil.getScreenWidth() + "");
        map.put("screenheight", DeviceUtil.getScreenHeight() + "");
        map.put("channel", GlobalConstants.UMENG_CHANNEL);
        map.put("Authorization", "bearer " + GlobalConstants.Authorization);
        return map;
    }
}
