/*
 * Declares view callbacks that deliver a DetailBean of share records, or a failure message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.DetailBean;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * @类说明 收益明细契约类
 */
public interface IncomeDetailContract extends MvpView{
    void showShareRecord(DetailBean detailBean);
    void onFailure(String message);
}
