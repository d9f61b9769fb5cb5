/*
 * Pairs a shopping-list screen with its presenter; the presenter asks for one page of a list by
 * id, and the view receives a SuperManBeneBean or a failure message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.SuperManBeneBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

public interface SuperManBeneficialContract {
    interface ISuperManBeneficialView extends MvpView{
        void getShoppingListSuccess(SuperManBeneBean bean);
        void getShoppingListFailure(String msg);
    }
    interface ISuperManBeneficialPresenter extends MvpPresenter<ISuperManBeneficialView>{
        /**
         * page selects which page of the list to load, and id which list it comes from.
         */
        void getShoppingList(int page,int id);
    }
}
