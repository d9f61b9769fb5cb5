/*
 * Builds the shop home screen: a banner with one local image, a grid of top categories, a "you may
 * like" row and two product rows for the first two categories. initView sets up the banner and
 * adapters, then calls autoRefresh, which fires the refresh listener and so shop_add_data,
 * requesting data under the tag "home". callBack dispatches replies by tag. shop_ui handles
 * "home", filling the category grid and like row, then requesting goods for the first one or two
 * categories under "cateGoodList2" and "cateGoodList3". shop_ui2 and shop_ui3 fill rlist3 and
 * rlist4 from those replies. Product taps open ShopDetailsActivity with a goods_id; category taps
 * and the "more" headers open MoreShopActivity with name and cat_id, using data_info, the last
 * home reply.
 */
package com.mitetec.xyw.shop.fragment;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.mitetec.xyw.R;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.imgloader.GlideImageLoader;
import com.mitetec.xyw.listener.OnBaseViewClickListener;
import com.mitetec.xyw.mvp.contract.MineContract;
import com.mitetec.xyw.mvp.presenter.MinePresenter;
import com.mitetec.xyw.mvp.view.fragment.MvpFragment;
import com.mitetec.xyw.shop.activity.MoreShopActivity;
import com.mitetec.xyw.shop.activity.ShopDetailsActivity;
import com.mitetec.xyw.shop.adapter.SpAdapter;
import com.mitetec.xyw.shop.adapter.SpAdapter3;
import com.mitetec.xyw.shop.adapter.SpAdapter_1;
import com.mitetec.xyw.shop.bean.CateGoodListBean;
import com.mitetec.xyw.shop.bean.HomeBean;
import com.mitetec.xyw.shop.net.AllView;
import com.mitetec.xyw.shop.net.UtilsDataManager;
import com.mitetec.xyw.shop.view.RecyclerViewHelper;
import com.mitetec.xyw.shop.view.ShopStatusBarUtils;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.home_fragment)
public class HomepageFragment extends MvpFragment<MinePresenter, MineContract.IMineView> implements AllView {

    @ViewInject(R.id.mine_classic_header)
    ClassicsHeader mine_classic_header;
    @ViewInject(R.id.mine_rl)
    SmartRefreshLayout mine_rl;

    @ViewInject(R.id.rlist_1)
    RecyclerView rlist1;
    @ViewInject(R.id.rlist_2)
    RecyclerView rlist2;
    @ViewInject(R.id.rlist_3)
    RecyclerView rlist3;
    @ViewInject(R.id.rlist_4)
    RecyclerView rlist4;

    @ViewInject(R.id.type_2)
    TextView type2;
    @ViewInject(R.id.type_3)
    TextView type3;

    @ViewInject(R.id.more_click_1)
    RelativeLayout moreClick1;
    @ViewInject(R.id.more_click_2)
    RelativeLayout moreClick2;
    @ViewInject(R.id.more_click_3)
    RelativeLayout moreClick3;

    @ViewInject(R.id.banner_top)
    Banner mBanner;


    /**
     * Each of these four lists is handed to exactly one adapter in initView and refilled by
     * shop_ui, shop_ui2 or shop_ui3.
     */
    private ArrayList<HomeBean.DataBean.ShopBean> mlists = new ArrayList<>();
    private ArrayList<HomeBean.DataBean.ShopBean> mlists_2 = new ArrayList<>();
    private ArrayList<HomeBean.DataBean.ShopBean> mlists_3 = new ArrayList<>();
    private ArrayList<HomeBean.DataBean.ShopBean> mlists_4 = new ArrayList<>();

    private SpAdapter spAdapter;
    private SpAdapter3 spAdapter_2;
    private SpAdapter_1 spAdapter_3;
    private SpAdapter_1 spAdapter_4;

    private LoadingDialog loadingDialog;

    @Override
    protected MinePresenter CreatePresenter() {
        return new MinePresenter();
    }

    @Override
    public void initView() {
        ShopStatusBarUtils.darkMode(getActivity(), true);
        setOnClikListener(moreClick2, moreClick3);
        loadingDialog = createLoadingDialog();
        // The banner gets one local image and one empty title, so it shows a single slide whatever
        // the server returns.
        List<Integer> images = new ArrayList();
        images.add(R.mipmap.shop_sp_point);
        List<String> titles = new ArrayList();
        titles.add("");
        //设置banner样式
        mBanner.setBannerStyle(4);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.ZoomOutSlide);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        mBanner.setBannerTitles(titles);
        //设置是否为自动轮播
        mBanner.isAutoPlay(true);

