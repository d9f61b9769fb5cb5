/*
 * Fetches the welfare calendar, claims a single day's welfare or the final one through
 * H5GameModel, and reports to the NewWelfareContract view. proData then marks in place which days
 * are claimed and which one is selected, for display. Both claim methods show the same fixed
 * success message.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.GetFinalWelfareBean;
import com.mitetec.xyw.bean.GetWelfareBean;
import com.mitetec.xyw.bean.WelfareBean;
import com.mitetec.xyw.mvp.contract.NewWelfareContract;
import com.mitetec.xyw.mvp.model.H5GameModel;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.utils.LogUtils;

public class NewWelfarePresenter extends BasePresenter<NewWelfareContract> {

    private NewWelfareContract view;
    private H5GameModel model = new H5GameModel();


    public void welfare(String token) {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<WelfareBean> obserber = new BaseObserver<WelfareBean>(view) {
            @Override
            public void onSuccess(WelfareBean welfareBean) {
                view.showWelfare(welfareBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.welfare(obserber, token);
    }

    public void getWelfare(String token, String id) {

        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<GetWelfareBean> obserber = new BaseObserver<GetWelfareBean>(view) {
            @Override
            public void onSuccess(GetWelfareBean getWelfareBean) {
                // The response bean is not used; success is reported as a fixed text.
                view.getWelfareSuccess("领取成功");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.getWelfare(obserber, token, id);
    }

    public void getFinalWelfare(String token) {

        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<GetFinalWelfareBean> obserber = new BaseObserver<GetFinalWelfareBean>(view) {
            @Override
            public void onSuccess(GetFinalWelfareBean getFinalWelfare) {
                // Same fixed message as getWelfare, so the view cannot tell which claim succeeded.
                view.getWelfareSuccess("领取成功");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.getFinalWelfare(obserber, token);
    }


    /**
     * Changes the beans inside welfareBean in place and returns nothing.
     */
    public void proData(WelfareBean welfareBean, int position) {

        for (int i = 0; i < welfareBean.getDay_list().size(); i++) {
            WelfareBean.DayListBean mDayListBean = welfareBean.getDay_list().get(i);


            //领取的去判断领取的是哪个
            for (int j = 0; j < mDayListBean.getList().size(); j++) {
                //status 1为已领取
                if (mDayListBean.getList().get(j).getStatus() == 1) {
                    // Stops at the first claimed entry, since one claimed entry is enough to mark
                    // the day. The flag is only ever set to true here, so a day already marked
                    // stays marked.
                    mDayListBean.setGet(true);
                    break;
                }
            }


            //选中的去判断选中的是哪个
            boolean isSelected = false;
            // Logs the same position once for every day in the list.
            LogUtils.loge("来了吗,位置：" + position);
            // Selects only the day whose index equals position and clears all the others. A
            // position outside the list leaves no day selected, for example position 7 with a
            // seven-day list.
            if (i == position) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            mDayListBean.setSeleted(isSelected);
        }


    }
}
