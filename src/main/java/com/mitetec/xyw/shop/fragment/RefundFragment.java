package com.mitetec.xyw.shop.fragment;

/**
 * Order tab 退款: the orders being refunded (status "5"), listed as DeliveredFragment lists its own.
 */
public class RefundFragment extends DeliveredFragment {

    @Override
    protected String status() {
        return "5";
    }
}
