package com.minelio.szy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;

import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.event.LocationChangeEvent;
import com.minelio.szy.mvp.presenter.BaseUserPresenter;
import com.minelio.szy.mvp.view.abstractView.AbstractUserView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LocationUtils {

    private static String LAT;
    private static String LON;

    /**
     * Does nothing unless a user is logged in; otherwise sends LON as "lng" and LAT as "lat"
     * through updateUser, passing false as the second argument.
     */
    private static void uploadLocation() {
        if (!ActionUtil.isLogin(MainApplication.getInstance(), false)) return;
        Map<String, String> maps = new HashMap<>();
        maps.put("lng", LON);
        maps.put("lat", LAT);
        new BaseUserPresenter<>(new AbstractUserView() {
            @Override
            public void updateUserSuccess(UserLoginResult result) {
                super.updateUserSuccess(result);
            }
        }).updateUser(maps,false);
    }

    /**
     * Takes a position from Android's location service: the newest last known fix of an enabled
     * provider, otherwise one fresh update. The position and its address are stored, sent to the
     * server for a logged-in user, and announced with LocationChangeEvent(true). With no provider
     * or no permission, LocationChangeEvent(false) lets the page use the stored position.
     */
    @SuppressLint("MissingPermission")
    public static void startLocation() {
        LocationManager lm = (LocationManager) MainApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            if (best != null) {
                onLocation(best);
            } else if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
                lm.requestSingleUpdate(provider, LocationUtils::onLocation, Looper.getMainLooper());
            } else {
                EventBus.getDefault().post(new LocationChangeEvent(false));
            }
        } catch (SecurityException e) {
            Logger.logThrowable(e);
            EventBus.getDefault().post(new LocationChangeEvent(false));
        }
    }

    /** The address is looked up off the main thread, as Geocoder may go to the network. */
    private static void onLocation(Location location) {
        LAT = String.valueOf(location.getLatitude());
        LON = String.valueOf(location.getLongitude());
        new Thread(() -> {
            String addr = null;
            try {
                List<Address> list = new Geocoder(MainApplication.getInstance()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    addr = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getLocality();
                }
            } catch (Exception e) {
                Logger.logThrowable(e);
            }
            // Without a geocoder answer the coordinates stand for the address.
            if (TextUtils.isEmpty(addr)) addr = String.format(Locale.US, "%.4f, %.4f", location.getLatitude(), location.getLongitude());
            SPRuntimeUtil.setLat(LAT);
            SPRuntimeUtil.setLon(LON);
            SPRuntimeUtil.setAddr(addr);
            uploadLocation();
            EventBus.getDefault().post(new LocationChangeEvent(true));
        }).start();
    }
}
