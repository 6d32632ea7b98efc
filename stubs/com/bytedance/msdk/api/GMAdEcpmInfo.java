// Stand-in for the ad mediation SDK, which can't be had here: a plain replacement that lets the project's code run.
package com.bytedance.msdk.api;

/** One network's bid in multi-level bidding; the stand-in has a single network and no bidding. */
public interface GMAdEcpmInfo {

    int getAdNetworkPlatformId();

    String getAdNetworkRitId();

    int getReqBiddingType();

    String getPreEcpm();

    String getLevelTag();

    String getErrorMsg();
}
