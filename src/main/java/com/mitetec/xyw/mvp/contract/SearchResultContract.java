/*
 * Binds a search-result view and presenter to the shared search types, adding nothing beyond
 * SearchView and SearchMvpPresenter.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.search.SearchMvpPresenter;
import com.mitetec.xyw.mvp.search.SearchView;

public interface SearchResultContract {
    interface IResultView extends SearchView{
    }
    interface IResultPresenter extends SearchMvpPresenter<IResultView> {
    }
}
