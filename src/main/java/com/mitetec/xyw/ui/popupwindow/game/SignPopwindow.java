/*
 * Shows a sign-in reward popup built from one SignListBean: seven fixed day slots for the sign
 * list and a horizontal list for the online rewards. The Build constructor summarizes the online
 * rewards first, then fills the views, attaches the adapter and registers the three buttons. The
 * counters set by proData are read both by showView, to choose the second button's image, and
 * later by onClick, to decide whether that button is forwarded. Click results go to the base
 * builder's onViewClickListener, which must be set for the two get buttons to do anything.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.SignPopwindowAdapter;
import com.mitetec.xyw.bean.SignListBean;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class SignPopwindow extends BasePopupWindow{
    public SignPopwindow(Build build) {
        super(build);
    }
    public static class Build extends BaseBuild {
        /**
         * Kept from construction and read again in onClick, so the is_sign_today check uses the
         * state at the time the popup was built, not a refreshed one.
         */
        private SignListBean signInfo;
        /**
         * True when at least one online reward has status 1; it both picks the second button's
         * image and gates that button's click.
         */
        private boolean isHaveGet = false;
        private int finishedNum = 0;
        private int noFinishNum = 0;


        public Build(Context context, SignListBean signListBean) {
            super(context, R.layout.popwindow_sign, false);
            signInfo = signListBean;
            // Must run before showView, because showView reads isHaveGet, finishedNum and
            // noFinishNum to choose the second button's image.
            proData(signInfo);
            showView(signInfo);
            LinearLayoutManager mManager = new LinearLayoutManager(context);
            mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            setLinerLayoutManger(R.id.rv_onlineReward,mManager);
            SignPopwindowAdapter adapter = new SignPopwindowAdapter(context,signInfo.getOnline());
            setAdapter(R.id.rv_onlineReward,adapter);
            setOnButtonListener(R.id.iv_close, R.id.iv_get_one, R.id.iv_get_two);
        }



        /**
         * Resets the three counters and then tallies online rewards by status (1 sets the flag, 2
         * and 0 are counted, other values are ignored). Example: statuses [2, 1, 0] give isHaveGet
         * true, finishedNum 1, noFinishNum 1.
         */
        private void proData(SignListBean b) {
            isHaveGet = false;
            finishedNum = 0;
            noFinishNum = 0;
            for (int i = 0; i < b.getOnline().size(); i++) {
                if (b.getOnline().get(i).getStatus() == 1) {
                    isHaveGet = true;
                } else if (b.getOnline().get(i).getStatus() == 2) {
                    finishedNum ++;
                } else if (b.getOnline().get(i).getStatus() == 0) {
                    noFinishNum ++;
                }
            }
        }

        /**
         * Maps sign entries by position onto seven fixed view slots; entries after the seventh
         * fall to the default branch and are not shown. In every slot a status of 0 picks the
         * first image of each pair and hides the finished marker, any other status picks the
         * second image and shows it, and isTodaySign of 1 shows the today label.
         */
        private void showView(SignListBean b) {
            for (int i = 0; i < b.getSign().size(); i++) {
                SignListBean.SignBean signBean = b.getSign().get(i);
                switch (i) {
                    case 0:
                        setText(signBean.getAward(), R.id.tv_one_money);
                        setImageResource(R.id.iv_one_icon, signBean.getStatus() == 0 ? R.mipmap.hongbao2 : R.mipmap.sign_one);
                        setBackgroundResource(R.id.rt_backround_one, signBean.getStatus() == 0 ? R.mipmap.sign_two : R.mipmap.sign_three);
                        setViewVisibility(R.id.iv_finished_one, signBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
                        setViewVisibility(R.id.tv_today_one, signBean.isTodaySign() == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case 1:
                        setText(signBean.getAward(), R.id.tv_two_money);
                        setImageResource(R.id.iv_two_icon, signBean.getStatus() == 0 ? R.mipmap.hongbao2 : R.mipmap.sign_one);
                        setBackgroundResource(R.id.rt_backround_two, signBean.getStatus() == 0 ? R.mipmap.sign_two : R.mipmap.sign_three);
                        setViewVisibility(R.id.iv_finished_two, signBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
                        setViewVisibility(R.id.tv_today_two, signBean.isTodaySign() == 1 ? View.VISIBLE : View.GONE);
                        break;
                    case 2:
                        setText(signBean.getAward(), R.id.tv_three_money);
                        setImageResource(R.id.iv_three_icon, signBean.getStatus() == 0 ? R.mipmap.hongbao2 : R.mipmap.sign_one);
                        setBackgroundResource(R.id.rt_backround_three, signBean.getStatus() == 0 ? R.mipmap.sign_two : R.mipmap.sign_three);
                        setViewVisibility(R.id.iv_finished_three, signBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
                        setViewVisibility(R.id.tv_today_three, signBean.isTodaySign() == 1 ? View.VISIBLE : View.GONE);
                        break;
                        case 3:
                        setText(signBean.getAward(), R.id.tv_four_money);
                        setImageResource(R.id.iv_four_icon, signBean.getStatus() == 0 ? R.mipmap.hongbao2 : R.mipmap.sign_one);
                        setBackgroundResource(R.id.rt_backround_four, signBean.getStatus() == 0 ? R.mipmap.sign_two : R.mipmap.sign_three);
                        setViewVisibility(R.id.iv_finished_four, signBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
                        setViewVisibility(R.id.tv_today_four, signBean.isTodaySign() == 1 ? View.VISIBLE : View.GONE);
                        break;
                        case 4:
                        setText(signBean.getAward(), R.id.tv_five_money);
                        setImageResource(R.id.iv_five_icon, signBean.getStatus() == 0 ? R.mipmap.hongbao2 : R.mipmap.sign_one);
                        setBackgroundResource(R.id.rt_backround_five, signBean.getStatus() == 0 ? R.mipmap.sign_two : R.mipmap.sign_three);
                        setViewVisibility(R.id.iv_finished_five, signBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
                        setViewVisibility(R.id.tv_today_five, signBean.isTodaySign() == 1 ? View.VISIBLE : View.GONE);
                        break;
                        case 5:
                        setText(signBean.getAward(), R.id.tv_six_money);
                        setImageResource(R.id.iv_six_icon, signBean.getStatus() == 0 ? R.mipmap.hongbao2 : R.mipmap.sign_one);
                        setBackgroundResource(R.id.rt_backround_six, signBean.getStatus() == 0 ? R.mipmap.sign_two : R.mipmap.sign_three);
                        setViewVisibility(R.id.iv_finished_six, signBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
                        setViewVisibility(R.id.tv_today_six, signBean.isTodaySign() == 1 ? View.VISIBLE : View.GONE);
                        break;
                        case 6:
                        setText(signBean.getAward(), R.id.tv_seven_money);
                        setImageResource(R.id.iv_seven_icon, signBean.getStatus() == 0 ? R.mipmap.hongbao2 : R.mipmap.sign_one);
                        // The seventh slot uses its own pair of background images instead of the
                        // pair shared by the first six.
                        setBackgroundResource(R.id.rt_backround_seven, signBean.getStatus() == 0 ? R.mipmap.sign_threeten : R.mipmap.diqitianhui);
                        setViewVisibility(R.id.iv_finished_seven, signBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
                        setViewVisibility(R.id.tv_today_seven, signBean.isTodaySign() == 1 ? View.VISIBLE : View.GONE);
                        break;
                    default:

                        break;

                }
            }

            // The first get button's image depends only on whether the user has signed today (0 or
            // not).
            setImageResource(R.id.iv_get_one,b.getIs_sign_today() == 0 ? R.mipmap.sign_ten : R.mipmap.dayilingqu);

            // Priority order: any status-1 reward wins; otherwise all finished, otherwise all
            // unfinished. A mixed list such as [2, 0] matches no branch and leaves the layout's
            // default image. An empty online list has finishedNum 0 equal to size 0, so it takes
            // the all-finished image.
            if (isHaveGet) {
                setImageResource(R.id.iv_get_two,R.mipmap.sign_nine);
            } else {
                if (finishedNum == b.getOnline().size()) {
                    setImageResource(R.id.iv_get_two,R.mipmap.dayilingqu);
                } else if (noFinishNum == b.getOnline().size()) {
                    setImageResource(R.id.iv_get_two,R.mipmap.daiwancheng);
                }
            }


        }


        @Override
        public BasePopupWindow builder() {
            return new SignPopwindow(this);
        }

        /**
         * Restores full window opacity on the hosting activity and adds the dim-behind flag back
         * after the popup closes.
         */
        @Override
        public void onWindowDismiss() {
            super.onWindowDismiss();
            Log.e("","");
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        @Override
        public void onClick(int id) {
            // Close is handled before the listener check, so it dismisses even when no click
            // listener is set.
            if (id == R.id.iv_close) {
                dismiss();
                return;
            }
            if (onViewClickListener == null)
                return;
            switch (id) {

                case R.id.iv_get_one:
                    // A value of 1 means today's sign-in is done, so the click is swallowed; any
                    // other value is forwarded with the view id.
                    if (signInfo.getIs_sign_today() == 1) {
                        return;
                    } else {
                        onViewClickListener.onClickView(id);
                    }
                    break;
                case R.id.iv_get_two:
                    // Forwarded only when some online reward has status 1; otherwise the tap does
                    // nothing and the popup stays open.
                    if (isHaveGet) {
                        onViewClickListener.onClickView(id);
                    }
                    break;


            }


        }
    }
}
