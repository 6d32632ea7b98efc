package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import org.cocos2dx.javascript.adMix.MixFullScreenAdUtil;
import org.cocos2dx.javascript.adMix.MixRewardAdUtil;

/**
 * The start: brings up both ad SDKs, then the ad helpers that the game calls.
 * The game engine itself is not part of this project.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTadManagerHolder.init(this);
        GMMediationAdSdk.initialize(this);
        CsjAdvertisementUtils.init(this);
        MixRewardAdUtil.init(this);
        MixFullScreenAdUtil.init(this);
    }
}
