/*
 * Loads two team lists and the invitation info for the friends screen through MineFansiModel. The
 * results go to the MyFriendsContract view.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.InviteInfoBean;
import com.mitetec.xyw.bean.TeamListBean;
import com.mitetec.xyw.mvp.contract.MyFriendsContract;
import com.mitetec.xyw.mvp.model.MineFansiModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

public class MyFriendsPresenter extends BasePresenter<MyFriendsContract> {

    private MyFriendsContract view;

    private MineFansiModel model = new MineFansiModel();

    /**
     * Builds the team-list request for type 1 and routes the result to showTeamList_a. page is
     * sent as an int, while pagesize is the fixed string "20".
     */
    public void teamList_a(String token, int page) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("pagesize", "20");
        map.put("type", 1);

        // The map is built before the view check; the view is only needed once the response
        // arrives.
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<TeamListBean> observer = new BaseObserver<TeamListBean>() {
            @Override
            public void onSuccess(TeamListBean teamListBean) {
                view.showTeamList_a(teamListBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };

        model.teamList(observer, map);
    }


    /**
     * Same request as teamList_a except type is 2, and success goes to showTeamList_b. Both
     * methods share model.teamList, so the type value alone tells the two lists apart.
     */
    public void teamList_b(String token, int page) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("pagesize", "20");
        map.put("type", 2);

        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<TeamListBean> observer = new BaseObserver<TeamListBean>() {
            @Override
            public void onSuccess(TeamListBean teamListBean) {
                view.showTeamList_b(teamListBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };

        model.teamList(observer, map);
    }

    /**
     * Takes only the token; there is no paging.
     */
    public void inviteInfo(String token) {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<InviteInfoBean> observer = new BaseObserver<InviteInfoBean>() {
            @Override
            public void onSuccess(InviteInfoBean inviteInfoBean) {

                view.showInviteInfo(inviteInfoBean);
            }

            @Override
            public void onFailure(String msg) {

                view.onFailure(msg);
            }
        };

        model.inviteInfo(observer, token);
    }


}
