/*
 * Plain stand-in for IdSupplier of the MSA OAID SDK, an outside device-id service not served by any registry.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {

    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
