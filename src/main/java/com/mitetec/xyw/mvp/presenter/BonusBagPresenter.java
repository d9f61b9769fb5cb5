/*
 * Loads bonus task info and submits sign-ins for an open id through one H5GameModel, forwarding
 * the results to the bonus view. getData turns a loaded BonusInfoBean into the four stage cards
 * the view shows. Both network calls fetch the view from getMvpView() the first time and keep it
 * in a field, so later callbacks use that cached reference. getData makes no network call: the
 * bean's level decides how many stages are unlocked and what progress text each one carries.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.BonusInfo;
import com.mitetec.xyw.bean.BonusInfoBean;
import com.mitetec.xyw.bean.BonusSignBean;
import com.mitetec.xyw.mvp.contract.BonusBagContract;
import com.mitetec.xyw.mvp.model.H5GameModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class BonusBagPresenter extends BasePresenter<BonusBagContract> {
    private H5GameModel model = new H5GameModel();

    /**
     * Cached on the first bonusInfo or bonusSign call. Both callbacks call it directly, so it must
     * be non-null by the time a response arrives.
     */
    private BonusBagContract view;

    public void bonusInfo(String openId) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<BonusInfoBean> observer = new BaseObserver<BonusInfoBean>() {
            @Override
            public void onSuccess(BonusInfoBean bean) {
                view.showBonusInfo(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.onFailure(errorMsg);
            }
        };
        model.bonusInfo(observer, openId);
    }

    public void bonusSign(String openId) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<BonusSignBean> observer = new BaseObserver<BonusSignBean>() {
            @Override
            public void onSuccess(BonusSignBean bean) {
                // The response body is ignored, and the view receives a fixed success message
                // whatever the bean holds.
                view.bonusSignSuccess("签到成功");
            }

            @Override
            public void onFailure(String errorMsg) {
                view.onFailure(errorMsg);
            }
        };
        model.bonusSign(observer, openId);
    }

    //生成拼接后的Data数据
    public List<BonusInfo> getData(BonusInfoBean mBonusInfoBean) {
        int biState = mBonusInfoBean.getLevel();
        boolean showCard1;
        boolean showCard2;
        boolean showCard3;
        boolean showCard4;
        String progress1;
        String progress2;
        String progress3;

        // The level picks how many stage cards are unlocked. Each stage below the level is
        // complete ("100"), the stage at the level shows the bean's active value, and later stages
        // show "0". For example, level 2 shows cards 1 and 2, with progress "100", then the active
        // value, then "0". Any level outside 1 to 4 hides every card and leaves all progress
        // strings empty.
        switch (biState) {
            case 1:
                showCard1 = true;
                showCard2 = false;
                showCard3 = false;
                showCard4 = false;
                progress1 = mBonusInfoBean.getActive();
                progress2 = "0";
                progress3 = "0";
                break;
            case 2:
                showCard1 = true;
                showCard2 = true;
                showCard3 = false;
                showCard4 = false;
                progress1 = "100";
                progress2 = mBonusInfoBean.getActive();
                progress3 = "0";
                break;
            case 3:
                showCard1 = true;
                showCard2 = true;
                showCard3 = true;
                showCard4 = false;
                progress1 = "100";
                progress2 = "100";
                progress3 = mBonusInfoBean.getActive();
                break;
            // Level 4 marks the first three stages complete; the fourth card's progress is set
            // separately below, not from this switch.
            case 4:
                showCard1 = true;
                showCard2 = true;
                showCard3 = true;
                showCard4 = true;
                progress1 = "100";
                progress2 = "100";
                progress3 = "100";
                break;
            default:
                showCard1 = false;
                showCard2 = false;
                showCard3 = false;
                showCard4 = false;
                progress1 = "";
                progress2 = "";
                progress3 = "";
                break;
        }
        List<BonusInfo> mData = new ArrayList<BonusInfo>();
//        重新构造data 数据

        //添加 一阶数据
        BonusInfo bonusInfo1 = new BonusInfo();
        // The stage heading text is set only when the card is shown; a hidden card gets an empty
        // heading.
        bonusInfo1.setJianduanName(showCard1 ? "进阶大师任务:" : "");
        bonusInfo1.setBonusAmount(mBonusInfoBean.getBonus().get(0));
        // Index 0 supplies the starting level and index 1 the ending level for this stage's name
        // and image.
        bonusInfo1.setStartLeaveName(mBonusInfoBean.getTitle().get_$1().get(0).getName());
        bonusInfo1.setEndLeaveName(mBonusInfoBean.getTitle().get_$1().get(1).getName());
        bonusInfo1.setStartLeaveImgUrl(mBonusInfoBean.getTitle().get_$1().get(0).getUrl());
        bonusInfo1.setEndLeaveImgUrl(mBonusInfoBean.getTitle().get_$1().get(1).getUrl());
        bonusInfo1.setActive_progress(progress1);
        //设置显示隐藏
        bonusInfo1.setShowTask(showCard1);


        //设置一阶段显示数据的集合的数据
        List<BonusInfo.InfoBean> infoBeanFirstlist = new ArrayList<BonusInfo.InfoBean>();
//首先判断First 是否显示
        if (showCard1) {
            // Task rows are copied field by field only for a shown card. A hidden card keeps an
            // empty list, so the view gets no task rows for locked stages.
            for (int i = 0; i < mBonusInfoBean.getList().get_$1().size(); i++) {
                BonusInfo.InfoBean infoBeanFirst = new BonusInfo.InfoBean();
                BonusInfoBean.ListBean._$1BeanX $1Bean = mBonusInfoBean.getList().get_$1().get(i);
                infoBeanFirst.setName($1Bean.getName());
                infoBeanFirst.setLimit($1Bean.getLimit());
                infoBeanFirst.setNow($1Bean.getNow());
                infoBeanFirst.setIs_finish($1Bean.getIs_finish());
                infoBeanFirst.setType($1Bean.getType());
                infoBeanFirstlist.add(infoBeanFirst);
            }
        }
        bonusInfo1.setListBean(infoBeanFirstlist);
        mData.add(bonusInfo1);

        //添加 二阶数据
        BonusInfo bonusInfo2 = new BonusInfo();
        bonusInfo2.setJianduanName(showCard2 ? "进阶宗师任务:" : "");
        // The second stage uses bonus index 1 and the _$2 title pair, and its progress comes from
        // progress2.
        bonusInfo2.setBonusAmount(mBonusInfoBean.getBonus().get(1));
        bonusInfo2.setStartLeaveName(mBonusInfoBean.getTitle().get_$2().get(0).getName());
        bonusInfo2.setEndLeaveName(mBonusInfoBean.getTitle().get_$2().get(1).getName());
        bonusInfo2.setStartLeaveImgUrl(mBonusInfoBean.getTitle().get_$2().get(0).getUrl());
        bonusInfo2.setEndLeaveImgUrl(mBonusInfoBean.getTitle().get_$2().get(1).getUrl());
        bonusInfo2.setActive_progress(progress2);
        //设置显示隐藏
        bonusInfo2.setShowTask(showCard2);

        //设置二阶段显示数据的集合的数据
        List<BonusInfo.InfoBean> infoBeanSeclist = new ArrayList<BonusInfo.InfoBean>();
//首先判断second 是否显示
        if (showCard2) {
            for (int i = 0; i < mBonusInfoBean.getList().get_$2().size(); i++) {
                BonusInfo.InfoBean infoBeanSecond = new BonusInfo.InfoBean();
                BonusInfoBean.ListBean._$2BeanX $2Bean = mBonusInfoBean.getList().get_$2().get(i);
                infoBeanSecond.setName($2Bean.getName());
                infoBeanSecond.setLimit($2Bean.getLimit());
                infoBeanSecond.setNow($2Bean.getNow());
                infoBeanSecond.setIs_finish($2Bean.getIs_finish());
                infoBeanSecond.setType($2Bean.getType());
                infoBeanSeclist.add(infoBeanSecond);
            }

        }
        bonusInfo2.setListBean(infoBeanSeclist);
        mData.add(bonusInfo2);

        //添加 三阶数据
        BonusInfo bonusInfo3 = new BonusInfo();
        bonusInfo3.setJianduanName(showCard3 ? "进阶王者任务:" : "");
        // The third stage uses bonus index 2 and the _$3 title pair, and its task rows are copied
        // only when showCard3 is set.
        bonusInfo3.setBonusAmount(mBonusInfoBean.getBonus().get(2));
        bonusInfo3.setStartLeaveName(mBonusInfoBean.getTitle().get_$3().get(0).getName());
        bonusInfo3.setEndLeaveName(mBonusInfoBean.getTitle().get_$3().get(1).getName());
        bonusInfo3.setStartLeaveImgUrl(mBonusInfoBean.getTitle().get_$3().get(0).getUrl());
        bonusInfo3.setEndLeaveImgUrl(mBonusInfoBean.getTitle().get_$3().get(1).getUrl());
        bonusInfo3.setActive_progress(progress3);
        //设置显示隐藏
        bonusInfo3.setShowTask(showCard3);
        //该阶段显示数据的集合的数据
        List<BonusInfo.InfoBean> infoBeanThrlist = new ArrayList<BonusInfo.InfoBean>();
//首先判断third 是否显示
        if (showCard3) {
            for (int i = 0; i < mBonusInfoBean.getList().get_$3().size(); i++) {
                BonusInfo.InfoBean infoBeanThr = new BonusInfo.InfoBean();
                BonusInfoBean.ListBean._$3BeanX $3Bean = mBonusInfoBean.getList().get_$3().get(i);
                infoBeanThr.setName($3Bean.getName());
                infoBeanThr.setLimit($3Bean.getLimit());
                infoBeanThr.setNow($3Bean.getNow());
                infoBeanThr.setIs_finish($3Bean.getIs_finish());
                infoBeanThr.setType($3Bean.getType());
                infoBeanThrlist.add(infoBeanThr);
            }

        }
        bonusInfo3.setListBean(infoBeanThrlist);
        mData.add(bonusInfo3);

        //添加 四阶数据
        BonusInfo bonusInfo4 = new BonusInfo();
        // The fourth card's start and end names and images both come from the single title entry
        // at index 0, and its progress is always "0" whatever the level.
        bonusInfo4.setBonusAmount(mBonusInfoBean.getBonus().get(3));
        bonusInfo4.setJianduanName(showCard4 ? "四阶段进度来源:" : "");
        bonusInfo4.setStartLeaveName(mBonusInfoBean.getTitle().get_$4().get(0).getName());
        bonusInfo4.setEndLeaveName(mBonusInfoBean.getTitle().get_$4().get(0).getName());
        bonusInfo4.setStartLeaveImgUrl(mBonusInfoBean.getTitle().get_$4().get(0).getUrl());
        bonusInfo4.setEndLeaveImgUrl(mBonusInfoBean.getTitle().get_$4().get(0).getUrl());
        bonusInfo4.setActive_progress("0");
        //设置显示隐藏
        bonusInfo4.setShowTask(showCard4);
        List<BonusInfo.InfoBean> infoBeanForlist = new ArrayList<BonusInfo.InfoBean>();
        // The fourth card never copies task rows. Its list always holds one default-constructed
        // InfoBean, so it has one blank row instead of being empty.
        infoBeanForlist.add(new BonusInfo.InfoBean());
        bonusInfo4.setListBean(infoBeanForlist);
        mData.add(bonusInfo4);
        return mData;
    }
}
