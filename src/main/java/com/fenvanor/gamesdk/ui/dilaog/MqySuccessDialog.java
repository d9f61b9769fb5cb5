/*
 * Centered XPopup dialog built from dialog_mqy_succss. In onCreate it finds two image views and
 * gives each a click listener. The first listener sends code 20 and the second sends code 21
 * through BaseApplication's shared xxgkmsg event, and each then dismisses the dialog. Whatever
 * observes that event decides what each code does.
 */
package com.fenvanor.gamesdk.ui.dilaog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenvanor.base.BaseApplication;
import com.fenvanor.gamesdk.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MqySuccessDialog extends CenterPopupView {

    private ImageView xxC1Click,xxC2Click;

    public MqySuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mqy_succss;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the listeners are attached, because the two fields stay null until it
        // assigns them.
        initView();

        xxC1Click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the code before dismissing, so the observer receives it even though the
                // dialog is closing.
                BaseApplication.eventInstance.getXxgkmsgEvent().postValue(20);
                dismiss();
            }
        });
        xxC2Click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.eventInstance.getXxgkmsgEvent().postValue(21);
                dismiss();
            }
        });
    }

    private void initView() {
        // These ids must exist in dialog_mqy_succss, otherwise findViewById returns null and
        // setting the listener throws.
        xxC1Click = (ImageView)findViewById(R.id.xx_c_1_click);
        xxC2Click = (ImageView)findViewById(R.id.xx_c_2_click);
    }
}
