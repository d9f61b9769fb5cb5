/*
 * Plain stand-in for ZIMCallback of the Aliyun ZIM face-verification SDK, an outside service not served by any registry.
 */
package com.alipay.face.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
