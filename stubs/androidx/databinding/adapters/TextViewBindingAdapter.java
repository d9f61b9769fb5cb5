/*
 * Stand-in for the unserved androidx.databinding databinding-adapters library: the text setter that
 * generated bindings call for android:text.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets text on view only when it differs from what view shows, so a rebind keeps the cursor,
     * selection and spans of an unchanged text. Null counts as empty text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old) {
            return;
        }
        boolean same = text == null
                ? old.length() == 0
                : !(text instanceof Spanned) && TextUtils.equals(text, old);
        if (!same) {
            view.setText(text);
        }
    }
}
