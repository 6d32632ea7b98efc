// Stand-in for the ad mediation SDK, which can't be had here: a plain replacement that lets the project's code run.
package com.bytedance.msdk.api;

public class AdError {

    public int code;
    public String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    /** The stand-in is its own ad network, so the network's error is the same one. */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        thirdSdkErrorCode = code;
        thirdSdkErrorMessage = message;
    }
}
