/*
 * articleNew asks HelpCenterModel for one page of articles and passes the list to showArticleNew,
 * or the error text to onFailureArticleNew.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.ArticleNewBean;
import com.mitetec.xyw.mvp.contract.RevenueBroadcastContract;
import com.mitetec.xyw.mvp.model.HelpCenterModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.List;

/**
 * The revenue broadcast's articles, a page at a time.
 */
public class RevenueBroadcastPrsenter extends BasePresenter<RevenueBroadcastContract> {

    private final HelpCenterModel model = new HelpCenterModel();

    public void articleNew(int page) {
        RevenueBroadcastContract view = getMvpView();
        // No token is sent, so the page number alone selects the articles. The observer is typed
        // List<ArticleNewBean> because the answer is a bare list.
        model.articleNew(new BaseObserver<List<ArticleNewBean>>(view) {
            @Override
            public void onSuccess(List<ArticleNewBean> list) {
                view.showArticleNew(list);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailureArticleNew(msg);
            }
        }, page);
    }
}
