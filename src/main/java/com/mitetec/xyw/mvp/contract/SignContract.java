package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.view.MvpView;

//sign
public interface SignContract extends MvpView {
}
