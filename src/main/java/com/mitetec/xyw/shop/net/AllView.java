/*
 * Receives a network result as an Object plus the request tag that produced it.
 */
package com.mitetec.xyw.shop.net;

public interface AllView {
    void callBack(Object obj, String type);
}
