/*
 * Sets a text made of a tag, a space and the content. The tag is picked from string resources by
 * type and drawn in white on a fixed background colour.
 */
package com.mitetec.xyw.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mitetec.xyw.R;

/**
 * A product title led by its store's tag: 天猫 for type 1, else 淘宝.
 */
public class TaoBaoTagTextView extends AppCompatTextView {

    public TaoBaoTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(String content, int type) {
        // Only type 1 picks the first string; any other value, including 0 or a negative one, gets
        // the second.
        String tag = getContext().getString(type == 1 ? R.string.tianmao : R.string.taobao);
        // A null content shows as the word null, because of string concatenation.
        SpannableString text = new SpannableString(tag + " " + content);
        // The spans cover indexes 0 to tag.length(), so the space and the content keep the view's
        // own style. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span outside
        // it.
        text.setSpan(new BackgroundColorSpan(Color.parseColor("#FF5857")), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
