/*
 * View callbacks for a revenue broadcast: a list of ArticleNewBean to show, or a failure message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.ArticleNewBean;
import com.mitetec.xyw.mvp.view.MvpView;

import java.util.List;

public interface RevenueBroadcastContract extends MvpView{

    void showArticleNew(List<ArticleNewBean> list);
    void onFailureArticleNew(String msg);
}
