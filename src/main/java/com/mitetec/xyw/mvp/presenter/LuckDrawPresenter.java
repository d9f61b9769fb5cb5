/*
 * Loads the stone-wheel lottery data, its prize list and an extra draw from H5GameModel, and hands
 * each result to the LuckDrawContract view. It also runs the wheel spin on screen. getDrawValue
 * turns a sector number into the angle where the wheel should stop. setAnimation rotates an
 * ImageView and, when the spin ends, calls playLuckDrawFinished on the contract it was given. The
 * network methods share a view field that is filled from getMvpView the first time it is null.
 */
package com.mitetec.xyw.mvp.presenter;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.mitetec.xyw.bean.LuckDrawInfoBean;
import com.mitetec.xyw.bean.StoneWheelBean;
import com.mitetec.xyw.bean.StoneWheelExtraBean;
import com.mitetec.xyw.bean.StoneWheelPrizeBean;
import com.mitetec.xyw.mvp.contract.LuckDrawContract;
import com.mitetec.xyw.mvp.model.H5GameModel;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class LuckDrawPresenter extends BasePresenter<LuckDrawContract> {

    /**
     * Cached on first use by each request method; once non-null it is kept and never looked up
     * again.
     */
    private LuckDrawContract view;

    private H5GameModel model = new H5GameModel();

    public void stoneWheel(String token) {

        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<StoneWheelBean> observer = new BaseObserver<StoneWheelBean>() {
            @Override
            public void onSuccess(StoneWheelBean stoneWheelBean) {
                view.showStoneWheel(stoneWheelBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };

        // The model runs the request and reports back through the observer, which forwards success
        // or failure to the view.
        model.stoneWheel(observer, token);

    }

    public void stoneWheelPrize(String token) {

        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<StoneWheelPrizeBean> observer = new BaseObserver<StoneWheelPrizeBean>() {
            @Override
            public void onSuccess(StoneWheelPrizeBean stoneWheelPrizeBean) {
                view.showStoneWheelPrize(stoneWheelPrizeBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };

        model.stoneWheelPrize(observer, token);
    }

    public void stoneWheelExtra(String token, String site) {

        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<StoneWheelExtraBean> observer = new BaseObserver<StoneWheelExtraBean>() {
            @Override
            public void onSuccess(StoneWheelExtraBean stoneWheelExtraBean) {
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };

        // Unlike the other two requests, a successful extra draw is not passed on to the view;
        // only failures reach it.
        model.stoneWheelExtra(observer, token, site);
    }


    /**
     * 设置转盘动画
     */
    public void setAnimation(ImageView imageView, float fromDegrees, float toDegrees, LuckDrawContract luckDrawContract) {
        // Pivots at half the image's width and height, so the wheel turns about its own centre.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lirInterpolator = new LinearInterpolator();//设置插值器
        rotateAnimation.setInterpolator(lirInterpolator);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setDuration(1000);//设置动画持续周期

        // Two repeats mean three runs of one second each, so one spin lasts about three seconds in
        // total.
        rotateAnimation.setRepeatCount(2);
        // Keeps the wheel at toDegrees after the spin instead of snapping back to fromDegrees.
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Uses the contract passed in as a parameter, not the cached view field, so this
                // works even before any network call has filled that field.
                luckDrawContract.playLuckDrawFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * 设置旋转角度
     */
    public float getDrawValue(String count, int site) {
        // Splits the full circle into count equal sectors and gives each sector the angle at its
        // middle, measured back from 360. Example with count "8": each sector is 360 / 8 = 45,
        // sector 1 gives 360 - (45 - 22.5) = 337.5 and sector 8 gives 360 - (360 - 22.5) = 22.5.
        Double sumDegree = Double.parseDouble("360");
        Double itemDegree = Double.parseDouble(count);
        Integer temp = 2;
        double degrees1 = MathUtils.divide(sumDegree, itemDegree, temp);
        List<LuckDrawInfoBean> list = new ArrayList<>();
        // A count that is not a number throws NumberFormatException. A fractional count such as
        // "8.5" still builds only sectors 1 to 8.
        for (int i = 1; i <= Double.parseDouble(count); i++) {
            float ret = (float) MathUtils.sub(360.0, MathUtils.sub(i * degrees1, MathUtils.divide(degrees1, 2.0, temp)));
            LuckDrawInfoBean info = new LuckDrawInfoBean(i, ret);
            list.add(info);
        }

        for (int i = 0; i < list.size(); i++) {
            if (site == list.get(i).getId()) {
                return list.get(i).getDrawValue();
            }
        }

        // Reached when site is not between 1 and count.
        return 0;

    }


}
