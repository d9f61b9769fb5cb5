/*
 * Drives a phone lucky-draw wheel. It spins an image with a rotate animation and tells the given
 * contract when the spin is over. It also computes the stop angle for a prize index on a wheel of
 * equal segments, and requests wheel data through H5GameModel, reporting failures to the view. The
 * animation and angle helpers use no fields; only the network call uses the lazily cached view.
 */
package com.mitetec.xyw.mvp.presenter;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.mitetec.xyw.bean.LuckDrawInfoBean;
import com.mitetec.xyw.bean.PhoneWheelBean;
import com.mitetec.xyw.mvp.contract.PhoneLuckDrawContract;
import com.mitetec.xyw.mvp.model.H5GameModel;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneLuckDrawPresenter extends BasePresenter<PhoneLuckDrawContract>{

    private H5GameModel  model;
    private PhoneLuckDrawContract view;

    public PhoneLuckDrawPresenter(){
        model = new H5GameModel();
    }

    /**
     * Rotates about the image centre from fromDegrees to toDegrees. With a repeat count of 2, the
     * one-second pass plays three times, about three seconds in all, and the contract is told only
     * after the last pass ends.
     */
    public void setAnimation(ImageView view, float fromDegrees, float toDegrees, final PhoneLuckDrawContract contract){
        //旋转动画
        RotateAnimation animation =   new RotateAnimation(fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        //设置旋转后是否恢复原样
        animation.setFillAfter(true);
        //设置动画时间为1000ms
        animation.setDuration(1000);
        //设置动画循环播放次数
        animation.setRepeatCount(2);
        //设置循环模式
        animation.setRepeatMode(Animation.RESTART);
        //设置动画播放速度
        animation.setInterpolator(new LinearInterpolator());
        //启动动画
        view.startAnimation(animation);
        //设置动画监听
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                contract.playLuckDrawFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Segment i (1-based) gets 360 minus its centre angle. With size "8", divide is 45 and the
     * half-step is 22.5. Index 1 then yields 360 - 22.5 = 337.5, and index 8 yields 360 - 337.5 =
     * 22.5. An index with no segment, such as 0 or one above size, returns 0. A non-numeric size
     * throws NumberFormatException from Double.parseDouble.
     */
    public float getDrawValue(String size, int index){
        float num = 0;
        double divide = MathUtils.divide(360.0, Double.parseDouble(size), 2);
        List<LuckDrawInfoBean> list = new ArrayList<>();
        for (int i = 1; i <= Double.parseDouble(size); i++){
            double v = i * divide;
            double v1 = MathUtils.sub(v, MathUtils.divide(divide, 2.0, 2));
            list.add(new LuckDrawInfoBean(i, (float) MathUtils.sub(360.0, v1)));
        }
        for (int i = 0; i < list.size(); i++){
            if (index == list.get(i).getId()){
                num = list.get(i).getDrawValue();
                break;
            }
        }
        return num;
    }

    public void  phoneWheel(String token){
        // Cached on first use; the failure callback reads this field when the response arrives.
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<PhoneWheelBean> observer = new BaseObserver<PhoneWheelBean>() {
            @Override
            public void onSuccess(PhoneWheelBean phoneWheelBean) {

            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        };
        model.phoneWheel(observer, token);
    }
}
