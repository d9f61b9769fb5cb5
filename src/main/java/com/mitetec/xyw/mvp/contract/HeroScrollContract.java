/*
 * Declares view callbacks for two requests, loading a scroll list and composing a hero, each with
 * its own success and failure method.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.adapter.bean.HeroScrolllBean;
import com.mitetec.xyw.mvp.view.MvpView;

import java.util.List;

public interface HeroScrollContract extends MvpView {

    void showMyScroll(List<HeroScrolllBean> heroscrollsBeans);

    void getMyScrollOnFailure(String message);

    void composeHeroSuccess(String message);

    void composeHeroOnFailure(String message);
}
