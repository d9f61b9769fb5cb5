/*
 * Shows one product's details and lets the user add it to the cart. initView reads the "goods_id"
 * extra, sets up the collapsing toolbar and requests details tagged "GoodsDetail". callBack stores
 * that reply in datas, and uiData fills in price, monthly sales, title, and the banner and image
 * list from one shared image list. The buy button depends on datas: without it the detail request
 * is sent again, and with it the first listed item's id and spec are sent tagged "addCart", a
 * success posting a ShopSuccessbean on the EventBus. Tapping the banner or the image list opens
 * PreviewImgActivity at that position.
 */
package com.mitetec.xyw.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.MerchandiseImgRecViewAdapter;
import com.mitetec.xyw.imgloader.GlideImageLoader;
import com.mitetec.xyw.listener.OnBaseViewClickListener;
import com.mitetec.xyw.mvp.contract.MenuContract;
import com.mitetec.xyw.mvp.presenter.MenuPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.shop.bean.AddCatBean;
import com.mitetec.xyw.shop.bean.GoodDetailsBean;
import com.mitetec.xyw.shop.bean.ShopSuccessbean;
import com.mitetec.xyw.shop.net.AllView;
import com.mitetec.xyw.shop.net.UtilsDataManager;
import com.mitetec.xyw.shop.view.CustomScrollView;
import com.mitetec.xyw.shop.view.NestRecyclerView;
import com.mitetec.xyw.shop.view.TaoBaoTagTextView;
import com.mitetec.xyw.ui.activity.PreviewImgActivity;
import com.mitetec.xyw.ui.custom.decoration.SpaceItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_shopdetails)
public class ShopDetailsActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView>implements MenuContract.IMenuView,AllView {
    @ViewInject(R.id.merchandise_topping)
    ImageView merchandise_topping;
    @ViewInject(R.id.merchandise_toolbar)
    Toolbar merchandise_toolbar;
    @ViewInject(R.id.merchandise_toolbar_tv)
    TextView merchandise_toolbar_tv;
    @ViewInject(R.id.merchandise_details_appbar)
    AppBarLayout merchandise_details_appbar;
    @ViewInject(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsing_tool_bar;
    @ViewInject(R.id.merchandise_banner)
    Banner merchandise_banner;
    @ViewInject(R.id.merchandise_top_layout)
    RelativeLayout merchandise_top_layout;
    @ViewInject(R.id.merchandise_current_price_layout)
    RelativeLayout merchandise_current_price_layout;
    @ViewInject(R.id.merchandise_current_price)
    TextView merchandise_current_price;
    @ViewInject(R.id.merchandise_original_price)
    TextView merchandise_original_price;
    @ViewInject(R.id.merchandise_title)
    TaoBaoTagTextView merchandise_title;
    @ViewInject(R.id.merchandise_monthly_sales)
    TextView merchandise_monthly_sales;
    @ViewInject(R.id.merchandise_details_prize_tv)
    TextView merchandise_details_prize_tv;
    @ViewInject(R.id.merchandise_details_prize_money)
    TextView merchandise_details_prize_money;
    @ViewInject(R.id.merchandise_details_coupon_layout)
    LinearLayout merchandise_details_coupon_layout;
    @ViewInject(R.id.merchandise_details_coupon_info)
    TextView merchandise_details_coupon_info;
    @ViewInject(R.id.merchandise_details_period)
    TextView merchandise_details_period;
    @ViewInject(R.id.merchandise_details_commodity_reward_layout)
    LinearLayout merchandise_details_commodity_reward_layout;
    @ViewInject(R.id.merchandise_img_rv)
    NestRecyclerView merchandise_img_rv;
    @ViewInject(R.id.merchandise_sv)
    CustomScrollView merchandise_sv;
    @ViewInject(R.id.merchandise_save_buy)
    RelativeLayout merchandise_save_buy;
    @ViewInject(R.id.merchandise_save_money1)
    TextView merchandise_save_money1;
    @ViewInject(R.id.merchandise_save_money2)
    TextView merchandise_save_money2;
    @ViewInject(R.id.merchandise_save_buy_hide)
    RelativeLayout merchandise_save_buy_hide;
    /**
     * Read once in initView and reused for every detail request, including the retry from the buy
     * button.
     */
    private String good_id;
    /**
     * Null until the first "GoodsDetail" reply arrives, and widgetClick uses this to choose
     * between retrying the fetch and adding to the cart.
     */
    private GoodDetailsBean datas;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClikListener(merchandise_save_buy);
        good_id = getIntent().getStringExtra("goods_id");
        setToolBarReplaceActionBar();
        UtilsDataManager.getInstance().GoodsDetail(this,"GoodsDetail",getMaps(good_id));

    }

