// Stand-in for the push service: plain, no network; keeps what the app hands it.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static int f;
    public static int g;
    public static Context context;
    public static String appId;

    public static void y(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    public static void N(String appId) {
        OneSignal.appId = appId;
    }
}
