/*
 * Plain stand-in for EsLivingDetectErrorCode of the esand liveness-detection SDK, an outside service not served by any registry.
 */
package com.esandinfo.livingdetection.constants;

public enum EsLivingDetectErrorCode {
    ELD_SUCCESS,
    /** The step did not pass (here: the server's init answer carried no token). */
    ELD_FAILED
}
