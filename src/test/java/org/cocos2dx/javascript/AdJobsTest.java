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
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        assertTrue(CsjAdvertisementUtils.mIsLoaded);
        assertTrue(MixFullScreenAdUtil.mTTFullVideoAd.isReady());
    }

    @Test
    public void rewardVideoShowsBothSlotsInTurnAndToastsWhenNoneIsLoaded() {
        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        assertEquals(0, CsjAdvertisementUtils.watchFlag);
        idle();
        assertEquals(1, CsjAdvertisementUtils.watchFlag);

        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        CsjAdvertisementUtils.loadRewardAd(app, "cb");
        assertEquals(-1, CsjAdvertisementUtils.watchFlag);
        assertEquals("当前无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(1, CsjAdvertisementUtils.watchFlag);
    }

    @Test
    public void showAdsShowsTheLoadedRewardAd() {
        CsjAdvertisementUtils.watchFlag = 0;
        CsjAdvertisementUtils.showAds();
        idle();
        assertEquals(1, CsjAdvertisementUtils.watchFlag);
    }

    @Test
    public void fullScreenVideoShowsTheCachedAdAndLogsWhenNoneIs() {
        CsjAdvertisementUtils.loadFullScreenAd(app);
        assertFalse(logged("Csj", "请先加载广告"));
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
    public void bannerFillsTheContainerUntilDislikedOrHidden() {
        FrameLayout container = new FrameLayout(app);
        CsjAdvertisementUtils.loadBannerAd(app, container);
        idle();
        assertEquals(1, container.getChildCount());
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());

        CsjAdvertisementUtils.loadBannerAd(app, container);
        idle();
        assertEquals(1, container.getChildCount());
        CsjAdvertisementUtils.hiddenBanner(container);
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
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/next"));
        assertEquals("https://example.com/next", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void mediationRewardVideoRewardsOnCloseAndReloadsItsOwnUnitAfterAFailedShow() {
        MixRewardAdUtil.showRewardAd(app);
        assertEquals(0, MixRewardAdUtil.watchFlag);
        MixRewardAdUtil.showRewardAd(app);
        assertEquals(-1, MixRewardAdUtil.watchFlag);
        assertEquals("当前无广告，请稍后再尝试", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(1, MixRewardAdUtil.watchFlag);

        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        MixRewardAdUtil.showRewardAd(finishing);
        idle();
        ShadowLog.clear();
        MixRewardAdUtil.showRewardAd(app);
        assertTrue(logged("Mix_Ad_Reward", "adNetworkRitId：" + AdConstant.getJhAdId() + " "));
    }

    @Test
    public void mediationFullScreenVideoShowsWhenReady() {
        MixFullScreenAdUtil.showFullAd(app);
        MixFullScreenAdUtil.showFullAd(app);
        assertTrue(logged("Mix_Ad_Full_Ad", "请先加载全屏视频广告"));
        idle();
        assertTrue(logged("Mix_Ad_Full_Ad", "onFullVideoAdShow"));
    }
}
