/*
 * Centered XPopup dialog that asks the user to accept the user agreement and privacy policy. Its
 * layout is inflated from getImplLayoutId, and onCreate then looks up the two buttons and the text
 * view. Each button posts the same boolean choice to two channels, the agree event held by
 * BaseApplication.eventInstance and the default EventBus, and then dismisses the dialog. The
 * consent text is HTML rendered by RichText, and its two links open CommonWebActivity with a URL
 * and title, recording that URL in JsonNm.agreementUrl first.
 */
package com.fenvanor.youqutao.ui.dilaog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvanor.base.BaseApplication;
import com.fenvanor.youqutao.R;
import com.fenvanor.youqutao.ui.act.web.CommonWebActivity;
import com.fenvanor.youqutao.utils.JsonNm;
import com.lxj.xpopup.core.CenterPopupView;
import com.ruffian.library.widget.RTextView;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import org.greenrobot.eventbus.EventBus;

public class CenterPopView extends CenterPopupView {
    RTextView agree_click;
    RTextView noagree_click;
    private TextView urlTxt;

    public CenterPopView(Context context, Activity activity) {
        super(context);


    }


    @Override
    protected void onCreate() {
        super.onCreate();
        agree_click = findViewById(R.id.agree_click);
        noagree_click = findViewById(R.id.noagree_click);
        // Must run before the RichText call below, because urlTxt is only assigned in initView and
        // is the target passed to into().
        initView();
        noagree_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining posts false to both channels, so a listener on either one learns the
                // result before the dialog closes.
                BaseApplication.eventInstance.getAgreeEvent().postValue(false);
                EventBus.getDefault().post(false);

                dismiss();
            }
        });
        agree_click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting mirrors the decline path with true.
                BaseApplication.eventInstance.getAgreeEvent().postValue(true);
                EventBus.getDefault().post(true);
                dismiss();
            }
        });

        // The app name is inserted twice into the paragraph, and both links are styled red; their
        // href values must match the strings compared in urlClicked.
        RichText.from("<!DOCTYPE html>\n\n" +
                "<html lang=\"en\">\n\n" +
                "<head>\n\n" +
                "    <meta charset=\"UTF-8\">\n\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\">\n" +
                "</head>\n\n" +
                "<style type=\"text/css\">\n" +
                "    </style>\n\n" +
                "<body>\n\n" +
                "<p>\n" +
                "欢迎使用" + getContext().getString(R.string.app_name) + "APP。我们非常重视您的个人信息和隐私保护,在您使用“" + getContext().getString(R.string.app_name) + "”服务之前,请您务必审慎阅读<a href=\"http://agreement.example/user_protocol.html\" style='color:red'>《用户协议》</a>和<a href=\"http://agreement.example/secret_protocol.html\" style='color:red'>《隐私政策》</a>，并充分理解所有条款内容。我们将严格按照您同意的各项条款使用您的个人信息,以便更好的为您提供服务。" +
                "</p>\n" +
                "</body>\n\n" +
                "</html>").urlClick(new OnUrlClickListener() {
            @Override
            public boolean urlClicked(String url) {
                // Exact string equality, so a link whose href differs in any character opens
                // nothing here.
                if (url.equals("http://agreement.example/user_protocol.html")) {
                    // agreementUrl is set before the page starts, so it holds the last agreement URL
                    // opened.
                    JsonNm.agreementUrl = "http://agreement.example/user_protocol.html";
                    Intent intent = new Intent(getContext(), CommonWebActivity.class);
                    intent.putExtra("url", "http://agreement.example/user_protocol.html");
                    intent.putExtra("title", "用户协议");
                    getContext().startActivity(intent);
                }

                if (url.equals("http://agreement.example/secret_protocol.html")) {
                    JsonNm.agreementUrl = "http://agreement.example/secret_protocol.html";
                    Intent intent = new Intent(getContext(), CommonWebActivity.class);
                    intent.putExtra("url", "http://agreement.example/secret_protocol.html");
                    intent.putExtra("title", "隐私协议");
                    getContext().startActivity(intent);
                }


                // Returns true for every clicked URL, whether or not it matched one of the two
                // agreements.
                return true;
            }
        }).into(urlTxt);
    }

    private void initView() {
        urlTxt = findViewById(R.id.url_txt);
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must define agree_click, noagree_click and url_txt, which onCreate looks up
        // by id.
        return R.layout.dilaog_privacy;
    }


}
