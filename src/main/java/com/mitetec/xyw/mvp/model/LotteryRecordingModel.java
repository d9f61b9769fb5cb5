/*
 * Requests one page of lottery records from LotteryApiService and delivers the
 * LotteryRecordingBean to the caller's observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.LotteryRecordingBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.LotteryApiService;

public class LotteryRecordingModel extends BaseModel{
    /**
     * The page number is forwarded with a fixed third value of 10, so page 2 is sent as
     * getLotteryRecording(token, 2, 10).
     */
    public void getLotteryRecording(BaseObserver<LotteryRecordingBean>observer, String token, int page){
        HttpManager.newInstance().createService(LotteryApiService.class)
                .getLotteryRecording(token,page,10)
                .compose(RxHelper.<LotteryRecordingBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
