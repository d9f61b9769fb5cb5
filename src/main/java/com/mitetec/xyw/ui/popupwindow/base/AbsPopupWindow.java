/*
 * Configures a PopupWindow subclass in its constructor with a transparent background, a fixed
 * animation style, focus, no outside touches, full width and content height. The window registers
 * itself as its own dismiss listener, but its onDismiss is empty. The callback subclasses can use
 * is OnWindowDismissListener, set through the protected setter, which the overridden dismiss()
 * calls before closing.
 */
package com.mitetec.xyw.ui.popupwindow.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mitetec.xyw.R;

/**
 * 继承PopupWindow，实现PopupWindow.OnDismissListener接口，优化PopupWindow的使用体验<br>
 * 功能 1.使用动画美化popup的弹出消失 2.点击外部，默认不隐藏 3.dismiss()时可回调OnWindowDismissListener
 * 
 */

public class AbsPopupWindow extends PopupWindow implements
		PopupWindow.OnDismissListener {
	/** 上下文 **/
	private Context mContext;

	/**
	 * 构造函数，设置透明背景、默认动画、焦点以及宽高
	 * 
	 * @param context 上下文
	 */
	AbsPopupWindow(Context context) {
		this.mContext = context;

		// 背景颜色以透明
		this.setBackgroundDrawable(new ColorDrawable(0));

		// 默认动画
		this.setAnimationStyle(R.style.popup_window_anim);

		// 使其聚集
		this.setTouchable(true);
		// Focus lets the popup take key input, such as the back key, instead of the Activity.
		this.setFocusable(true);
		// 在外点击不消失
		this.setOutsideTouchable(false);

		// Only system dismiss events reach onDismiss below. Dismissals made through dismiss() also
		// reach the optional listener.
		this.setOnDismissListener(this);

		// Width fills the parent and height follows the content view set later.
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

	}

	@Override
	public void setContentView(View contentView) {
		super.setContentView(contentView);
	}

	/**
	 * dismiss时的回调接口，手动调用dismiss方法消失的时候触发
	 */
	private OnWindowDismissListener listener;

	/**
	 * 对popupWindow的dismiss进行处理，先回调listener再隐藏
	 */
	@Override
	public void dismiss() {
		// The listener is optional. It is called while the window is still showing, because
		// super.dismiss() runs after it.
		if (null != listener)
			listener.onWindowDismiss();

		super.dismiss();
	}

	/**
	 * 设置dismiss时的回调
	 * 
	 * @param listener 回调
	 */
	protected void setOnWindowDismissListener(OnWindowDismissListener listener) {
		this.listener = listener;
	}

	public interface OnWindowDismissListener {
		public void onWindowDismiss();
	}

	/**
	 * popwindow dismiss的时候执行
	 */
	@Override
	public void onDismiss() {

	}

}
