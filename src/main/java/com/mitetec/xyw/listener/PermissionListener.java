package com.mitetec.xyw.listener;

/**
 * The answer to MvpActivity.requestPermission: all granted, or the ones denied.
 */
public interface PermissionListener {

    void permissinSucceed();

    void permissionFailing(String[] permissions);
}