    private void setToolBarReplaceActionBar() {
        setSupportActionBar(merchandise_toolbar);
        // requireNonNull makes a missing action bar fail at this point rather than on a later
        // call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        collapsing_tool_bar.setTitle("");
        merchandise_toolbar.setNavigationOnClickListener(view -> finish());

        merchandise_toolbar.setNavigationIcon(R.mipmap.back_icon);
        // verticalOffset is 0 when fully expanded and grows negative while collapsing. Once its
        // magnitude reaches the total scroll range (-300 against a range of 300), the toolbar
        // shows its title, the other back icon and a background. At -120 it goes back to the
        // back_icon with no background and no title.
        merchandise_details_appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = merchandise_details_appbar.getTotalScrollRange();
            if (Math.abs(verticalOffset) >= totalScrollRange) {
                merchandise_toolbar_tv.setText("商品详情");
                merchandise_toolbar.setNavigationIcon(R.mipmap.base_title_back);
                merchandise_toolbar.setBackgroundResource(R.drawable.base_title_background);
            } else {
                merchandise_toolbar.setNavigationIcon(R.mipmap.back_icon);
                merchandise_toolbar.setBackgroundResource(0);
                merchandise_toolbar_tv.setText("");
            }
        });
    }

   /**
    * Builds the detail request parameters, with app_type set to the same fixed "2" that the cart
    * request sends.
    */
   private  HashMap<String, String> getMaps(String id)
   {
       HashMap<String, String> params_order = new HashMap<>();
       params_order.put("goods_id", id);
       params_order.put("app_type", 2 + "");
       return params_order;
   }
    @Override
    protected void widgetClick(int view) {
        switch (view)
        {
            case R.id.merchandise_save_buy:

                //如果 datas = null 说明网络异常，商品详情没有获取到
                Log.i("joincat", "joincat--->");

                // datas stays null until the detail request answers, so a tap before then only
                // retries the fetch and the user must tap again to add to the cart.
                if (datas == null ) {
                    UtilsDataManager.getInstance().GoodsDetail(this,"GoodsDetail",getMaps(good_id));
                } else {
                    // Only the first entry of getLists() is added, with its spec exactly as
                    // returned; this screen offers no choice of spec.
                    UtilsDataManager.getInstance().addCart(this,"addCart",getcatMaps(
                            datas.getData().getLists().get(0).getId()+"",
                            datas.getData().getLists().get(0).getGoods_spec()));
                }
                break;
        }
    }
    private  HashMap<String, String> getcatMaps(String id,String spec)
    {
        HashMap<String, String> addCardMap = new HashMap<String,String>();

        addCardMap.put("goods_id", id);
        addCardMap.put( "spec",spec+"");
        addCardMap.put("app_type", 2 + "");
        // uid comes from getLocalUserId() and is turned into a string by concatenation.
        addCardMap.put("uid", getLocalUserId() + "");

        return addCardMap;
    }
    @Override
    protected MenuPresenter CreatePresenter() {
        return new MenuPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void callBack(Object obj, String tag) {
        // When the injected toolbar layout is null, the reply is ignored and none of the views
        // below are touched.
        if(collapsing_tool_bar == null){
            return;
        }
        switch (tag) {
            case "GoodsDetail":

                datas = (GoodDetailsBean) obj;
                uiData(datas);
                break;
            case "addCart":
                AddCatBean addBean = (AddCatBean) obj;
                // Unlike the address reply, this code is a string and must equal "200" exactly.
                if(addBean.getCode().equals("200")){
                    Toast.makeText(ShopDetailsActivity.this, "加入购物车成功", Toast.LENGTH_SHORT).show();
                    // The posted event carries no data, so a subscriber learns only that an add
                    // succeeded.
                    EventBus.getDefault().post(new ShopSuccessbean());
                }
                else
                {
                    Toast.makeText(ShopDetailsActivity.this, "加入购物车失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
private void uiData(GoodDetailsBean datas)
{
    merchandise_current_price.setText(datas.getData().getPrice());
    String monthlySales = datas.getData().getShop_num() + "";
    // The shop count is turned into text and parsed back to an Integer for the month_volume
    // format, so it must be a whole number.
    merchandise_monthly_sales.setText(getString(R.string.month_volume,Integer.valueOf(monthlySales)));

    merchandise_title.setContentAndTag(datas.getData().getGoods_title(), 1);
    int accentColor = Color.parseColor("#FF5857");
    String Coupon_describe = getString(R.string.member_can);
    ArrayList<String>stringCount = new ArrayList<>();
    String goodsImage = datas.getData().getGoods_image();
    if(goodsImage!=null){
        // The field holds paths separated by "|", which is escaped because split takes a regex.
        // "a.jpg|b.jpg" gives two entries, and a null field leaves the list empty for both views.
        String[] split = goodsImage.split("\\|");
        for (int i = 0; i < split.length; i++) {
            stringCount.add(split[i]);
        }
    }
    // The banner and the recycler view get the same list object, so a preview index from either
    // view points into the same images.
    initBanner(stringCount);
    initRecView(stringCount);
}


    private void initBanner( ArrayList<String> imgList) {
        merchandise_banner.setImages(imgList);
        merchandise_banner.setBannerStyle(2);
        merchandise_banner.setImageLoader(new GlideImageLoader());
        merchandise_banner.setBannerAnimation(Transformer.DepthPage);
        // With auto play off, pages change only when the user swipes.
        merchandise_banner.isAutoPlay(false);
        merchandise_banner.setViewPagerIsScroll(true);
        merchandise_banner.setIndicatorGravity(7);
        merchandise_banner.start();
        // The tapped banner position is passed on as the start index for the preview.
        merchandise_banner.setOnBannerListener(position -> previewImg(imgList, position));
    }

    @Override
    protected void previewImg(final ArrayList<String> imgList, final int index) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("preview_img_list", imgList);
        bundle.putInt("preview_img_position", index);
        Intent intent = new Intent(this, PreviewImgActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initRecView( ArrayList<String> imgList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, 10);
        // The adapter lists the images vertically, and an item tap reports its index, which is
        // passed on to previewImg.
        MerchandiseImgRecViewAdapter merchandiseImgRecViewAdapter = new MerchandiseImgRecViewAdapter(this, imgList);
        merchandise_img_rv.setLayoutManager(linearLayoutManager);
        merchandise_img_rv.addItemDecoration(spaceItemDecoration);
        merchandise_img_rv.setAdapter(merchandiseImgRecViewAdapter);
        merchandiseImgRecViewAdapter.setOnBaseViewClickListener(new OnBaseViewClickListener() {
            @Override
            public void OnItemClick(int index) {
                previewImg(imgList, index);
            }
        });
    }

    @Override
    public void onStopAppSuccess(String msg) {

    }

    @Override
    public void onStopAppFailure(String msg) {

    }

    @Override
    public void onStartAppSuccess(String msg) {

    }

    @Override
    public void onStartAppFailure(String msg) {

    }
}
