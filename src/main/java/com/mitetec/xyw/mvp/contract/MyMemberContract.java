/*
 * Adds a membership status display and a failure message to the payment callbacks inherited from
 * OrderPayView.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.VipStatusInfoBean;
import com.mitetec.xyw.mvp.pay.OrderPayView;

/**
 * @类说明 开通会员契约类
 */

public interface MyMemberContract extends OrderPayView {

    void showMymemberInfo(VipStatusInfoBean mymemberInfoBean);

    void onFailure(String message);

}
