package com.mitetec.xyw.listener;

/**
 * A tap on a list row, by its position.
 */
public interface OnBaseViewClickListener {

    void OnItemClick(int position);
}
