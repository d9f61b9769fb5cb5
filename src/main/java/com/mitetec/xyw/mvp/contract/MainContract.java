/*
 * Pairs a presenter with a view: downLoadImage() takes no arguments and hands its result to the
 * view as an Android Bitmap.
 */
package com.mitetec.xyw.mvp.contract;

import android.graphics.Bitmap;

import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * @类说明 首页契约类
 */
public interface MainContract {

    /**
     * Declares no methods.
     */
    interface onGetData {
    }

    interface IMainPresenter extends MvpPresenter<IMainView> {
        void downLoadImage();
    }

    interface IMainView extends MvpView {
        void downLoadImageSuccess(Bitmap downLoadImageBean);
    }
}
