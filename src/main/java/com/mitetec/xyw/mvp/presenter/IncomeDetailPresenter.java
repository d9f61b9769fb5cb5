/*
 * Fetches paged account-money records for the income detail view through WithdrawRecordModel. Both
 * methods build the same parameter map of token, page and a fixed page size of 30, cache the view
 * from getMvpView on first use, and pass the map with an observer whose callbacks deliver the
 * DetailBean to showShareRecord or the error to onFailure. They differ only in which model method
 * they call.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.DetailBean;
import com.mitetec.xyw.mvp.contract.IncomeDetailContract;
import com.mitetec.xyw.mvp.model.WithdrawRecordModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

//获取请求,实现接口回调向view发送请求操作
    public class IncomeDetailPresenter extends BasePresenter<IncomeDetailContract> {

    private IncomeDetailContract view;
    private WithdrawRecordModel model = new WithdrawRecordModel();

    /**
     * 账户金额游戏记录
     * @param token
     * @param page 分页
     */

    public void moneyGameRecord(String token,int page){
        Map<String,Object> params = new HashMap<>();
        params.put("token",token);
        params.put("page",page);
        // page is stored as an int, while pagesize is the fixed string "30", so callers cannot
        // change the page size.
        params.put("pagesize","30");
         if (view==null){
             view = getMvpView();
         }
        BaseObserver baseObserver = new BaseObserver<DetailBean>(view) {
            @Override
            public void onSuccess(DetailBean bean) {
                // Game records go through showShareRecord, the same view method that
                // moneyShareRecord uses.
                view.showShareRecord(bean);

            }

            @Override
            public void onFailure(String msg) {
               view.onFailure(msg);
            }
        };
        model.moneyGameRecord(baseObserver,params);


    }

    /**
     * 账户金额分享记录
     * @param token
     * @param page 分页
     */
    public void moneyShareRecord(String token,int page){
        Map<String,Object> params = new HashMap<>();
        params.put("token",token);
        params.put("page",page);
        params.put("pagesize","30");
        if (view==null){
            view = getMvpView();
        }
        BaseObserver baseObserver = new BaseObserver<DetailBean>(view) {
            @Override
            public void onSuccess(DetailBean bean) {
                view.showShareRecord(bean);
            }
            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.moneyShareRecord(baseObserver,params);
    }

}
