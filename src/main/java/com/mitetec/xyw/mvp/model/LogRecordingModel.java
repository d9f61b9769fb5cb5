/*
 * Requests one page of log records for a category from RecordingApiService and delivers the
 * LogRecordingBean to the caller's observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.LogRecordingBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.RecordingApiService;

public class LogRecordingModel extends BaseModel{
    /**
     * The caller gives page and categoryId, and a fixed 10 is appended, so page 1 with category 5
     * becomes obtainLogRecording(token, 1, 5, 10).
     */
    public void obtainLogRecording(BaseObserver<LogRecordingBean>observer, String token, int page, int categoryId){
        HttpManager.newInstance().createService(RecordingApiService.class)
                .obtainLogRecording(token,page,categoryId,10)
                .compose(RxHelper.<LogRecordingBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
