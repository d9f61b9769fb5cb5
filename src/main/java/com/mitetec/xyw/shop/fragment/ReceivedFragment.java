package com.mitetec.xyw.shop.fragment;

/**
 * Order tab 待收货: the orders sent and on their way (status "3"), listed as DeliveredFragment lists its own.
 */
public class ReceivedFragment extends DeliveredFragment {

    @Override
    protected String status() {
        return "3";
    }
}
