/*
 * Binds the red-bag friend view and presenter to each other through RedBagView and
 * RedBagMvpPresenter, adding no methods of its own.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.redbag_friend.RedBagMvpPresenter;
import com.mitetec.xyw.mvp.redbag_friend.RedBagView;

public interface RedBagFriendContract {

    interface IRedBagFriendView extends RedBagView{

    }
    interface IRedBagFriendPresenter extends RedBagMvpPresenter<IRedBagFriendView> {
    }
}
