/*
 * Plain stand-in for TTAppDownloadListener of the Pangle (CSJ) ads SDK, an outside ad service not served by any registry.
 * The stand-in's ads advertise no app, so nothing is downloaded and this listener is never called.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {

    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
