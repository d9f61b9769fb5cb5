/*
 * Plain stand-in for the auth-page click listener type of the Aliyun phone-number auth SDK, an outside
 * service not served by any registry. The stand-in shows no auth page, so nothing is ever clicked; the app
 * only passes null.
 */
package com.mobile.auth.gatewayauth;

public interface AuthUIControlClickListener {
}
