/*
 * teamList_a and teamList_b send the same MineFansiModel request, differing only in the type that
 * params puts in the map. They report to showTeamList_a or showTeamList_b, so the two lists stay
 * apart. getTeamAward forwards its three strings and hands the award text to showReward, and every
 * failure goes to onFailure.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.TeamListBean;
import com.mitetec.xyw.mvp.contract.InvateMakeMoneyContract;
import com.mitetec.xyw.mvp.model.MineFansiModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Inviting for money: the disciples (type 1) and grand-disciples (type 2), 20 a page, and the
 * award for an invitee's milestone.
 */
public class InvateMakeMoneyPreseneter extends BasePresenter<InvateMakeMoneyContract> {

    private final MineFansiModel model = new MineFansiModel();

    public void teamList_a(String token, int page) {
        InvateMakeMoneyContract view = getMvpView();
        // Both team-list observers are built without the view argument, unlike the award observer
        // below.
        model.teamList(new BaseObserver<TeamListBean>() {
            @Override
            public void onSuccess(TeamListBean bean) {
                view.showTeamList_a(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, params(token, page, 1));
    }

    public void teamList_b(String token, int page) {
        InvateMakeMoneyContract view = getMvpView();
        model.teamList(new BaseObserver<TeamListBean>() {
            @Override
            public void onSuccess(TeamListBean bean) {
                view.showTeamList_b(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, params(token, page, 2));
    }

    /**
     * The award arrives as a String and is shown as given, with no parsing.
     */
    public void getTeamAward(String token, String id, String type) {
        InvateMakeMoneyContract view = getMvpView();
        model.getTeamAward(new BaseObserver<String>(view) {
            @Override
            public void onSuccess(String award) {
                view.showReward(award);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token, id, type);
    }

    /**
     * Example: params("t", 3, 2) gives token t, page 3, type 2 and pagesize "20". page and type go
     * in as Integer, pagesize as the String "20".
     */
    private Map<String, Object> params(String token, int page, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("pagesize", "20");
        map.put("type", type);
        return map;
    }
}
