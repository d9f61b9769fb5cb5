/*
 * Callback for countdown ticks: onNext takes a count, onComplete signals the finish.
 */
package com.mitetec.xyw.count_down;

public interface CountDownCallBack {
    public abstract void onNext(Long count);

    public abstract void onComplete();
}
