/*
 * Shows goods in a RecyclerView where the first item uses a larger layout than the rest.
 * getItemViewType returns the position, so onCreateViewHolder inflates spadapter_2 for type 0 and
 * spadapter_3 for every other type. onBindViewHolder loads the first "|"-separated image, sets the
 * name and the "￥" price, and applies a shadow: 5 for the first item and 2 for the others. Clicks
 * go to the AllView callback with the position and the tag "spAdapter_2".
 */
package com.mitetec.xyw.shop.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mitetec.xyw.R;
import com.mitetec.xyw.shop.bean.HomeBean;
import com.mitetec.xyw.shop.net.AllView;
import com.mitetec.xyw.shop.view.ShadowConfig;
import com.mitetec.xyw.shop.view.ShadowHelper;

import java.util.ArrayList;
import java.util.List;

//商品的适配器

public class SpAdapter3 extends RecyclerView.Adapter<SpAdapter3.viewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null once the adapter
     * is attached.
     */
    private List<HomeBean.DataBean.ShopBean> items;
    private Context context;
    /**
     * Receives row clicks; it must be set through setAllView before any row is tapped.
     */
    private AllView allView;

    public AllView getAllView() {
        return allView;
    }

    public void setAllView(AllView allView) {
        this.allView = allView;
    }

    public SpAdapter3(Context context, ArrayList<HomeBean.DataBean.ShopBean> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Because view types equal positions, i is 0 only for the first item's holder.
        View root = null;
        if (i == 0) {
            root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spadapter_2, viewGroup, false);
        } else {
            root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spadapter_3, viewGroup, false);
        }
        return new viewHolder(root);
    }

    @Override
    public void onBindViewHolder(viewHolder viewHolder, int i) {
        HomeBean.DataBean.ShopBean item = items.get(i);

        //拿到viewHolder的view
        View root = viewHolder.itemView;
        // An empty image string skips the load, leaving any image from a reused view.
        if (!item.getGoods_image().isEmpty()) {
            Glide.with(context).load(getImagerUrl(item.getGoods_image())).into((ImageView) root.findViewById(R.id.icon));
        }
        //子项单独设置
        if (i == 0) {
            shadowUi(root.findViewById(R.id.sd_view), 5);
        } else {
            shadowUi(root.findViewById(R.id.sd_view), 2);
        }

        ((TextView) root.findViewById(R.id.sp_name)).setText(item.getGoods_title());
        ((TextView) root.findViewById(R.id.sp_jq)).setText("￥" + item.getPrice());
        // A new listener is attached on each bind and captures the position i of that bind.
        root.findViewById(R.id.root_view_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allView.callBack(i,"spAdapter_2");
            }
        });

    }

    /**
     * "a|b" gives "a"; "a" gives "a". A string with no second part, such as "a|", has its trailing
     * empty piece dropped by split, so it is returned whole.
     */
    public String getImagerUrl(String item) {
        String[] imgaurl=item.split("\\|");
        String url="";

        if (imgaurl.length>=2){
            url=imgaurl[0];
        }else {
            url=item;
        }
        Log.i("imgaurl", url + " ---> " + item);
        return url;

    }
    //阴影
    private void shadowUi(View v, int i) {
        ShadowHelper.setShadowBgForView(
                v, new ShadowConfig.Builder()
                        .setColor(context.getResources().getColor(R.color.white))
                        .setShadowColor(context.getResources().getColor(R.color.line))
                        .setRadius(i)
                        .setOffsetX(0)
                        .setOffsetY(i)
        );

    }

    @Override
    public int getItemCount() {
        // Counts the current list. A list replaced through setItems appears only after the adapter
        // is notified.
        return items.size();
    }

    public List<HomeBean.DataBean.ShopBean> getItems() {
        return items;
    }

    public void setItems(List<HomeBean.DataBean.ShopBean> items) {
        this.items = items;
    }

    class viewHolder extends RecyclerView.ViewHolder {
        public viewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position. That keeps the spadapter_2 layout on position 0 alone.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
