package com.mitetec.xyw.ui.custom.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space after each row of a list: [right] px beside it and [bottom] px below it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int right, bottom;

    public SpaceItemDecoration(int right, int bottom) {
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, right, bottom);
    }
}
