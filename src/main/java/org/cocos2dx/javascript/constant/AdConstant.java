/*
 * Fixed reward-video placement ids, one for the network SDK and one for mediation.
 */
package org.cocos2dx.javascript.constant;

public class AdConstant {

    //穿山甲激励视频广告位id
    public static String getAdId() {
        return "YOUR_REWARD_VIDEO_CODE_ID";
    }

    //聚合激励视频广告位id
    public static String getJhAdId() {
        return "YOUR_REWARD_VIDEO_AD_UNIT_ID";
    }
}
