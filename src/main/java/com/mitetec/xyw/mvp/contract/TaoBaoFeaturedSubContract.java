/*
 * Binds a Taobao featured sub-screen view and presenter to the shared search types, adding no
 * methods of its own.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.search.SearchMvpPresenter;
import com.mitetec.xyw.mvp.search.SearchView;

public interface TaoBaoFeaturedSubContract {
    interface ITaoBaoSubView extends SearchView{
    }
    interface ITaoBaoSubPresenter extends SearchMvpPresenter<ITaoBaoSubView> {
    }
}
