package com.mitetec.xyw.shop.fragment;

/**
 * Order tab 待评价: the orders received and not yet reviewed (status "4"), listed as DeliveredFragment lists its own.
 */
public class EvaluateFragment extends DeliveredFragment {

    @Override
    protected String status() {
        return "4";
    }
}
