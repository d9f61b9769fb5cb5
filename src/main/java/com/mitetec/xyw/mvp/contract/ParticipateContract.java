/*
 * Pairs an invite-friend count screen with its presenter: the presenter takes a user id and an int
 * state, and the view receives a bean or a failure message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.InviteFriendNumBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

public interface ParticipateContract {
    interface IParticipateView extends MvpView{
        void getFriendNumSuccess(InviteFriendNumBean bean);
        void getFriendNumFailure(String msg);
    }
    interface IParticipatePresenter extends MvpPresenter<IParticipateView>{
        /**
         * Callers pass userId and sState as given; the outcome is meant to arrive through
         * getFriendNumSuccess or getFriendNumFailure.
         */
        void getFriendNum(String userId,int sState);
    }
}
