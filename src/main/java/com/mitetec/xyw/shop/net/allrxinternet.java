/*
 * Declares the shop endpoints for Retrofit. Every call is a POST, and every one but shophome sends
 * its map as URL-encoded form fields. Each returns an RxJava Observable of its own answer class,
 * decoded whole rather than through BaseResponse, so code and msg are read from each bean.
 */
package com.mitetec.xyw.shop.net;

import com.mitetec.xyw.shop.bean.AddCatBean;
import com.mitetec.xyw.shop.bean.AddresBean;
import com.mitetec.xyw.shop.bean.CateGoodListBean;
import com.mitetec.xyw.shop.bean.GoodDetailsBean;
import com.mitetec.xyw.shop.bean.HomeBean;
import com.mitetec.xyw.shop.bean.MyadressBean;
import com.mitetec.xyw.shop.bean.OrderBean;
import com.mitetec.xyw.shop.bean.PayBean;
import com.mitetec.xyw.shop.bean.Request;
import com.mitetec.xyw.shop.bean.Shopbean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The shop's API, relative to NetDataManager.HOST; each path is the method's name.
 */
public interface allrxinternet {

    @POST("shophome")
    Observable<HomeBean> shophome();

    /**
     * Each map entry becomes one form field; Retrofit rejects a null key or value in the map.
     */
    @FormUrlEncoded @POST("cateGoodList")
    Observable<CateGoodListBean> cateGoodList(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("GoodsDetail")
    Observable<GoodDetailsBean> GoodsDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("addCart")
    Observable<AddCatBean> addCart(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("getAddress")
    Observable<AddresBean> getAddress(@FieldMap Map<String, String> map);

    /**
     * addAddress, cartCreateOrder and orderPay decode their data as Object, so its structure is
     * whatever the converter makes of it.
     */
    @FormUrlEncoded @POST("addAddress")
    Observable<Request<Object>> addAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("address")
    Observable<MyadressBean> address(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("cartList")
    Observable<Shopbean> cartList(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("cartCreateOrder")
    Observable<Request<Object>> cartCreateOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("getOrder")
    Observable<OrderBean> getOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("orderPay")
    Observable<Request<Object>> orderPay(@FieldMap Map<String, String> map);

    @FormUrlEncoded @POST("rechargeVipPay")
    Observable<PayBean> rechargeVipPay(@FieldMap Map<String, String> map);
}
