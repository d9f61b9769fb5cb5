/*
 * Plain stand-in for ZIMFacadeBuilder of the Aliyun ZIM face-verification SDK, an outside service not served by any registry.
 */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
