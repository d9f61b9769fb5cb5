/*
 * A marker view contract that adds no methods to MvpView.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.view.MvpView;

public interface GoldScrollContract extends MvpView {

}
