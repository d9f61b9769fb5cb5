/*
 * Requests the invited-friend count for a token and id through ShareThemModel and hands the bean
 * or the failure message to the view.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.InviteFriendNumBean;
import com.mitetec.xyw.mvp.contract.ParticipateContract;
import com.mitetec.xyw.mvp.model.ShareThemModel;
import com.mitetec.xyw.net.base.BaseObserver;

public class ParticipatePresenter extends BasePresenter<ParticipateContract.IParticipateView> implements ParticipateContract.IParticipatePresenter{

    private ParticipateContract.IParticipateView  view;
    private ShareThemModel model;

    public ParticipatePresenter(){
        model = new ShareThemModel();
    }

    @Override
    public void getFriendNum(String token, int id) {
        // The view is taken from getMvpView only on the first call, while the field is null; the
        // callbacks read this cached field.
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<InviteFriendNumBean> observer = new BaseObserver<InviteFriendNumBean>() {
            @Override
            public void onSuccess(InviteFriendNumBean inviteFriendNumBean) {
                view.getFriendNumSuccess(inviteFriendNumBean);
            }

            @Override
            public void onFailure(String message) {
                view.getFriendNumFailure(message);
            }
        };
        model.inviteFriendNum(observer, token, id);
    }
}
