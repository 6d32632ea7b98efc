/*
 * Robolectric tests that launch AppActivity the way the app starts, then drive each ad job through
 * the stub SDKs. The stubs answer by posting to the main looper, so each test calls idle to let
 * those answers arrive before checking state. Results are read back from the static watch flags,
 * the latest toast, log lines under a tag, and view contents. Static stub switches are reset
 * before every launch, so one test's settings don't carry into the next.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lyhy.zqwd.ly.R;

import org.cocos2dx.javascript.adMix.MixFullScreenAdUtil;
import org.cocos2dx.javascript.adMix.MixRewardAdUtil;
import org.cocos2dx.javascript.constant.AdConstant;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job from the start: AppActivity launched, which also lets the ads that it set off arrive. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    private AppActivity app;

    @Before
    public void start() {
        // The switches are set before the activity is built, because the launch starts loads that
        // read them when they are answered.
        TTRewardVideoAd.userSkips = false;
        TTRewardVideoAd.rewardVerified = true;
        TTAdNative.noFill = false;
        GMRewardAd.userSkips = false;
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Runs every task queued on the main looper; until this is called, no posted SDK callback has
     * reached the app code.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls as the game does, from its own thread, which has no looper. */
    private static void onGameThread(Runnable call) throws InterruptedException {
        // join waits for the call to return, so anything it posts to the main looper is queued
        // before the next idle.
        Thread game = new Thread(call);
        game.start();
        game.join();
    }

    /**
     * Matches by substring against every message logged under the tag since the log was last
     * cleared.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startLoadsTheAdsOfBothSdks() {
        // No idle is needed here, because launching the activity already let the preloads arrive.
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        assertTrue(CsjAdvertisementUtils.mIsLoaded);
        assertTrue(MixFullScreenAdUtil.mTTFullVideoAd.isReady());
    }

    @Test
    public void rewardVideoShowsBothSlotsInTurnRewardsOnlyVerifiedViewsAndReloadsWhenNoneIsLoaded() {
        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        // The flag stays 0 until idle delivers the show's callbacks, which then set it to 1.
        assertEquals(0, CsjAdvertisementUtils.watchFlag);
        idle();
        assertEquals(1, CsjAdvertisementUtils.watchFlag);

        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        // The second call in a row finds no ad loaded, so it sets -1 and shows the toast at once;
        // the following idle delivers the earlier show, which sets the flag back to 1.
        assertEquals(-1, CsjAdvertisementUtils.watchFlag);
        assertEquals("当前无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(1, CsjAdvertisementUtils.watchFlag);

        TTRewardVideoAd.userSkips = true;
        // A skip, or a view whose reward is not verified, leaves the flag at -1.
        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        idle();
        assertEquals(-1, CsjAdvertisementUtils.watchFlag);
        TTRewardVideoAd.userSkips = false;
        TTRewardVideoAd.rewardVerified = false;
        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        idle();
        assertEquals(-1, CsjAdvertisementUtils.watchFlag);

        TTRewardVideoAd.rewardVerified = true;
        // With no fill, the reload fails; the next call still finds nothing (-1), and only after
        // idle lets a new load arrive does a show reach 1.
        TTAdNative.noFill = true;
        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        idle();
        TTAdNative.noFill = false;
        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        assertEquals(-1, CsjAdvertisementUtils.watchFlag);
        idle();
        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        idle();
        assertEquals(1, CsjAdvertisementUtils.watchFlag);
    }

    @Test
    public void showAdsShowsTheLoadedRewardAd() throws InterruptedException {
        // The flag starts at 0, so a 1 can only come from this show.
        CsjAdvertisementUtils.watchFlag = 0;
        onGameThread(CsjAdvertisementUtils::showAds);
        idle();
        assertEquals(1, CsjAdvertisementUtils.watchFlag);
    }

    @Test
    public void fullScreenVideoShowsTheCachedAdAndLogsWhenNoneIs() {
        CsjAdvertisementUtils.loadFullScreenAd(app);
        assertFalse(logged("Csj", "请先加载广告"));
        // The first call used up the cached ad, so this one logs the request to load first.
        CsjAdvertisementUtils.loadFullScreenAd(app);
        assertTrue(logged("Csj", "请先加载广告"));
    }

    @Test
    public void interstitialShowsInADialog() {
        CsjAdvertisementUtils.loadTableScreen(app);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(logged("Csj", "广告展示"));
    }

    @Test
    public void bannerFillsTheContainerUntilDislikedOrHidden() throws InterruptedException {
        FrameLayout container = new FrameLayout(app);
        CsjAdvertisementUtils.loadBannerAd(app, container);
        idle();
        assertEquals(1, container.getChildCount());
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());

        CsjAdvertisementUtils.loadBannerAd(app, container);
        idle();
        assertEquals(1, container.getChildCount());
        // This is called from a thread without a looper, as the game does; the check comes after
        // idle, so any work posted to the main thread has run by then.
        onGameThread(() -> CsjAdvertisementUtils.hiddenBanner(container));
        idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void webPageLoadsTheUrlAndItsLinksInTheSameView() {
        Intent intent = new Intent(app, H5Activity.class).putExtra("url", "https://example.com/");
        H5Activity page = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.wv_webview);
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Returning true and loading the link itself keeps navigation inside this WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/next"));
        assertEquals("https://example.com/next", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void mediationRewardVideoRewardsOnCloseUnlessSkippedAndReloadsItsOwnUnitAfterAFailedShow() {
        MixRewardAdUtil.showRewardAd(app);
        assertEquals(0, MixRewardAdUtil.watchFlag);
        // The preload was used by the first call, so this one gives -1 and the toast; idle then
        // closes the first show unskipped, which sets the flag to 1.
        MixRewardAdUtil.showRewardAd(app);
        assertEquals(-1, MixRewardAdUtil.watchFlag);
        assertEquals("当前无广告，请稍后再尝试", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(1, MixRewardAdUtil.watchFlag);
        GMRewardAd.userSkips = true;
        MixRewardAdUtil.showRewardAd(app);
        idle();
        assertEquals(-1, MixRewardAdUtil.watchFlag);
        GMRewardAd.userSkips = false;

        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        // On a finishing activity the stub's show fails, so the util is expected to reload under
        // its own mediation unit id.
        MixRewardAdUtil.showRewardAd(finishing);
        idle();
        ShadowLog.clear();
        MixRewardAdUtil.showRewardAd(app);
        // The trailing space makes the id match exactly, so a longer id that starts with it would
        // not pass.
        assertTrue(logged("Mix_Ad_Reward", "adNetworkRitId：" + AdConstant.getJhAdId() + " "));
    }

    @Test
    public void mediationFullScreenVideoShowsWhenReady() {
        MixFullScreenAdUtil.showFullAd(app);
        // The second call comes before any reload has arrived, so it logs that the ad is not
        // ready; the show callback for the first call comes only after idle.
        MixFullScreenAdUtil.showFullAd(app);
        assertTrue(logged("Mix_Ad_Full_Ad", "请先加载全屏视频广告"));
        idle();
        assertTrue(logged("Mix_Ad_Full_Ad", "onFullVideoAdShow"));
    }
}
