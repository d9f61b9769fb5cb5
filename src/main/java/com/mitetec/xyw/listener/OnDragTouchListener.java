/*
 * Moves the touched view by the finger's travel between events, clamped inside its parent, and on
 * release reports a drag or a click. It uses screen coordinates because view-relative ones shift
 * as the view slides.
 */
package com.mitetec.xyw.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets a view be dragged by the finger within its parent; a touch that does not move is a click.
 */
public class OnDragTouchListener implements View.OnTouchListener {

    private float downX, downY, lastX, lastY;
    private boolean dragged;
    private OnDraggableClickListener listener;

    public void setOnDraggableClickListener(OnDraggableClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                // A drag is judged from the down point and stays set for the gesture: with a slop
                // of 8, moving from x=100 to x=110 counts as a drag even if the finger returns.
                if (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) dragged = true;
                View parent = (View) v.getParent();
                // Example: parent 1080 wide, view 200 wide, x 950 plus dx 50 gives min(880, 1000)
                // = 880; a view wider than its parent is pinned at 0.
                v.setX(Math.max(0, Math.min(parent.getWidth() - v.getWidth(), v.getX() + dx)));
                v.setY(Math.max(0, Math.min(parent.getHeight() - v.getHeight(), v.getY() + dy)));
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (listener == null) break;
                if (dragged) listener.onDragged(v, (int) v.getX(), (int) v.getY());
                else listener.onClick(v);
                break;
        }
        // Returning true consumes every event, so the view's own click handling never runs and
        // clicks arrive only through the listener.
        return true;
    }

    public interface OnDraggableClickListener {
        void onDragged(View v, int finalX, int finalY);

        void onClick(View v);
    }
}
