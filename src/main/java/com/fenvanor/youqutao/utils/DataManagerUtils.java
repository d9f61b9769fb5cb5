/*
 * Lazily created single holder for an OAID string, which stays empty until setOaid is called.
 */
package com.fenvanor.youqutao.utils;

public class DataManagerUtils {

    private static DataManagerUtils instnace;
    public String oaid = "";

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    private DataManagerUtils() {

    }

    public static DataManagerUtils get_instnace() {
        // The instance is built on the first call, and every later call returns that same object.
        if (instnace == null) {


            instnace = new DataManagerUtils();
        }
        return instnace;
    }
}
