/*
 * Plain stand-in for MdidSdkHelper of the MSA OAID SDK, an outside device-id service not served by any registry.
 * There is no vendor id service here: InitSdk answers at once with the "device not supported" code, for
 * which the caller reports an unsupported supplier itself, so the listener is not called.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    public static final int SDK_VERSION_CODE = 20220520;

    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /** Accepts the certificate text when it holds a PEM certificate; it cannot be checked any further here. */
    public static boolean InitCert(Context context, String cert) {
        return cert != null && cert.contains("-----BEGIN CERTIFICATE-----");
    }

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
