/*
 * Loads and shows rewarded video ads through the mediation SDK and records the outcome of each
 * viewing in the public watchFlag. init stores the activity and a config callback, and
 * loadAdWithCallback either loads now or waits for SDK config; both paths call loadAd with the ID
 * from AdConstant and orientation 2. showRewardAd sets watchFlag to 0 and shows the ad when the
 * loaded flag, the object and isReady all agree; otherwise it sets -1 and shows a toast, and in
 * both cases it then requests the next ad. The listener created for each show sets 1 on a close
 * that followed no skip, or -1 on a skip, and both writes are posted to the UI thread.
 */
package org.cocos2dx.javascript.adMix;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.adapter.TToast;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.constant.AdConstant;
import org.cocos2dx.javascript.constant.UserInfo;

public class MixRewardAdUtil {

    private final static String TAG = "Mix_Ad_Reward";

    /**
     * Set by init. sendReward, sendFailReward and the show-fail reload all use it, so init must
     * run before any show.
     */
    private static Activity instance;

    public  static GMSettingConfigCallback mSettingConfigCallback;

    /**
     * Becomes true on a load or cache callback and false on a load failure; loadAd does not reset
     * it, so showRewardAd also checks isReady.
     */
    private static boolean loadSuccess;

    /**
     * 0 while an ad is being shown, 1 after a close with no skip, and -1 when nothing could be
     * shown or the video was skipped. For example, a full viewing goes 0 then 1, and a skipped one
     * goes 0 then -1.
     */
    public static int watchFlag;

    /**
     * 激励视频
     */

    private static GMRewardAd mttRewardAd;


    public static void init(Activity activity) {
        instance = activity;
        mSettingConfigCallback = new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                Log.e(TAG, "load ad 在config 回调中加载广告");
                loadAd(activity, AdConstant.getJhAdId(), 2);
            }
        };

        loadAdWithCallback(activity);
    }

    //处理是否等config配置加载完成，没有拿到config配置项，会先请求config配置，在去请求广告
    public static void loadAdWithCallback(Activity activity) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
            // Orientation 2 is passed on every load path, including the config callback and the
            // show-fail reload.
            loadAd(activity, AdConstant.getJhAdId(), 2);
        }else {
            Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public static void showRewardAd(Activity activity){
        // The flag may be left over from an earlier ad, so isReady on the current object is the
        // deciding check; the null check covers a show before any load.
        if(loadSuccess && mttRewardAd!= null && mttRewardAd.isReady()){
            // Resetting to 0 before showing lets a reader tell a viewing still in progress from
            // the previous result.
            watchFlag=0;
            mttRewardAd.setRewardAdListener(getRewardAdListener());
            mttRewardAd.showRewardAd(activity);
            Logger.e(TAG, "adNetworkPlatformId: " + mttRewardAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mttRewardAd.getAdNetworkRitId() + "   preEcpm: " + mttRewardAd.getPreEcpm());
        }else{
            // -1 here means nothing was shown, the same value a skip produces, so a reader cannot
            // tell the two apart.
            watchFlag=-1;
            Log.d(TAG,"loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd!=null&&mttRewardAd.isReady()));
            TToast.show(activity, "当前无广告，请稍后再尝试");
        }
        //无论是否展示，都重新请求下一条广告
        loadAdWithCallback(activity);
    }

    private static void loadAd(Activity activity, String codeId, int orientation) {
        // Each call replaces mttRewardAd, dropping any ad that was already ready, and it reads
        // UserInfo.uid at the moment of the call.
        mttRewardAd = new GMRewardAd(activity, codeId);
        //封装透传参数 在展示后可以通过 onRewardVerify 回传
        Map<String, String> map = new HashMap<>();
        // Keys are network names and values are fixed strings; the same map goes into every load.
        map.put("pangle", "pangle media_extra");
        map.put("gdt", "gdt custom data");
        map.put("ks", "ks custom data");
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0F)  //广告的初始音量
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //配置gdt广告参数
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //配置百度广告参数
                .setCustomData(map) //服务器透传参数
                .setRewardName("通关提示")    // 奖励的名称
                .setRewardAmount(1)          // 奖励的数量
                .setUserID(UserInfo.uid)//用户id
                .setUseSurfaceView(true) //广告渲染时是否使用 SurfaceView 来播放视频
                .setOrientation(orientation)//期望视频的播放方向
                .build();
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                List<GMAdEcpmInfo> psList = mttRewardAd.getMultiBiddingEcpm();
                if (null != psList) {
                    for (GMAdEcpmInfo psInfo : psList) {
                        Log.e(TAG, "多阶+client相关信息 AdNetworkPlatformId" + psInfo.getAdNetworkPlatformId() + "  AdNetworkRitId:" + psInfo.getAdNetworkRitId() + "  ReqBiddingType:" + psInfo.getReqBiddingType() + "  PreEcpm:" +
                                psInfo.getPreEcpm() + "  LevelTag:" + psInfo.getLevelTag() + "  ErrorMsg:" + psInfo.getErrorMsg());
                    }
                }
                // Logs isReady at load time; the ad may only become ready later, when the cached
                // callback arrives.
                Log.e(TAG, "load RewardVideo ad success !" + mttRewardAd.isReady());
                if (mttRewardAd != null ) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }

            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                loadSuccess = true;
            }


            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Clearing the flag makes showRewardAd report no ad until a later load succeeds.
                loadSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                if (mttRewardAd != null ) {
                    Log.d(TAG, "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }

        });
    }

    private static GMRewardedAdListener getRewardAdListener(){
        return new GMRewardedAdListener() {
            // A new listener is created for each show, so a skip in one viewing never carries over
            // into the next.
            private boolean skipped;

            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                int code = 0;
                String msg = "";
                if (adError != null) {
                    code = adError.thirdSdkErrorCode;
                    msg = adError.thirdSdkErrorMessage;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + code + ", errMsg: " + msg);
                // Reloads directly without the config check, which assumes config has already
                // loaded.
                loadAd(instance, AdConstant.getJhAdId(), 2);
            }

            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");

            }

            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");
                // A close counts as watched only if no skip came before it. The reward follows
                // this close event, not onRewardVerify.
                if (!skipped) {
                    sendReward();
                }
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
            public void onRewardVerify(RewardItem rewardItem) {
                // The custom data is only logged here: when adnName is gdt its transId is written
                // out, and other networks fall through.
                Map customData = rewardItem.getCustomData();
                if(customData!=null){
                    String adnName = (String) customData.get("adnName");
                    switch (adnName) {
                        case "gdt":
                            Logger.d(TAG,"rewardItem gdt: "+customData.get("transId"));
                            break;
                    }
                }
                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                // Sets watchFlag to -1, which the close that comes after this leaves as it is.
                Logger.d(TAG,"rewardItem onSkippedVideo");
                // Set synchronously, so the later close sees it even though the watchFlag write
                // from sendFailReward is posted to the UI thread.
                skipped = true;
                sendFailReward();
            }
        };
    }

    private static void sendReward() {
        // The write runs on the UI thread, possibly after this method returns, so watchFlag may
        // still read 0 briefly after the close.
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                watchFlag=1;
            }
        });
    }

    private static void sendFailReward() {
        // Posted like sendReward, so the -1 appears on the UI thread after the skip callback
        // returns.
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                watchFlag=-1;
            }
        });
    }
}
