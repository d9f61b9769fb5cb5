/*
 * Record and detail queries on CommissionService, each taking the caller's map as the query. Three
 * record methods all produce ShareRecordBean and two detail methods produce DetailBean, so an
 * observer can be shared across methods of the same group. Every call is passed through
 * RxHelper.observableIO2Main with the application context before the observer subscribes.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.DetailBean;
import com.mitetec.xyw.bean.ShareRecordBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;

import java.util.Map;

/**
 * 描述：提现记录以及明细的网络请求
 */

public class WithdrawRecordModel extends BaseModel {

    /**
     * 记录的三种类型：
     * 游戏赚取砖石 gameRecord
     * 分享赚取砖石 shareRecord
     * 提现  WithDrawRecord
     */

    // 分享赚钱---记录
    public void withdrawShareRecord(BaseObserver<ShareRecordBean> observer, Map<String, Object> map) {
        // Share-earnings records, delivered as ShareRecordBean.
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawShareRecord(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    // 游戏赚钱---记录
    public void withdrawGameRecord(BaseObserver<ShareRecordBean> observer, Map<String, Object> map) {
        // Game records use the same ShareRecordBean type as share records, so one observer type
        // handles both.
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawGameRecord(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    // 提现 ---记录
    public void withdrawRecord(BaseObserver<ShareRecordBean> observer, Map<String, Object> map) {
        // Withdrawal records also arrive as ShareRecordBean, not a withdrawal-specific bean.
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawRecord(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * 游戏赚取砖石 ---明细
     *
     * @param map
     */

    public void moneyGameRecord(BaseObserver<DetailBean> observer, Map<String, Object> map) {
        // Detail calls return DetailBean, unlike the record calls above.
        HttpManager.newInstance().createService(CommissionService.class)
                .moneyGameRecord(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    // 分享赚取砖石 ---明细
    public void  moneyShareRecord(BaseObserver<DetailBean> observer, Map<String, Object> map) {
        // Share detail; the same DetailBean type as game detail, with the query taken as is from
        // the map.
        HttpManager.newInstance().createService(CommissionService.class)
                .moneyShareRecord(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
