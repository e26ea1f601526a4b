/*
 * Shows toasts by posting the work to a Handler on the application's main looper, so any thread
 * can call it; resource-ID overloads resolve text through the application.
 */
package com.minelio.baselibs.utils;

import android.os.Handler;
import android.widget.Toast;

import com.minelio.baselibs.base.BaseApplication;

/**
 * Toast 工具类
 */
public class ToastUtils {

    private static Toast toast;
    private static Handler handler;

    public static void toast(String msg){
        toast(msg,Toast.LENGTH_LONG);
    }
    public static void toast(int msgId){
        toast(BaseApplication.getInstance().getString(msgId));
    }

    public static void toast(int msgId,int length){
        toast(BaseApplication.getInstance().getString(msgId),length);
    }

    public static void toast(String msg,int length){
        if (handler==null){
            handler = new Handler(BaseApplication.getInstance().getMainLooper());
        }
        // Cancelling the previous toast first keeps only the latest message on screen.
        handler.post(()->{
            if (toast!=null)
                toast.cancel();
            toast = Toast.makeText(BaseApplication.getInstance(),msg,length);
            toast.show();
        });
    }

}
