/*
 * Binds TaoBaoOrderListBean.ListBean orders into item_taobao_order_list rows: image, a title
 * tagged with the order type, the formatted deal price and rebate, and a commission status label.
 * The status given to the constructor chooses how that label is picked. With status 0,
 * setOrderStatus derives the label for each order from its tk_status, and with 1, 2 or 3 every row
 * gets the same fixed label. A row tap sends the order id to the listener inherited from the base
 * adapter.
 */
package com.mitetec.xyw.adapter.recview;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.TaoBaoOrderListBean;
import com.mitetec.xyw.utils.MathUtils;

import java.util.List;

/**
 * 淘宝订单详情列表适配器
 */
public class TaoBaoOrderListRecViewAdapter extends RcvBaseAdapter<TaoBaoOrderListBean.ListBean> {

    /**
     * Fixed for the adapter's lifetime and read on every bind to choose the label rule; values
     * other than 0 to 3 set no label at all.
     */
    private int status;

    public TaoBaoOrderListRecViewAdapter(Context mContext, List<TaoBaoOrderListBean.ListBean> mDatas, int status) {
        super(mContext, mDatas);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaoBaoOrderListBean.ListBean item, int position) {
        // 商品主图
        String pict_url = item.getPict_url();
        // Protocol-relative image URLs, those starting with //, get http: prepended so the loader
        // receives a full URL; any other URL is passed through unchanged.
        if (pict_url.startsWith("//")) {
            pict_url = "http:" + pict_url;
        }
        holder.setRoundImageResource(R.id.item_taobao_order_list_img, pict_url, R.drawable.no_banner, 5);
        String order_type = item.getOrder_type();
        // 商品标题
        holder.setTaoBaoTagText(R.id.item_taobao_order_list_title, item.getItem_title(), order_type);
        // 成交价
        holder.setText(R.id.item_taobao_order_list_money, MathUtils.formatCurrency(item.getPrice(), 2));
        // 鸿利
        holder.setText(R.id.item_taobao_order_list_deposit, MathUtils.formatCurrency(String.valueOf(item.getRebate()), 2));
        // 商品总布局
        holder.setViewOnClickListener(R.id.item_taobao_order_list_layout, v -> {
            // listener is the field inherited from the base adapter and is read at click time; it
            // is given the order id from the bean, not the row position.
            if (listener != null) {
                listener.OnItemClick(item.getId());
            }
        });

        // Read for every row but used only when the adapter status is 0.
        int tk_status = item.getTk_status();
        switch (status) {
            case 0:
                setOrderStatus(holder, tk_status);
                break;
            case 1:
                // 预计佣金
                holder.setText(R.id.item_taobao_order_list_deposit_type, mContext.getString(R.string.expected_commission));
                break;
            case 2:
                // 求佣金中
                holder.setText(R.id.item_taobao_order_list_deposit_type, mContext.getString(R.string.seek_commission));
                break;
            case 3:
                // 挂失佣金
                holder.setText(R.id.item_taobao_order_list_deposit_type, mContext.getString(R.string.lost_commission));
                break;
        }
    }

    /**
     * 设置订单状态
     * @param holder
     * @param status
     */
    private void setOrderStatus(BaseViewHolder holder, int status) {
        // Here status is the order's tk_status passed in from convert, not the adapter field of
        // the same name, which this parameter shadows. Codes 0 and 12 map to expected commission,
        // 13 to lost commission, and 3 and 14 to seek commission; any other code leaves the label
        // as it is.
        switch (status) {
            case 0:
                // 预计佣金
                holder.setText(R.id.item_taobao_order_list_deposit_type, mContext.getString(R.string.expected_commission));
                break;
            case 12:
                // 预计佣金
                holder.setText(R.id.item_taobao_order_list_deposit_type, mContext.getString(R.string.expected_commission));
                break;
            case 13:
                // 挂失佣金
                holder.setText(R.id.item_taobao_order_list_deposit_type, mContext.getString(R.string.lost_commission));
                break;
            case 14:
                // 求佣金中
                holder.setText(R.id.item_taobao_order_list_deposit_type, mContext.getString(R.string.seek_commission));
                break;
            case 3:
                // 求佣金中
                holder.setText(R.id.item_taobao_order_list_deposit_type, mContext.getString(R.string.seek_commission));
                break;
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_taobao_order_list;
    }
}
