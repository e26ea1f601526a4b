/*
 * Handles connectivity-change broadcasts by looking up the active network and recording in the
 * shared GlobalConstants.Check_Net flag whether one is available. A connected network that is not
 * Wi-Fi also triggers a data-usage warning toast. Broadcasts with any other action are ignored.
 */
package com.minelio.szy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.base.GlobalConstants;

public class NetReceiver extends BroadcastReceiver {
    /**
     * Both fields are only used inside onReceive and are overwritten by each connectivity
     * broadcast.
     */
    private ConnectivityManager connectivityManager;
    private NetworkInfo info;

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {

            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            info = connectivityManager.getActiveNetworkInfo();
            // A null active network is treated the same as an unavailable one.
            if (info != null && info.isAvailable()) {
                if (info.getType() != ConnectivityManager.TYPE_WIFI) {
                    String name = "当前为非WI-FI环境，请注意流量消耗";
                    ToastUtils.toast(name);
                }
                // The flag is set after the warning, so mobile-data connections also count as
                // connected.
                GlobalConstants.Check_Net = true;

                String name = info.getTypeName();
                Logger.log("当前网络名称:" + name);

            } else {
                GlobalConstants.Check_Net = false;
                Logger.log("当前网络不可用");
            }

        }

    }
}
