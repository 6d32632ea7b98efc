// Stand-in for the ad mediation SDK, which can't be had here: a plain replacement that lets the project's code run.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {

    private final Map<String, String> customData;

    public RewardItem(Map<String, String> customData) {
        this.customData = customData;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
