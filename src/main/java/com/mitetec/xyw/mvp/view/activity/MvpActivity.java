/*
 * Ties a screen's lifecycle to its presenter: creation runs injection, presenter creation,
 * attaching and initView in that order, and destruction tells the presenter before the activity
 * tears itself down. Every user value is a string in one private preferences file, written in
 * key/value pairs by saveUserInfo and read back by the getters with an empty-string default.
 * Permission requests keep one listener and one request code, so only the latest request's
 * listener hears a result.
 */
package com.mitetec.xyw.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mitetec.xyw.listener.PermissionListener;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older version's screens: xUtils injects the @ContentView layout and @ViewInject
 * views, the presenter is created and given this view, clicks go to widgetClick, and the signed-in
 * user's token and info are read from the "user_info" preferences.
 */
public abstract class MvpActivity<P extends MvpPresenter<V>, V extends MvpView> extends AppCompatActivity
        implements View.OnClickListener {

    /**
     * Shared with MvpFragment, so both bases read and write the same preferences file.
     */
    public static final String USER_INFO = "user_info";
    /**
     * The only code used for permission requests; results that carry any other code go to super
     * only.
     */
    private static final int PERMISSION_REQUEST = 1;

    protected P mPresenter;
    protected Context mContext;
    private PermissionListener permissionListener;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Injection comes first so that the annotated views are set before the presenter or
        // initView touch them.
        x.view().inject(this);
        mPresenter = CreatePresenter();
        // The cast is unchecked, so a subclass must itself implement V; attaching before initView
        // lets initView call the presenter.
        if (mPresenter != null) mPresenter.attachView((V) this);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // CreatePresenter may return null, which skips both attaching and this step; otherwise the
        // presenter is told while the activity is still intact.
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }

    protected abstract P CreatePresenter();

    protected void initView(Bundle savedInstanceState) {
    }

    protected void widgetClick(int viewId) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v.getId());
    }

    /**
     * Each given view sends its clicks to onClick, which passes the view's id to widgetClick; a
     * null view throws NullPointerException.
     */
    protected void setOnClikListener(View... views) {
        for (View view : views) view.setOnClickListener(this);
    }

    protected void setStatusBar() {
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    protected String getAppToken() {
        return getUserInfo("token");
    }

    protected String getUserInfo(String key) {
        return getSharedPreferences(USER_INFO, MODE_PRIVATE).getString(key, "");
    }

    protected int getLocalUserId() {
        String id = getUserInfo("user_id");
        // No stored id gives 0; a stored "12" gives 12, and text that is not a decimal integer
        // makes parseInt throw NumberFormatException.
        return TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
    }

    /** Stores the user's info under the given keys, as a login does. */
    public static void saveUserInfo(Context context, String... keyValues) {
        SharedPreferences.Editor editor = context.getSharedPreferences(USER_INFO, MODE_PRIVATE).edit();
        // Arguments pair as key then value, and a trailing key without a value is dropped: with
        // ("token", "a", "user_id") only token is stored, since at i = 2 the test 3 < 3 fails.
        for (int i = 0; i + 1 < keyValues.length; i += 2) editor.putString(keyValues[i], keyValues[i + 1]);
        editor.apply();
    }

    protected boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** The extras the screen was started with; none read as their defaults. */
    protected Bundle getBundle() {
        Bundle extras = getIntent().getExtras();
        // When there are no extras a new Bundle is made on each call, so values put into it are
        // not kept on the intent.
        return extras != null ? extras : new Bundle();
    }

    protected void $startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /** With isFinish, this screen closes behind the one it opens. */
    protected void $startActivity(Class<? extends Activity> cls, boolean isFinish) {
        startActivity(new Intent(this, cls));
        if (isFinish) finish();
    }

    protected void $startActivity(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    protected void $startActivityForResult(Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    protected void $startActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtras(bundle), requestCode);
    }

    protected void showOnlyConfirmDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("确定", null).show();
    }

    protected void showDialog(String message, DialogInterface.OnClickListener confirm) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("确定", confirm).setNegativeButton("取消", null).show();
    }

    /** Asks for the permissions not yet granted; the listener hears the outcome. */
    protected void requestPermission(String[] permissions, PermissionListener listener) {
        // The listener is kept in a field for the asynchronous answer; a new request replaces it,
        // so an older pending request's result goes to the newer listener.
        permissionListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        // When every permission is already granted the listener is called at once, synchronously,
        // and no system dialog appears.
        if (missing.isEmpty()) listener.permissinSucceed();
        else ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, or with no listener stored, are ignored here.
        if (requestCode != PERMISSION_REQUEST || permissionListener == null) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        // Empty result arrays leave denied empty and so report success; otherwise only the refused
        // permissions, taken index by index from the aligned arrays, go to permissionFailing.
        if (denied.isEmpty()) permissionListener.permissinSucceed();
        else permissionListener.permissionFailing(denied.toArray(new String[0]));
    }

    /** Shows pictures full screen, from the one at [index]; the screen that shows them says how. */
    protected void previewImg(ArrayList<String> imgList, int index) {
    }
}
