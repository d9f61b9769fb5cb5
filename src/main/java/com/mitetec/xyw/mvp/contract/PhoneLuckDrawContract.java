/*
 * View-only callbacks for a phone wheel screen: wheel data to show, a signal that a draw finished,
 * or a failure message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.PhoneWheelBean;
import com.mitetec.xyw.mvp.view.MvpView;

public interface PhoneLuckDrawContract extends MvpView {

   void playLuckDrawFinished();
   void showphoneWheel(PhoneWheelBean data);
   void onFailure(String msg);

}
