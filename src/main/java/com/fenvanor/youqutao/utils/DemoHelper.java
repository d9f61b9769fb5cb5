/*
 * Fetches device identifiers through MdidSdkHelper and hands the OAID to an AppIdsUpdater.
 * getDeviceIds first initializes the SDK certificate once per instance, using a PEM asset whose
 * file name is picked from the package name. It then sets a 5000 ms timeout and calls InitSdk with
 * this object as the listener. Failure codes call onSupport directly with an empty IdSupplierImpl
 * so that the caller still gets a result. The async code waits for the SDK to call onSupport
 * itself. onSupport reads the OAID from the supplier and forwards it to the updater.
 */
package com.fenvanor.youqutao.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DemoHelper implements IIdentifierListener {

    public static final String TAG = "DemoHelper";

    private final AppIdsUpdater appIdsUpdater;

    public DemoHelper(AppIdsUpdater callbackListener) {
        // A mismatch is only logged as a warning, and construction continues.
        if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            Log.w(TAG, "SDK version not match.");
        }

        appIdsUpdater = callbackListener;
    }

    /**
     * Set only from InitCert's return value, so a failed init is retried on the next getDeviceIds
     * call on this instance.
     */
    private boolean isCertInit = false;

    public boolean isSDKLogOn = true;
    public static final String package1 = "com.fenvanor.youqutao";

    public static final String package2 = "com.daw.timeoflove";
    public static final String package3 = "com.daw.yyt";
    public static final String package4 = "com.diw.hwt";
    public static final String package5 = "com.LFWorld.AboveStramer";
    public static final String package6 = "com.LFWorld.AboveStramer1";
    public static final String package7 = "com.tencent.tmgp.dawzb";
    public static final String package8 = "com.mitetec.xyw";
    public static final String package9 = "com.fenvanor.jiushiwan";
    public static final String package10 = "com.daw.awmh";
    public static String ASSET_FILE_NAME_CERT = "";
    public static final int HELPER_VERSION_CODE = 20220520;

    public void getDeviceIds(Context cxt, String pakage) {
        getDeviceIds(cxt, true, true, true, pakage);
    }

    public void getDeviceIds(Context cxt, boolean getOAID, boolean getVAID, boolean getAAID, String pakage) {
        // initialize the cert only once; the cert file name is chosen by package name

        if (!isCertInit) {
            // Each check uses exact equality, and the constants are distinct, so at most one
            // branch matches. A null package throws NullPointerException here while the cert is
            // not yet initialized.
            if (pakage.equals(package1)) {
                ASSET_FILE_NAME_CERT = package1;
                Log.i("packaege", package1);
            }

            if (pakage.equals(package2)) {
                ASSET_FILE_NAME_CERT = package2;
                Log.i("packaege", package2);
            }

            if (pakage.equals(package3)) {
                ASSET_FILE_NAME_CERT = package3;
                Log.i("packaege", package3);
            }
            if (pakage.equals(package4)) {
                ASSET_FILE_NAME_CERT = package4;
                Log.i("packaege", package4);
            }
            if (pakage.equals(package5)) {
                ASSET_FILE_NAME_CERT = package5;
                Log.i("packaege", package5);
            }
            if (pakage.equals(package6)) {
                ASSET_FILE_NAME_CERT = package6;
                Log.i("packaege", package6);
            }
            if (pakage.equals(package7)) {
                ASSET_FILE_NAME_CERT = package7;
                Log.i("packaege", package7);
            }
            if (pakage.equals(package8)) {
                ASSET_FILE_NAME_CERT = package8;
                Log.i("packaege", package8);
            }
            if (pakage.equals(package9)) {
                ASSET_FILE_NAME_CERT = package9;
                Log.i("packaege", package9);
            }
            if (pakage.equals(package10)) {
                ASSET_FILE_NAME_CERT = package10;
                Log.i("packaege", package10);
            }


            // For example, package "com.daw.yyt" gives the asset name "com.daw.yyt.cert.pem".
            ASSET_FILE_NAME_CERT += ".cert.pem";
            try {
                // If the asset cannot be read, InitCert receives the empty string from
                // loadPemFromAssetFile. An Error thrown by the SDK is caught and leaves isCertInit
                // false.
                isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
            } catch (java.lang.Error error) {
                error.printStackTrace();
            }

            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        try {
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (java.lang.Error error) {
            error.printStackTrace();
        }

        // Set to the sdk call error code if InitSdk throws, so appIdsUpdater is still called.
        int errCode = 0;

        try {
            errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, getOAID, getVAID, getAAID, this);
        } catch (java.lang.Error error) {
            error.printStackTrace();
            errCode = 1008615;
        }

        // This supplier is passed to onSupport on each failure code, so the updater is called with
        // whatever OAID an unfilled supplier reports.
        IdSupplier _supplier = new IdSupplierImpl();

        if (errCode == 1008616) {
            Log.w(TAG, "cert not init or check not pass");
            onSupport(_supplier);
        } else if (errCode == 1008612) {
            Log.w(TAG, "device not supported");
            onSupport(_supplier);
        } else if (errCode == 1008613) {
            Log.w(TAG, "failed to load config file");
            onSupport(_supplier);
        } else if (errCode == 1008611) {
            Log.w(TAG, "manufacturer not supported");
            onSupport(_supplier);
        } else if (errCode == 1008614) {
            // No callback from this method, because the SDK delivers the result to onSupport
            // later.
            Log.i(TAG, "result delay (async)");
            // get result in callback
        } else if (errCode == 1008615) {
            Log.w(TAG, "sdk call error");
            onSupport(_supplier);
        } else if (errCode == 1008610) {
            Log.i(TAG, "result ok (sync)");
        } else {
            // Neither the success code nor an unknown code calls onSupport from this method.
            Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
        }

    }


    @Override
    public void onSupport(IdSupplier idSupplier) {

        // A null supplier still produces a callback, with an empty OAID.
        if (idSupplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            appIdsUpdater.onIdsValid("");
            return;
        }

        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }

        boolean isSupport = idSupplier.isSupported();

        //是否限制了广告跟踪
        boolean isLAT = idSupplier.isLimited();


        String oaid = null;

        oaid = idSupplier.getOAID();

        String vaid, aaid;

        vaid = idSupplier.getVAID();
        aaid = idSupplier.getAAID();

        // Only the OAID reaches the updater.
        appIdsUpdater.onIdsValid(oaid);
    }


    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }


    /**
     * Reads the asset line by line and joins the lines with '\n', adding one after the last line.
     * For example, content "A\r\nB" becomes "A\nB\n". An IOException, such as a missing asset, is
     * logged, and the method returns "".
     */
    public static String loadPemFromAssetFile(Context context, String file) {
        // Try-with-resources closes both the reader and the asset stream on either path; the
        // reader uses the platform default charset.
        try (InputStream open = context.getAssets().open(file);
             BufferedReader reader = new BufferedReader(new InputStreamReader(open))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null){
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        }catch (IOException e){
            Log.e("DemoHelper","loadPemFromAssetFile failed");
        }
        return "";
    }
}
