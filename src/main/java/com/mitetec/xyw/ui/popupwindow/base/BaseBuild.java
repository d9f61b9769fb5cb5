/*
 * Base of every popup builder. The constructor inflates the layout into an AbsPopupWindow, sets up
 * back-key handling and registers itself as the dismiss listener. Subclasses pass to
 * setOnButtonListener the ids whose clicks should reach onClick(int). They use the protected
 * setters, which look up views in mView by id. Their builder() wraps the result in a
 * BasePopupWindow. On dismissal the activity window's alpha goes back to 1.
 */
package com.mitetec.xyw.ui.popupwindow.base;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.xyw.imgloader.GlideImgManager;

/**
 * Builds a popup from a layout: the view, its PopupWindow (an AbsPopupWindow), the click routing
 * to onClick and the setters of its views. builder() makes the BasePopupWindow that shows it.
 */
public abstract class BaseBuild implements AbsPopupWindow.OnWindowDismissListener, View.OnClickListener {

    protected Activity mActivity;
    protected View mView;
    /**
     * Declared as PopupWindow but always holds the AbsPopupWindow made in the constructor.
     */
    protected PopupWindow mPopupWindow;
    protected OnConfirmClickListener onConfirmClickListener;
    protected OnViewClickListener onViewClickListener;
    private OnKeyBackListener onKeyBackListener;

    public BaseBuild(Context context, int layoutRes) {
        this(context, layoutRes, true);
    }

    /** With isWrapHeight false the popup fills the screen's height. */
    public BaseBuild(Context context, int layoutRes, boolean isWrapHeight) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
        mView = LayoutInflater.from(context).inflate(layoutRes, null);
        AbsPopupWindow window = new AbsPopupWindow(context);
        window.setContentView(mView);
        // Only the false case changes the height; otherwise the window keeps the height
        // AbsPopupWindow gives it.
        if (!isWrapHeight) window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setOnWindowDismissListener(this);
        // Focusable in touch mode lets key events such as back reach the OnKeyListener below.
        mView.setFocusableInTouchMode(true);
        mView.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is handled, so one press fires once; with no listener it returns
            // false and the back key goes on as usual.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onKeyBackListener != null) {
                onKeyBackListener.onKeyBack();
                return true;
            }
            return false;
        });
        mPopupWindow = window;
    }

    public abstract BasePopupWindow builder();

    public abstract void onClick(int id);

    @Override
    public void onClick(View v) {
        // Passes on the view id, so subclasses compare it with R.id values.
        onClick(v.getId());
    }

    @Override
    public void onWindowDismiss() {
        // Setting alpha to 1 gives the activity window full opacity again; setAttributes is what
        // applies the changed params.
        mActivity.getWindow().getAttributes().alpha = 1f;
        mActivity.getWindow().setAttributes(mActivity.getWindow().getAttributes());
    }

    protected void dismiss() {
        // Calling it when the popup is not showing does nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
    }

    protected void setOnButtonListener(int... ids) {
        // Each id must exist in the layout, because the click listener is set on the view that
        // findViewById returns.
        for (int id : ids) findViewById(id).setOnClickListener(this);
    }

    protected View findViewById(int id) {
        return mView.findViewById(id);
    }

    /**
     * Like the other setters, this casts the view, so the id must name a view of that type.
     */
    protected void setText(String text, int id) {
        ((TextView) findViewById(id)).setText(text);
    }

    protected void setHtml(String html, int id) {
        ((TextView) findViewById(id)).setText(Html.fromHtml(html));
    }

    protected void setImageResource(int id, int res) {
        ((ImageView) findViewById(id)).setImageResource(res);
    }

    protected void setBackgroundResource(int id, int res) {
        findViewById(id).setBackgroundResource(res);
    }

    protected void setViewVisibility(int id, int visibility) {
        findViewById(id).setVisibility(visibility);
    }

    protected void setGlide(int id, String url) {
        GlideImgManager.loadImg(mActivity, url, (ImageView) findViewById(id));
    }

    protected void setRoundImageResource(int id, String url) {
        GlideImgManager.loadCircleImg(mActivity, url, (ImageView) findViewById(id));
    }

    protected void setLinerLayoutManger(int id, RecyclerView.LayoutManager manager) {
        ((RecyclerView) findViewById(id)).setLayoutManager(manager);
    }

    protected void setAdapter(int id, RecyclerView.Adapter adapter) {
        ((RecyclerView) findViewById(id)).setAdapter(adapter);
    }

    protected void addItemDecoration(int id, RecyclerView.ItemDecoration decoration) {
        ((RecyclerView) findViewById(id)).addItemDecoration(decoration);
    }

    protected boolean getRadioButtonChecked(int id) {
        return ((RadioButton) findViewById(id)).isChecked();
    }

    protected boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** The popups' countdowns run on their own timers; this base starts none. */
    protected void stopCountDownTime() {
    }

    /**
     * Returns BaseBuild; subclasses override it to return their own Build type for chaining.
     */
    public BaseBuild setPopupWindowAnimStyle(int style) {
        mPopupWindow.setAnimationStyle(style);
        return this;
    }

    /**
     * With no listener set, the back key is not consumed by the popup's view.
     */
    public BaseBuild setOnKeyBackListener(OnKeyBackListener listener) {
        onKeyBackListener = listener;
        return this;
    }

    public BaseBuild setConfirmClickListener(OnConfirmClickListener listener) {
        onConfirmClickListener = listener;
        return this;
    }

    public BaseBuild setViewClickListener(OnViewClickListener listener) {
        onViewClickListener = listener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    public interface OnViewClickListener {
        void onClickView(int id);
    }

    public interface OnKeyBackListener {
        void onKeyBack();
    }
}
