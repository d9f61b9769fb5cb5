/*
 * Centered XPopup dialog built from dialog_xx_fail that shows a step count passed in by the
 * caller. onCreate first finds its views, then writes the count into the text view. It also wires
 * two image buttons that send code 20 or code 22 through BaseApplication's shared xxgkmsg event
 * and close the dialog. The count is copied at construction, so later changes by the caller are
 * not shown.
 */
package com.fenvanor.gamesdk.ui.dilaog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvanor.base.BaseApplication;
import com.fenvanor.gamesdk.R;
import com.lxj.xpopup.core.CenterPopupView;

public class XxFailDialog extends CenterPopupView {

    /**
     * The constructor overwrites this default of 0 with the caller's bushu value.
     */
    private int shengyubushu = 0;

    private TextView shengyuBushTxt;

    private ImageView xxC1Click,xxC3Click;

    public XxFailDialog(Context context,int bushu) {
        super(context);
        this.shengyubushu = bushu;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_xx_fail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs before any field use, because the text view and buttons are null until it assigns
        // them.
        initView();

        // A count of 3, for example, produces the text "剩余步数：3", and negative or zero values are
        // shown as they are.
        shengyuBushTxt.setText("剩余步数："+shengyubushu);

        xxC1Click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.eventInstance.getXxgkmsgEvent().postValue(20);
                dismiss();
            }
        });
        xxC3Click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 22 goes through the same event as code 20, so the observer has to tell them
                // apart by value.
                BaseApplication.eventInstance.getXxgkmsgEvent().postValue(22);
                dismiss();
            }
        });

    }

    private void initView() {

        shengyuBushTxt = (TextView)findViewById(R.id.shengyu_bush_txt);

        xxC1Click = (ImageView)findViewById(R.id.xx_c_1_click);
        xxC3Click = (ImageView)findViewById(R.id.xx_c_3_click);
    }
}
