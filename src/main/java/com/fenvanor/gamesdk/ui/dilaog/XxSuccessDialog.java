/*
 * Centered XPopup dialog built from dialog_xx_succss that shows a step count supplied at
 * construction. It offers three image buttons, which post codes 20, 21 and 22 through
 * BaseApplication's shared xxgkmsg event and then dismiss the dialog. onCreate calls initView
 * first to find the views, then sets the label text and attaches the three listeners. It uses the
 * same codes as XxFailDialog for its first and third buttons, plus code 21 from MqySuccessDialog,
 * so one observer can serve all three dialogs.
 */
package com.fenvanor.gamesdk.ui.dilaog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvanor.base.BaseApplication;
import com.fenvanor.gamesdk.R;
import com.lxj.xpopup.core.CenterPopupView;

public class XxSuccessDialog extends CenterPopupView {

    /**
     * The constructor overwrites this default of 0, and the value is read only once, in onCreate.
     */
    private int shengyubushu = 0;

    private TextView shengyuBushTxt;

    private ImageView xxC1Click,xxC2Click ,xxC3Click;

    public XxSuccessDialog(Context context,int bushu) {
        super(context);
        this.shengyubushu = bushu;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_xx_succss;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The text view and the three buttons stay null until this call assigns them, so it must
        // come first.
        initView();

        // A bushu of 5, for example, shows "剩余步数：5".
        shengyuBushTxt.setText("剩余步数："+shengyubushu);

        xxC1Click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.eventInstance.getXxgkmsgEvent().postValue(20);
                dismiss();
            }
        });
        xxC2Click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.eventInstance.getXxgkmsgEvent().postValue(21);
                // Code 21 is the value that only this dialog and MqySuccessDialog send.
                dismiss();
            }
        });
        xxC3Click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.eventInstance.getXxgkmsgEvent().postValue(22);
                dismiss();
            }
        });

    }

    private void initView() {

        shengyuBushTxt = (TextView)findViewById(R.id.shengyu_bush_txt);

        xxC1Click = (ImageView)findViewById(R.id.xx_c_1_click);
        xxC2Click = (ImageView)findViewById(R.id.xx_c_2_click);
        // Each of the three ids must exist in dialog_xx_succss; a missing one leaves its field
        // null and onCreate then throws when attaching the listener.
        xxC3Click = (ImageView)findViewById(R.id.xx_c_3_click);
    }
}
