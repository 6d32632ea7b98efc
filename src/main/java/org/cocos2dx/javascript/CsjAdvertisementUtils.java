/*
 * Loads and shows ads from the ad SDK for the game: rewarded videos, full-screen videos, an
 * interstitial and a banner. init stores the activity that the show and hide methods post their
 * work to, then preloads one rewarded and one full-screen video. Rewarded and full-screen ads each
 * rotate through two static slots picked by the parity of a show counter, and each show is
 * followed by a preload into the other slot. The result of a rewarded view is published through
 * watchFlag: 0 pending, 1 rewarded, -1 failed.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import org.cocos2dx.javascript.constant.AdConstant;
import org.cocos2dx.javascript.dialog.DislikeDialog;

public class CsjAdvertisementUtils {

    /**
     * Shared by every load method; each one replaces it with a fresh native instance before
     * sending its request.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Set only by init and used for runOnUiThread by the show and hide methods, so init must run
     * before any of them.
     */
    private static Activity instance;
    /**
     * Rewarded slot read when rewardAdCount is even; mRewardAdSecond serves odd counts. A slot is
     * null between a show and the next load callback.
     */
    private static TTRewardVideoAd mRewardAd;
    private static TTRewardVideoAd mRewardAdSecond;
    /**
     * Full-screen slots picked by the parity of fullScreenAdCount, filled only in the cached
     * callback of preloadFullScreen.
     */
    private static TTFullScreenVideoAd mFullScreenVideoAd;   //全屏视频
    private static TTFullScreenVideoAd mFullScreenSecondVideoAd;   //全屏视频
    /**
     * Interstitial from loadTableScreen, kept until a later load replaces it.
     */
    public static TTNativeExpressAd mTTNativeExpressAd;
    /**
     * Current banner; hiddenBanner destroys it and resets it to null.
     */
    private static TTNativeExpressAd ad;
    /**
     * Shared by the reward and banner download listeners so the active state is flagged once; only
     * the reward listener's onIdle clears it.
     */
    private static boolean mHasShowDownloadActive;
    private static boolean rewardAdLoadFlag;
    /**
     * Set to loading when a rewarded request starts and to loadingFail on error; a successful load
     * leaves it at loading.
     */
    private static String TTstate;
    /**
     * True once the last requested full-screen video is cached; one flag covers both slots, and
     * each preload resets it to false.
     */
    static boolean mIsLoaded;
    /**
     * Result of the last rewarded view: loadRewardAd sets 0, sendReward 1, sendFailReward -1; the
     * SDK-driven updates are posted to the UI thread.
     */
    public static int watchFlag = 0;

    private static String mAsyCallBack;

    /**
     * Parity picks the rewarded slot both at show time and in the load callback, and it is
     * incremented only after a show call returns. Example: count 0 shows mRewardAd, becomes 1, and
     * the reload lands in mRewardAdSecond.
     */
    private static int rewardAdCount = 0;
    /**
     * Same rotation for the full-screen slots, but loadFullScreenAd increments it even when
     * nothing was shown.
     */
    private static int fullScreenAdCount = 0;

    public static void init(Activity app) {
        instance = app;
        preLoadReward(instance);
        preloadFullScreen(instance);
    }

    public static void preLoadReward(Activity activity) {
        _preRewardAd(activity);
    }

    /**
     * Resets watchFlag to 0 before showing so a reader of the flag sees only this view's outcome.
     */
    public static void loadRewardAd(final Context context, String callback) {
        watchFlag = 0;
        mAsyCallBack = callback;
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the chosen slot is still null, the show call throws and the catch path
                    // toasts, sets watchFlag to -1 and preloads, leaving the counter unchanged so
                    // the next try reads the same slot.
                    if (rewardAdCount % 2 == 0) {
                        Log.e("穿山甲广告展示", "mRewardAd，开始播放");
                        mRewardAd.showRewardVideoAd(instance, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                        // Clearing the slot right after showing keeps the same ad from being shown
                        // a second time.
                        mRewardAd = null;
                    } else {
                        Log.e("穿山甲广告展示", "mRewardAdSecond，开始播放");
                        mRewardAdSecond.showRewardVideoAd(instance, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                        mRewardAdSecond = null;
                    }

                    rewardAdCount++;
                    // Preloading after the increment means the load callback, reading the new
                    // parity, fills the other slot.
                    CsjAdvertisementUtils.preLoadReward(instance);
                } catch (Exception e) {
                    Toast.makeText(instance, "当前无广告，请稍后再试", Toast.LENGTH_SHORT).show();
                    sendFailReward();
                    CsjAdvertisementUtils.preLoadReward(instance);
                }
            }
        });
    }


    /**
     * @param context 加载激励广告
     */
    public static void _preRewardAd(Context context) {
        /** 初始化 */
        mTTAdNative = TTadManagerHolder.get().createAdNative(context);

        // The native used here comes from TTadManagerHolder, while the other loaders take it from
        // TTAdSdk.getAdManager().
        Log.e("穿山甲初始化", "chuanShanJiaInit");
        TTstate = "loading";
        AdSlot adSlot;
        //穿山甲激励广告

        Log.e("穿山甲加载广告", "穿山甲加载广告loadAd");
        // Asks for a vertical rewarded video using the code id from AdConstant, reward name
        // videoReward and amount 2; the ad is stored only when onRewardVideoAdLoad fires.
        adSlot = new AdSlot.Builder()
                .setCodeId(AdConstant.getAdId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("videoReward") //奖励的名称
                .setRewardAmount(2)   //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(TTAdConstant.VERTICAL)
                .build();


        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // An error only updates TTstate and logs; the slot stays null, so the next
                // loadRewardAd takes its catch path.
                TTstate = "loadingFail";
                Log.e("穿山甲请求广告失败", "穿山甲请求广告onError" + TTstate);
                Log.e("code:" + code, "message:" + message);
            }

            /**
             * 视频广告的资源加载完毕
             *
             **/
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("穿山甲广告素材加载完毕", "视频广告的素材加载完毕");

                //广告状态监听器
                TTRewardVideoAd.RewardAdInteractionListener mRewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    // Per-ad flag: once verification fails or the video is skipped, onAdClose no
                    // longer reports a reward, so watchFlag stays at -1.
                    private boolean rewardFailed;

                    @Override
                    public void onAdShow() {
                        Log.e("穿山甲广告播放", "视频广告播放");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        Log.e("穿山甲广告播放完毕点击关闭", "穿山甲广告播放完毕点击关闭");
                        if (!rewardFailed) {
                            sendReward();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e("穿山甲广告播放完毕", "穿山甲广告播放完毕");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("穿山甲广告哦播放错误", "穿山甲广告播放错误");
                    }

                    /**
                     * 视频播放完成后，奖励验证回调
                     * rewardVerify：是否有效，
                     * rewardAmount:奖励数量
                     * rewardName：奖励名称
                     */
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName
                            , int errorCode, String errorMsg) {
                        Log.e("穿山甲广告播放完成后，奖励验证回调", "奖励名称" + rewardName + "||" + errorCode + "||" + errorMsg);
                        // A verified reward sets watchFlag to 1 here, and onAdClose sets the same
                        // value again afterwards.
                        if (rewardVerify) {
                            sendReward();
                        } else {
                            rewardFailed = true;
                            sendFailReward();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("onSkippedVideo", "穿山甲广告播放完毕");
                        rewardFailed = true;
                        sendFailReward();
                    }
                };
                //下载监听器
                TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Reset so the next download of any ad can flag the active state again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {


                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {


                    }
                };

                // The slot is chosen by rewardAdCount when the load finishes, not when it was
                // requested; since loadRewardAd increments before preloading, the new ad lands in
                // the slot the next show reads.
                if (rewardAdCount % 2 == 0) {
                    /**设置广告显示的监听及下载监听*/
                    mRewardAd = ad;
                    mRewardAd.setRewardAdInteractionListener(mRewardAdInteractionListener);
                    mRewardAd.setDownloadListener(mDownloadListener);        //设置下载监听
                } else {
                    mRewardAdSecond = ad;
                    mRewardAdSecond.setRewardAdInteractionListener(mRewardAdInteractionListener);
                    mRewardAdSecond.setDownloadListener(mDownloadListener);        //设置下载监听
                }

            }


            /***
             * 视频资源加载到本地，视频播放可播放，回调
             */
            @Override
            public void onRewardVideoCached() {
                // Both cached callbacks only log; storing the ad already happened in
                // onRewardVideoAdLoad.
                Log.e("穿山甲请求广告加载后", "视频资源缓存到本地的回调");

            }

            /*** 视频资源加载到本地，视频播放可播放，回调
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });

    }

    /**
     * Posted to the UI thread, the same thread on which loadRewardAd resets the flag, so the
     * writes stay in order there.
     */
    private static void sendReward() {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                watchFlag = 1;
            }
        });

    }

    /**
     * Failure counterpart of sendReward, used for skips, failed verification and show errors.
     */
    private static void sendFailReward() {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                watchFlag = -1;
            }
        });

    }

    /**
     * Shows the rewarded ad for the current parity without touching watchFlag, rewardAdCount or
     * preloading, and does nothing when that slot is empty. Because the counter does not move, a
     * second call with no load in between finds the slot null.
     */
    public static void showAds() {

        if (rewardAdCount % 2 == 0) {

            if (mRewardAd != null) {
                instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mRewardAd.showRewardVideoAd(instance, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                        mRewardAd = null;
                        Log.e("穿山甲广告展示", "mRewardAd，开始播放");
                    }
                });
            }

        } else {

            if (mRewardAdSecond != null) {
                instance.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRewardAdSecond.showRewardVideoAd(instance, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                        mRewardAdSecond = null;
                        Log.e("穿山甲广告展示", "mRewardAdSecond，开始播放");
                    }
                });
            }

        }


    }

    /**
     * 加载插屏广告
     *
     * @param activity
     */
    public static void loadTableScreen(Activity activity) {
        //step1:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //step2:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("")
                .setAdCount(1) //请求广告数量为1条
                .setExpressViewAcceptedSize(450, 300) //期望模板广告view的size
                .build();
        //step3:调用loadInteractionExpressAd加载广告
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed interstitial request only logs; mTTNativeExpressAd keeps any earlier
                // ad.
                Log.e("Csj", " Interaction Express Ad onError code :" + code + " ,message : " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e("Csj", " Interaction Express Ad onNativeExpressAdLoad ");
                // An empty or null list also leaves the previous mTTNativeExpressAd in place.
                if (ads == null || ads.size() == 0) {

                    return;
                }
                // Only the first ad is used, matching the request for a single ad.
                mTTNativeExpressAd = ads.get(0);
                bindAdListener(activity);
            }
        });

    }

    /**
     * The listener is set before render so that onRenderSuccess, which shows the interstitial on
     * the given activity, is in place when rendering ends.
     */
    private static void bindAdListener(Activity activity) {
        //渲染成功后展示插屏广告
        mTTNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.e("Csj", " 广告被关闭 ");
            }

            @Override
            public void onAdClicked(View view, int type) {
                Log.e("Csj", " 广告被点击 ");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("Csj", " 广告展示 ");
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                Log.e("Csj", message + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("Csj", "渲染成功");
                new AppActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTTNativeExpressAd.showInteractionExpressAd(activity);

                    }
                });

            }
        });
        //调用render方法进行广告渲染
        mTTNativeExpressAd.render();
    }

    /**
     * 横幅广告
     */


    public static void loadBannerAd(final Activity activity, final ViewGroup container) {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adslot = new AdSlot.Builder()
                .setCodeId("947014178")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(200, 60)
                .build();
        mTTAdNative.loadBannerExpressAd(adslot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed banner request only logs; the container keeps whatever it showed.
                Log.e("Csj", " Banner Ad onError code：" + code + " message :" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e("Csj", " Banner Ad onNativeExpressAdLoad ");
                // Only the first returned ad is kept, in the static field that
                // bindAdBannerListener and hiddenBanner read.
                ad = ads.get(0);
                // The interval is in milliseconds: 30 * 1000 = 30000, a 30 second rotation.
                ad.setSlideIntervalTime(30 * 1000);
                bindAdBannerListener(container, activity);
            }
        });
    }

    /**
     * Banner 广告交互事件
     *
     * @param adContainer
     */
    private static void bindAdBannerListener(final ViewGroup adContainer, final Activity activity) {
        // Reads the static ad, so it must run right after loadBannerAd stores it.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("Csj", " banner 广告被点击");


            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("Csj", " banner 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("Csj", " banner " + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("Csj", " banner onRenderSuccess ");
                //渲染完成后放入容器
                adContainer.removeAllViews();
                // The container is emptied first so a repeated render replaces the banner instead
                // of stacking a second one.
                adContainer.addView(view);
            }
        });
        //渲染view
        ad.render();
        // Uses the default dislike style (customStyle false); picking a reason clears the
        // container.
        bindDislike(ad, false, activity, adContainer);
        // The download listener is attached only to ads whose interaction type is download; all
        // others return here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Log.e("Csj", " 点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // This listener never resets the shared flag, so the log appears at most once
                // until the reward listener's onIdle clears it.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.e("Csj", " 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }
        });
    }

    /**
     * 设置广告的不喜欢
     **/
    private static void bindDislike(TTNativeExpressAd ad, boolean customStyle, final Activity activity, final ViewGroup container) {
        // The custom style needs at least one filter word; without any it returns with no dislike
        // handling attached at all.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }

            // Choosing a reason in this dialog removes the banner by emptying the container.
            final DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterword) {
                    //用户选择不喜欢原因后，移除广告展示
                    container.removeAllViews();
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {

                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
                if (enforce) {
                    Log.e("Csj", "模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                Log.e("Csj", "点击取消");
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * 释放banner广告
     */
    public static void hiddenBanner(ViewGroup adContainer) {
        // Without a loaded banner it does nothing; otherwise destroy, reset and clearing run
        // together on the UI thread, so a repeated call becomes a no-op.
        if (ad != null) {
            instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ad.destroy();
                    ad = null;
                    adContainer.removeAllViews();

                }
            });
        }
    }


    /**
     * 加载全屏播放视频广告
     *
     * @param activity
     */
    public static void preloadFullScreen(Activity activity) {
        // Requests a horizontal full-screen video; the ad is stored only once it is cached, not on
        // the load callback.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("947014168")
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.HORIZONTAL)
                .build();
        // Reset before the request so loadFullScreenAd refuses to show until this request's cache
        // callback sets it to true.
        mIsLoaded = false;
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
                mIsLoaded = true;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mTTFullVideoAdListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                };
                // As with the rewarded slots, parity is read when the video is cached, after
                // loadFullScreenAd has already incremented the count.
                if (fullScreenAdCount % 2 == 0) {
                    mFullScreenVideoAd = ad;
                    mFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mTTFullVideoAdListener);

                } else {
                    mFullScreenSecondVideoAd = ad;
                    mFullScreenSecondVideoAd.setFullScreenVideoAdInteractionListener(mTTFullVideoAdListener);

                }
            }
        });
    }


    /**
     * A slot is shown only if it is set and mIsLoaded is true. Example: count 0 with a cached
     * first slot shows it, the count becomes 1 and the preload fills the second slot.
     */
    public static void loadFullScreenAd(final Activity activity) {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (fullScreenAdCount % 2 == 0) {
                        Log.e("穿山甲全屏广告展示", "mFullScreenVideoAd，开始播放");
                        if (mFullScreenVideoAd != null && mIsLoaded) {
                            mFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                        } else {
                            Log.e("Csj", "请先加载广告");
                        }

                    } else {
                        Log.e("穿山甲全屏广告展示", "mFullScreenSecondVideoAd，开始播放");
                        if (mFullScreenSecondVideoAd != null && mIsLoaded) {
                            mFullScreenSecondVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                        } else {
                            Log.e("Csj", "请先加载广告");
                        }

                    }

                    // Incremented and preloaded even when nothing was shown, so the next call
                    // checks the other slot; showing does not clear the slot here.
                    fullScreenAdCount++;
                    CsjAdvertisementUtils.preloadFullScreen(instance);

                } catch (Exception e) {

                }
            }
        });

    }
}
