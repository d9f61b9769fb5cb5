/*
 * Declares the callbacks a view receives for an H5 game screen: a URL to load, game setup data,
 * bonus, task, sign-in and online award results, and one shared failure message, on top of the
 * payment callbacks inherited from OrderPayView.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.BonusInfoBean;
import com.mitetec.xyw.bean.CommonTaskListBean;
import com.mitetec.xyw.bean.GameInitBean;
import com.mitetec.xyw.bean.SepecialTaskBean;
import com.mitetec.xyw.bean.SignBean;
import com.mitetec.xyw.bean.SignListBean;
import com.mitetec.xyw.mvp.pay.OrderPayView;

public interface H5GameContract extends OrderPayView {

    void onFailure(String message);

    void onLoadUrl(String url);

    void showGameInfo(GameInitBean gameInitBean);

    void showBonusInfo(BonusInfoBean bonusInfoBean);

    void bonusSignSuccess(String message);

    void showSepecialTask(SepecialTaskBean sepecialTaskBean);

    void showCommonTaskList(CommonTaskListBean commonTaskListBean);

    /**
     * Receives only the id of the task whose award succeeded, not a refreshed task list.
     */
    void getCommonTaskAwardSuccess(String taskId);

    void onlineAwardSuccess(SignBean signBean);

    void showSignListBean(SignListBean signListBean);

    void signSuccess(SignBean message);
}
