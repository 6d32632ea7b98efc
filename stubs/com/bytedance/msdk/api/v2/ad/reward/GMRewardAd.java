// Stand-in for the ad mediation SDK, which can't be had here: a plain replacement that lets the project's code run.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

/** The user watches to the end, is rewarded with the slot's custom data, and closes; or skips, then closes. */
public class GMRewardAd extends GMBaseAd {

    /** Whether the user skips the ads shown next; tests set it. */
    public static boolean userSkips;

    public static final String ADN_NAME = "pangle";

    private GMAdSlotRewardVideo adSlot;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        this.adSlot = adSlot;
        load(new Runnable() {
            @Override
            public void run() {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        final AdError error = show(activity);
        post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onRewardedAdShowFail(error);
                    return;
                }
                listener.onRewardedAdShow();
                if (userSkips) {
                    listener.onSkippedVideo();
                } else {
                    listener.onVideoComplete();
                    Map<String, String> customData = new HashMap<>(adSlot.getCustomData());
                    customData.put("adnName", ADN_NAME);
                    listener.onRewardVerify(new RewardItem(customData));
                }
                listener.onRewardedAdClosed();
            }
        });
    }
}
