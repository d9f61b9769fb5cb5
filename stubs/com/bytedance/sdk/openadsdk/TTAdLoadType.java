/*
 * Plain stand-in for TTAdLoadType of the Pangle (CSJ) ads SDK, an outside ad service not served by any registry.
 * Whether a request is for an ad to show now or a preload.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
