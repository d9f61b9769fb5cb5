/*
 * Declares view callbacks for two team lists, a reward given as a string, and a shared failure
 * message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.TeamListBean;
import com.mitetec.xyw.mvp.view.MvpView;

public interface InvateMakeMoneyContract extends MvpView {
    /**
     * The _a and _b methods take the same bean type, so the view tells the two lists apart only by
     * which method is called.
     */
    void showTeamList_a(TeamListBean teamList);

    void showTeamList_b(TeamListBean teamList);

    void showReward(String teamList);

    void onFailure(String message);

}
