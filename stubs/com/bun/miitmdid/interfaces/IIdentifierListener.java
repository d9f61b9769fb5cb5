/*
 * Plain stand-in for IIdentifierListener of the MSA OAID SDK, an outside device-id service not served by any registry.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void onSupport(IdSupplier idSupplier);
}
