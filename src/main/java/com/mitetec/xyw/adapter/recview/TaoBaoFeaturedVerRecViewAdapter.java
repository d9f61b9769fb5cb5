/*
 * Binds TaoBaoHomeBean.ResultListBean products into the vertical featured layout: main image, a
 * title tagged with the shop type, coupon text, a share rebate line, the discounted price and the
 * struck-through original price, and monthly volume. A tap on the whole row sends the product's
 * item id to the callback set through setOnItemClickListener. The coupon line is hidden while the
 * secured preference is_review is true and shown otherwise.
 */
package com.mitetec.xyw.adapter.recview;

import android.content.Context;
import android.view.View;

import com.ssm.sp.SPSecuredUtils;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.TaoBaoHomeBean;
import com.mitetec.xyw.config.Constant;

import java.util.List;

/**
 * 竖版精选适配器
 */
public class TaoBaoFeaturedVerRecViewAdapter extends RcvBaseAdapter<TaoBaoHomeBean.ResultListBean> {

    /**
     * Set through setOnItemClickListener and read when a click happens, not when the row is bound,
     * so a listener set or cleared after binding still takes effect; while it is null, taps do
     * nothing.
     */
    private OnItemClickListener OnItemClick;

    public TaoBaoFeaturedVerRecViewAdapter(Context mContext, List<TaoBaoHomeBean.ResultListBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public void convert(BaseViewHolder holder, TaoBaoHomeBean.ResultListBean item, int position) {
        // 商品主图
        holder.setRoundImageResource(R.id.item_taobao_featured_img, item.getPict_url(), R.drawable.no_banner, 5);
        // 商品类型 (1:天猫 其他:淘宝)
        int user_type = item.getUser_type();
        // Both tag strings are looked up from Constant.RESOURCES on every bind, and user_type then
        // picks one of them for the title tag.
        String strTaoBao = Constant.RESOURCES.getString(R.string.taobao);
        String strTianmao = Constant.RESOURCES.getString(R.string.tianmao);
        // 商品标题
        holder.setTaoBaoTagText(R.id.item_taobao_featured_title, item.getTitle(), user_type == 1 ? strTianmao : strTaoBao);
        // 购买返利
        holder.setText(R.id.item_taobao_featured_buy_fanli, item.getCoupon_info());
        // 分享赚
        holder.setText(R.id.item_taobao_featured_share_fanli, mContext.getString(R.string.buy_get_regx, mContext.getString(R.string.share_get), item.getVip_rebate()));
        // 券后价
        holder.setText(R.id.item_taobao_featured_price, item.getZk_final_price());
        // 原价格
        String reserve_price = item.getReserve_price();
        // reserve_price is parsed with Double.valueOf before it is formatted into commodity_price,
        // so it must be a numeric string or binding throws NumberFormatException; the label in
        // front of it is the Tmall or the Taobao price text, chosen by the same user_type test as
        // the title tag.
        holder.setTextDeleteLine(R.id.item_taobao_featured_original_price, mContext.getString(R.string.commodity_price, (user_type == 1 ? mContext.getString(R.string.tianmao_price) : mContext.getString(R.string.taobao_price_)), Double.valueOf(reserve_price)));
        // 月销量
        holder.setText(R.id.item_taobao_featured_volume, mContext.getString(R.string.month_volume, item.getVolume()));
        // 商品总布局
        holder.setViewOnClickListener(R.id.item_taobao_featured_layout, v -> {
            if (OnItemClick != null) {
                OnItemClick.onItemClick(item.getItem_id());
            }
        });
        // 购买返利根据审核状态显示隐藏
        holder.setVisibility(R.id.item_taobao_featured_buy_fanli, ((Boolean) SPSecuredUtils.newInstance(BaseApplication.getInstance()).get("is_review", false)) ? View.GONE : View.VISIBLE);
    }

    /**
     * Row-click callback; it receives the product's item id as a long, not the adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(long item_id);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClick) {
        this.OnItemClick = mOnItemClick;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_taobao_featured_ver;
    }
}
