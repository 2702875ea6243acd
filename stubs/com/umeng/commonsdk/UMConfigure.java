// Stand-in for UMeng's configuration (com.umeng.umsdk:common), written for this project: see MobclickAgent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) Log.i("UMConfigure", "preInit " + channel);
    }
}
