/*
 * Plain stand-in for ZIMResponse of the Aliyun ZIM face-verification SDK, an outside service not served by any registry.
 * The result of one verification: a code (1000 is a pass) and extra parameters.
 */
package com.alipay.face.api;

import android.os.Bundle;

public class ZIMResponse {

    public int code;
    public Bundle extParams;
}
