/*
 * Holds one shared, ordered list of payment-result listeners. Screens add and remove themselves,
 * and addSuccess, addCancel or addError call the matching method on each listener registered at
 * that moment.
 */
package com.mitetec.xyw.pay;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a payment's outcome to every screen that waits for one.
 */
public class PayListener {

    private static final PayListener instance = new PayListener();
    private final List<PayResultListener> listeners = new ArrayList<>();

    public static PayListener getInstance() {
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // Adding the same listener twice keeps a single entry, so it hears each outcome once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    public void addSuccess() {
        // Iterates over a copy, so a listener may remove itself during its callback without a
        // ConcurrentModificationException.
        for (PayResultListener listener : new ArrayList<>(listeners)) listener.onPaySuccess();
    }

    public void addCancel() {
        for (PayResultListener listener : new ArrayList<>(listeners)) listener.onPayCancel();
    }

    public void addError() {
        for (PayResultListener listener : new ArrayList<>(listeners)) listener.onPayError();
    }
}
