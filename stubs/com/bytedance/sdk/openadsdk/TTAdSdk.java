// Stand-in for the ad network SDK, which can't be had here: a plain replacement that lets the project's code run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    static boolean started;
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context) {
        started = true;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /** An answer comes later, on the main thread, as the network and the ad screen would give it. */
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
