/*
 * Binds a share-more view and presenter to the share-background types, adding nothing beyond
 * ShareBgView and ShareBgMvpPresenter.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.presenter.ShareBgMvpPresenter;
import com.mitetec.xyw.mvp.share.ShareBgView;

public interface ShareMoreThemContract {
    interface IShareMoreView extends ShareBgView{
    }
    interface IShareMorePresenter extends ShareBgMvpPresenter<IShareMoreView> {
    }
}
