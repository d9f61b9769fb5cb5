/*
 * Stand-in for AutoSizeUtils of AndroidAutoSize (me.jessyan:autosize), which no registry here serves.
 * Written from the app's callers: converts dp to whole pixels with the context's display density.
 */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
