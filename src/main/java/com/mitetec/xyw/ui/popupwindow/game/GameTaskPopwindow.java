/*
 * Builds a popup with two task lists: common tasks in rv_one and special tasks in rv_two, plus tab
 * images that swap which list and title block are shown. Tapping a row dismisses the popup and
 * passes that row's id as a string to the GameTaskOnclick set through setOnConfirmLinsenter. With
 * no listener set, row taps do nothing. iv_close and view_all dismiss the popup. On dismiss, the
 * host window's alpha returns to 1 and FLAG_DIM_BEHIND is added.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.GameCommonTaskAdapter;
import com.mitetec.xyw.adapter.recview.game.GameSpecTaskAdapter;
import com.mitetec.xyw.bean.CommonTaskListBean;
import com.mitetec.xyw.bean.SepecialTaskBean;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

import java.util.List;

public class GameTaskPopwindow extends BasePopupWindow {
    /**
     * Never assigned in this class; the rows use the listener held by Build.
     */
    private GameTaskOnclick gameTaskOnclick;

    public GameTaskPopwindow(Build builder) {
        super(builder);
    }

    public static class Build extends BaseBuild {
        private GameTaskOnclick gameTaskOnclick;
        public Build(Context context,
                     List<SepecialTaskBean.TaskBean> taskBeans,
                     List<CommonTaskListBean.TaskBean> list) {
            super(context, R.layout.popwindow_gametask,false);
            setLinerLayoutManger(R.id.rv_one,new LinearLayoutManager(context));
            setLinerLayoutManger(R.id.rv_two,new LinearLayoutManager(context));
            GameCommonTaskAdapter commonTaskAdapter = new GameCommonTaskAdapter(context,list);
            setAdapter(R.id.rv_one,commonTaskAdapter);
            // The listener is read at tap time, not when the adapter is built, so
            // setOnConfirmLinsenter may be called after the constructor. Example: a tap on index 2
            // whose id is 7 sends "7".
            commonTaskAdapter.setOnBaseViewClickListener(index -> {
                if(gameTaskOnclick != null){
                    dismiss();
                    gameTaskOnclick.getTask(list.get(index).getId()+"");
                }
            });
            GameSpecTaskAdapter specTaskAdapter = new GameSpecTaskAdapter(context,taskBeans);
            setAdapter(R.id.rv_two,specTaskAdapter);
            specTaskAdapter.setOnBaseViewClickListener(index -> {
                if(gameTaskOnclick != null){
                    dismiss();
                    gameTaskOnclick.getTask(taskBeans.get(index).getId()+"");
                }
            });

            // bt_confirm and rt_rt_all have no case in onClick, so taps on them take no action.
            setOnButtonListener(R.id.iv_close,
                    R.id.bt_confirm,
                    R.id.iv_title_one_a,
                    R.id.iv_title_one_b,
                    R.id.iv_title_two_a,
                    R.id.iv_title_two_b,
                    R.id.view_all,
                    R.id.rt_rt_all);
        }

        @Override
        public BasePopupWindow builder() {
            return new GameTaskPopwindow(this);
        }

        @Override
        public void onWindowDismiss() {
            super.onWindowDismiss();
            Log.e("","");
            // Once the popup closes, resets the activity window's alpha to 1 and adds
            // FLAG_DIM_BEHIND again.
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        @Override
        public void onClick(int view) {
            switch (view){
                case R.id.iv_close://关闭
                case R.id.view_all://点击空白区域
                    dismiss();
                    break;
                // Either "a" image shows the common list and its title block and hides the special
                // ones. The "b" images below do the reverse.
                case R.id.iv_title_one_a://普通任务
                case R.id.iv_title_two_a:
                    setViewVisibility(R.id.lt_title_two,View.GONE);
                    setViewVisibility(R.id.lt_title_one,View.VISIBLE);
                    setViewVisibility(R.id.rv_one,View.VISIBLE);
                    setViewVisibility(R.id.rv_two,View.GONE);
                    break;
                case R.id.iv_title_one_b:
                case R.id.iv_title_two_b:
                    setViewVisibility(R.id.lt_title_two,View.VISIBLE);
                    setViewVisibility(R.id.lt_title_one,View.GONE);
                    setViewVisibility(R.id.rv_one,View.GONE);
                    setViewVisibility(R.id.rv_two,View.VISIBLE);
                    break;
            }
        }

        /**
         * Replaces any earlier listener and returns the builder so calls can be chained.
         */
        public Build setOnConfirmLinsenter(GameTaskOnclick gameTaskOnclick){
            this.gameTaskOnclick = gameTaskOnclick;
            return this;
        }
    }

    public interface GameTaskOnclick{
        void getTask(String id);
    }
}
