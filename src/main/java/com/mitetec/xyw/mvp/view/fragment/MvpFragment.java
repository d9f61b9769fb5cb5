/*
 * Gives fragments the same presenter wiring as MvpActivity, tied to the fragment's view: injection
 * and presenter creation run in onCreateView, initView runs in onViewCreated once the view exists,
 * and the presenter is told in onDestroy. Unlike the activity base, it declares initView,
 * widgetClick and the two loading methods abstract, so each subclass must supply them. User data
 * comes from the same preferences file as the activity base, through a context that requires the
 * fragment to be attached.
 */
package com.mitetec.xyw.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;

import org.xutils.x;

/**
 * Base of the older version's fragments, as MvpActivity is of its screens: xUtils injects the
 * layout and views, the presenter gets this view, clicks go to widgetClick, and the user's token
 * and info come from the "user_info" preferences.
 */
public abstract class MvpFragment<P extends MvpPresenter<V>, V extends MvpView> extends Fragment
        implements View.OnClickListener {

    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // xUtils inflates the layout into the container and sets the annotated fields; the
        // returned view becomes the fragment's root.
        View view = x.view().inject(this, inflater, container);
        mPresenter = CreatePresenter();
        // The shop's tabs hold a presenter without being its view (they take their answers through AllView).
        if (mPresenter != null && this instanceof MvpView) mPresenter.attachView((V) this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs after super, when the injected views are in place and the presenter, if
        // any, is attached.
        initView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }

    protected abstract P CreatePresenter();

    protected abstract void initView();

    protected abstract void widgetClick(int viewId);

    @Override
    public void onClick(View v) {
        widgetClick(v.getId());
    }

    public abstract void showLoading();

    public abstract void dismissLoading();

    protected void setOnClikListener(View... views) {
        for (View view : views) view.setOnClickListener(this);
    }

    protected String getAppToken() {
        return getUserInfo("token");
    }

    protected String getUserInfo(String key) {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // getters work only while it is; a missing key reads as an empty string.
        return requireContext().getSharedPreferences(MvpActivity.USER_INFO, Context.MODE_PRIVATE).getString(key, "");
    }

    protected void saveUserInfo(String key, String value) {
        // Writes one pair through the activity base's saveUserInfo, into the same preferences
        // file.
        MvpActivity.saveUserInfo(requireContext(), key, value);
    }

    protected int getLocalUserId() {
        String id = getUserInfo("user_id");
        // Same rule as in MvpActivity: no stored id gives 0, and non-numeric text makes parseInt
        // throw.
        return TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
    }

    protected String getNikeName() {
        return getUserInfo("nick_name");
    }

    protected boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    protected void $startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    protected void $startActivity(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(new Intent(getContext(), cls).putExtras(bundle));
    }

    protected void $startActivityForResult(Class<? extends Activity> cls, int requestCode) {
        // Launched from the host activity, so the result arrives in the activity's
        // onActivityResult, not in this fragment's.
        requireActivity().startActivityForResult(new Intent(getContext(), cls), requestCode);
    }

    protected void showOnlyConfirmDialog(String message) {
        new AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton("确定", null).show();
    }

    protected void showDialog(String title, String message, String positive, String negative, String neutral,
                              DialogInterface.OnClickListener confirm) {
        // An empty or null negative text falls back to the fixed cancel label; the negative and
        // neutral buttons only close the dialog, and only the positive one runs confirm.
        new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
                .setPositiveButton(positive, confirm)
                .setNegativeButton(TextUtils.isEmpty(negative) ? "取消" : negative, null)
                .setNeutralButton(neutral, null).show();
    }
}