        mBanner.setIndicatorGravity(7);

        // setImages must come before start, since start builds the slides from the images set so
        // far.
        mBanner.setImages(images).start();

        // Only pull-to-refresh is used; nothing here loads further pages.
        mine_rl.setEnableLoadMore(false);
        mine_rl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                shop_add_data();
                // The indicator closes right after the request is sent, before the reply reaches
                // callBack.
                mine_rl.finishRefresh();
            }
        });

        spAdapter = new SpAdapter(getContext(), mlists);
        RecyclerViewHelper.initRecyclerViewG(getContext(), rlist1, false, spAdapter, 4);
        spAdapter.setOnBaseViewClickListener(new OnBaseViewClickListener() {
            @Override
            public void OnItemClick(int postion) {
                Intent intent = new Intent(getActivity(), MoreShopActivity.class);
                // Logs the tapped category as JSON before its title and id are passed on.
                Log.i("postion", BaseApplication.jsonObject(spAdapter.getList().get(postion)));
                intent.putExtra("name", spAdapter.getList().get(postion).getCate_title());
                intent.putExtra("cat_id", "" + spAdapter.getList().get(postion).getId());
                startActivity(intent);
            }
        });

        spAdapter_2 = new SpAdapter3(getContext(), mlists_2);
        // The like-row adapter reports taps back through callBack with the tag "spAdapter_2" and
        // an Integer position, instead of through a click listener.
        spAdapter_2.setAllView(this);
        RecyclerViewHelper.initRecyclerViewSV(getContext(), rlist2, false, spAdapter_2, 2);

        spAdapter_3 = new SpAdapter_1(getContext(), mlists_3);
        RecyclerViewHelper.initRecyclerViewG(getContext(), rlist3, false, spAdapter_3, 3);
        spAdapter_3.setOnBaseViewClickListener(new OnBaseViewClickListener() {
            @Override
            public void OnItemClick(int postion) {
                Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
                intent.putExtra("goods_id", "" + spAdapter_3.getList().get(postion).getId());
                startActivity(intent);
            }
        });

        spAdapter_4 = new SpAdapter_1(getContext(), mlists_4);
        RecyclerViewHelper.initRecyclerViewG(getContext(), rlist4, false, spAdapter_4, 3);
        spAdapter_4.setOnBaseViewClickListener(new OnBaseViewClickListener() {
            @Override
            public void OnItemClick(int postion) {
                Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
                intent.putExtra("goods_id", "" + spAdapter_4.getList().get(postion).getId());
                startActivity(intent);
            }
        });

        // The first load goes through the same listener as a manual pull, so both paths run
        // shop_add_data.
        mine_rl.autoRefresh();
    }

    public void shop_add_data() {
        UtilsDataManager.getInstance().shophome(this, "home");
    }

    private boolean isFirst = true;

    public void refreshData() {
        if (isFirst) {
            isFirst = false;
        }
    }

    private LoadingDialog createLoadingDialog() {
        LoadingDialog.Build builder = new LoadingDialog.Build(getContext());
        return builder.build();
    }

    @Override
    protected void widgetClick(int view) {
        switch (view) {
            case R.id.more_click_2:
                // data_info is null until the first home reply; shop_ui makes this header visible
                // only when top_cate has at least one entry, so get(0) exists while it can be
                // tapped.
                if (data_info != null) {
                    MoreShop(data_info.getData().getTop_cate().get(0).getCate_title(), data_info.getData().getTop_cate().get(0).getId() + "");
                }
                break;
            case R.id.more_click_3:
                if (data_info != null) {
                    // shop_ui shows this header only when top_cate has two or more entries, which
                    // keeps get(1) in range while it is visible.
                    MoreShop(data_info.getData().getTop_cate().get(1).getCate_title(), data_info.getData().getTop_cate().get(1).getId() + "");
                }
                break;
        }
    }

    public void MoreShop(String name, String catid) {
        Intent intent = new Intent(getActivity(), MoreShopActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("cat_id", catid);

        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        loadingDialog.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void callBack(Object object, String url) {
        // Replies are dropped while mine_rl is null, because every handler below touches the
        // injected views.
        if (mine_rl == null) {
            return;
        }
        if (url.equals("home")) {
            shop_ui((HomeBean) object);
        } else if (url.equals("cateGoodList2")) {
            shop_ui2((CateGoodListBean) object);
        } else if (url.equals("cateGoodList3")) {
            shop_ui3((CateGoodListBean) object);
        } else if (url.equals("spAdapter_2")) {
            int position = (Integer) object;
            Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
            // Unlike the other rows, this adapter's items are read through getItems, using the
            // position sent back by the adapter.
            intent.putExtra("goods_id", "" + spAdapter_2.getItems().get(position).getId());
            startActivity(intent);
        }
    }

    private HomeBean data_info;

    public void shop_ui(HomeBean data) {


        // Stored even when the reply is null, so the more headers do nothing until a non-null
        // reply comes.
        data_info = data;

        if (data != null && data.getData() != null && data.getData().getTop_cate() != null && data.getData().getTop_cate().size() > 0) {
            mlists.clear();
            spAdapter.getList().clear();
            mlists.addAll(data.getData().getTop_cate());
            spAdapter.notifyDataSetChanged();
        }

        if (data != null && data.getData() != null && data.getData().getYoulike_list() != null && data.getData().getYoulike_list().size() > 0) {
            Log.i("historytag", "" + BaseApplication.jsonObject(data.getData().getYoulike_list()));


            mlists_2.clear();
            spAdapter_2.getItems().clear();

            // The like row shows at most three items: a list of 5 is cut to subList(0, 3), indices
            // 0 to 2; a list of 2 is used whole.
            if (data.getData().getYoulike_list().size() <= 3) {
                mlists_2.addAll(data.getData().getYoulike_list());
            } else {
                mlists_2.addAll(data.getData().getYoulike_list().subList(0, 3));
            }

            spAdapter_2.notifyDataSetChanged();
        }

        // With one category, only rlist3 is requested and header 3 is hidden, so rlist4 keeps
        // whatever it showed before; with two or more, both rows are requested.
        if (data != null && data.getData() != null && data.getData().getTop_cate() != null && data.getData().getTop_cate().size() > 0) {
            int size = data.getData().getTop_cate().size();
            if (size >= 1 && size < 2) {
                moreClick2.setVisibility(View.VISIBLE);
                moreClick3.setVisibility(View.GONE);
                type2.setText(data.getData().getTop_cate().get(0).getCate_title());
                //====================商品列表加载======================
                UtilsDataManager.getInstance().cateGoodList(HomepageFragment.this, "cateGoodList2", getCatMaps(data.getData().getTop_cate().get(0).getId() + ""));
            } else if (size >= 2) {
                moreClick2.setVisibility(View.VISIBLE);
                moreClick3.setVisibility(View.VISIBLE);
                type2.setText(data.getData().getTop_cate().get(0).getCate_title());
                type3.setText(data.getData().getTop_cate().get(1).getCate_title());
                //====================商品列表加载======================
                UtilsDataManager.getInstance().cateGoodList(HomepageFragment.this, "cateGoodList2", getCatMaps(data.getData().getTop_cate().get(0).getId() + ""));
                UtilsDataManager.getInstance().cateGoodList(HomepageFragment.this, "cateGoodList3", getCatMaps(data.getData().getTop_cate().get(1).getId() + ""));
            }
        } else {
            moreClick2.setVisibility(View.GONE);
            moreClick3.setVisibility(View.GONE);
        }
    }

    public void shop_ui2(CateGoodListBean data) {
        // An empty goods list is skipped here, so rlist3 keeps its old items; shop_ui3 below
        // instead clears rlist4 on an empty list.
        if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
            mlists_3.clear();
            spAdapter_3.getList().clear();
            if (data.getData().getList().size() <= 3) {
                mlists_3.addAll(data.getData().getList());
            } else {
                mlists_3.addAll(data.getData().getList().subList(0, 3));
            }
            spAdapter_3.notifyDataSetChanged();
        }
    }

    public void shop_ui3(CateGoodListBean data) {
        if (data == null || data.getData() == null || data.getData().getList() == null) {
            return;
        }
        mlists_4.clear();
        spAdapter_4.getList().clear();
        // Capped at three items in the same way as the like row.
        if (data.getData().getList().size() <= 3) {
            mlists_4.addAll(data.getData().getList());
        } else {
            mlists_4.addAll(data.getData().getList().subList(0, 3));
        }
        spAdapter_4.notifyDataSetChanged();
    }


    /**
     * Each call builds a new map, so the two cateGoodList requests sent together from shop_ui
     * never share one and differ only in cate_id.
     */
    private HashMap<String, String> getCatMaps(String cat_id) {
        HashMap<String, String> lunkMaps = new HashMap<>();
        lunkMaps.put("is_shop", "0");
        lunkMaps.put("is_zonghe", "0");
        lunkMaps.put("is_price", "0");
        lunkMaps.put("cate_id", cat_id);
        return lunkMaps;
    }

}
