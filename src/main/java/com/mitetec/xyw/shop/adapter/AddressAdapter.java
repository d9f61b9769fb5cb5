/*
 * Binds each address entry to an item_address row, through the convert and getLayoutId hooks of
 * RcvBaseAdapter.
 */
package com.mitetec.xyw.shop.adapter;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.shop.bean.AddresBean;

import java.util.List;

//地址适配器

public class AddressAdapter extends RcvBaseAdapter<AddresBean.DataBean> {

    public AddressAdapter(Context context, List<AddresBean.DataBean> mList) {
        super(context, mList);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddresBean.DataBean item, int position) {
        holder.setText(R.id.id_mName_AdItem, item.getUsername());
        holder.setText(R.id.id_mPhone_AdItem, item.getPhone());
        // The four address parts are joined with no separator, so "A" + "B" + "C" + "12 Road"
        // shows as "ABC12 Road". By Java string concatenation, a null part would appear as the
        // text null.
        holder.setText(R.id.id_mAddres_AdItem, item.getProvince() + item.getCity()+item.getArea()+item.getAddress());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_address;
    }
}
