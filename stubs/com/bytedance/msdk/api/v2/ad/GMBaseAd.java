// Stand-in for the ad mediation SDK, which can't be had here: a plain replacement that lets the project's code run.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.Collections;
import java.util.List;

/** What a reward and a full-screen ad share: an ad is ready once cached and until shown. */
public abstract class GMBaseAd {

    public static final int AD_NETWORK_PLATFORM_ID = 1;
    public static final int ERROR_ACTIVITY_FINISHING = 1;

    private final String adUnitId;
    private boolean cached;
    private boolean shown;

    protected GMBaseAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The ad comes later, as from the network: it is cached, then the load callback is told. */
    protected void load(final Runnable loaded) {
        post(new Runnable() {
            @Override
            public void run() {
                cached = true;
                loaded.run();
            }
        });
    }

    /** Marks the ad shown, or gives the error when the activity is finishing. */
    protected AdError show(Activity activity) {
        if (activity.isFinishing()) {
            return new AdError(ERROR_ACTIVITY_FINISHING, "the activity is finishing");
        }
        shown = true;
        return null;
    }

    protected static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public boolean isReady() {
        return cached && !shown;
    }

    public int getAdNetworkPlatformId() {
        return AD_NETWORK_PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return null;
    }

    public List<String> getAdLoadInfoList() {
        return Collections.singletonList(adUnitId + (cached ? " cached" : " loading"));
    }
}
