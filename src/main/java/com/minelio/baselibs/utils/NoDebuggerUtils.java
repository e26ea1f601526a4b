package com.minelio.baselibs.utils;

import android.content.Context;
import android.os.Debug;
import android.os.Process;

/**
 * Refuses to run a release build with a debugger attached.
 */
public class NoDebuggerUtils {

    /**
     * Outside debug mode (Logger.msbDebug() false), a connected or awaited debugger ends the
     * process.
     */
    public static void checkDebuggableInNotDebugModel(Context context) {
        if (Logger.msbDebug()) {
            return;
        }
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            Logger.log("debugger attached to " + context.getPackageName() + ", exiting");
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }
}
