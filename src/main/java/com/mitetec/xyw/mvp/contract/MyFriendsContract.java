/*
 * Declares view callbacks for invite info, two team lists of the same bean type told apart by
 * method, and a shared failure message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.InviteInfoBean;
import com.mitetec.xyw.bean.TeamListBean;
import com.mitetec.xyw.mvp.view.MvpView;

public interface MyFriendsContract extends MvpView {

    void showInviteInfo(InviteInfoBean inviteInfoBean);

    void showTeamList_a(TeamListBean teamList);

    void showTeamList_b(TeamListBean teamList);

    void onFailure(String message);

}
