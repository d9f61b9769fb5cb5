/*
 * Plain stand-in for AlibcTradeSDK of Alibaba Baichuan, an outside e-commerce service not served by any registry.
 * Nothing is set up, so there is nothing to release. The name destory is the one the app calls.
 */
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {

    public static void destory() {
    }
}
