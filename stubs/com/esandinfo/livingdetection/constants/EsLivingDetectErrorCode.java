/*
 * Plain stand-in for EsLivingDetectErrorCode of the esand liveness-detection SDK, an outside service not served by any registry.
 */
package com.esandinfo.livingdetection.constants;

public enum EsLivingDetectErrorCode {
    ELD_SUCCESS,
    /** Liveness detection cannot run on this device. */
    ELD_NOT_AVAILABLE
}
