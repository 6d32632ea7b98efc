/*
 * Loads and shows one full-screen video ad through the mediation SDK, keeping the current ad
 * object and a loaded flag in static fields that every caller shares. init stores the activity and
 * builds a config callback, then calls loadAdWithCallback. That method loads right away when the
 * SDK config is ready; otherwise it registers the callback so that loadAd runs once config
 * arrives. loadAd replaces the ad object and starts a load whose callbacks set or clear
 * loadSuccess. showFullAd shows the ad only when the flag, the object and isReady all agree, then
 * requests the next ad, and a show failure reported to the listener starts a fresh load.
 */
package org.cocos2dx.javascript.adMix;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.List;

public class MixFullScreenAdUtil {

    private final static String TAG = "Mix_Ad_Full_Ad";

    /**
     * Set by init and used by the show-fail listener to reload, so init must run before any ad is
     * shown.
     */
    private static Activity instance;

    /**
     * Built once per init, and it captures the activity given to init, not the one later passed to
     * loadAdWithCallback.
     */
    public  static GMSettingConfigCallback mSettingConfigCallback;

    /**
     * Becomes true on a load or cache callback and false on a load failure. loadAd does not clear
     * it, so showFullAd also checks isReady on the current object.
     */
    private static boolean loadSuccess;

    /**
     * Replaced on every loadAd, and the load callbacks read this field, so they see whichever
     * object is current when they fire.
     */
    public static GMFullVideoAd mTTFullVideoAd;

    public static void init(Activity activity) {
        instance = activity;
        mSettingConfigCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.e(TAG, "load ad 在config 回调中加载广告");
                loadAd(activity);
            }
        };

        loadAdWithCallback(activity);
    }

    //处理是否等config配置加载完成，没有拿到config配置项，会先请求config配置，在去请求广告
    private static void loadAdWithCallback(Activity activity) {
        // If config is ready, the ad loads now; otherwise the registered callback defers the load
        // until config arrives.
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            loadAd(activity);
        }else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private static void loadAd(Activity activity) {
        // A new object is made for each load. Because showFullAd reloads after showing, the next
        // show waits for this new ad to become ready.
        mTTFullVideoAd = new GMFullVideoAd(activity, "YOUR_FULL_VIDEO_AD_UNIT_ID");
        //配置各广告平台参数
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())  //配置gdt广告参数
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //配置百度广告参数
                .setUserID("user123")//用户id
                .setOrientation(2)//期望视频的播放方向
                .build();

        mTTFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // Clearing the flag blocks showFullAd until a later load reports success.
                loadSuccess = false;
                Log.e(TAG, "onFullVideoLoadFail....全屏加载失败！");
                Log.e(TAG, "请先加载广告失败：code=" + adError.code + ",msg=" + adError.message);
                if (mTTFullVideoAd != null ) {
                    Log.e(TAG, "ad load infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onFullVideoAdLoad() {
                loadSuccess = true;
                // getMultiBiddingEcpm may return null, hence the check; each entry is only logged.
                List<GMAdEcpmInfo> psList = mTTFullVideoAd.getMultiBiddingEcpm();
                if (null != psList) {
                    for (GMAdEcpmInfo psInfo : psList) {
                        Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + psInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + psInfo.getAdNetworkRitId() + "  ReqBiddingType:" + psInfo.getReqBiddingType() + "  PreEcpm:" +
                                psInfo.getPreEcpm() + "  LevelTag:" + psInfo.getLevelTag() + "  ErrorMsg:" + psInfo.getErrorMsg());
                    }
                }
                Log.d(TAG, "onFullVideoAdLoad....加载成功！");
                if (mTTFullVideoAd != null ) {
                    Log.d(TAG, "ad load infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onFullVideoCached() {
                // Both this callback and onFullVideoAdLoad set the flag, so it ends up true
                // whichever of them arrives first.
                loadSuccess = true;
                Log.d(TAG, "onFullVideoCached....缓存成功！");
            }
        });
    }
    public static void showFullAd(Activity activity){
        // All three checks must pass: the flag alone may be left over from an earlier ad, and the
        // null check covers a show before any load.
        if (loadSuccess && mTTFullVideoAd != null && mTTFullVideoAd.isReady()){
            mTTFullVideoAd.setFullVideoAdListener(getFullVideoAdListener());
            mTTFullVideoAd.showFullAd(activity);
            Logger.e(TAG, "adNetworkPlatformId: " + mTTFullVideoAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTFullVideoAd.getAdNetworkRitId() + "   preEcpm: " + mTTFullVideoAd.getPreEcpm());
        }else {
            Log.d(TAG, "请先加载全屏视频广告");

        }
        //无论是否展示，都重新请求下一条广告
        loadAdWithCallback(activity);
    }



    public static GMFullVideoAdListener getFullVideoAdListener(){
        return new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                Log.d(TAG, "onFullVideoAdShow");
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                Log.d(TAG, "onFullVideoAdShowFail");
                // Calls loadAd directly and skips the config check. This relies on config having
                // loaded already and on instance having been set by init.
                loadAd(instance);

            }

            @Override
            public void onFullVideoAdClick() {
                Log.d(TAG, "onFullVideoAdClick");
            }

            @Override
            public void onFullVideoAdClosed() {
                Log.d(TAG, "onFullVideoAdClosed");

            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo");
            }
        };
    }


}
