/*
 * View callbacks for a super-actors list: the loaded SuperActorsListBean, or a failure message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.SuperActorsListBean;
import com.mitetec.xyw.mvp.view.MvpView;

public interface SuperPlayerBonusContract extends MvpView {

  void showSuperActorsList(SuperActorsListBean bean);
  void onFailure(String msg);
}
