/*
 * Each public method is a one-line call to send with the matching allrxinternet request, so adding
 * an endpoint means adding a method in both places. The view chooses the tag: it comes back
 * unchanged in callBack and in the error log line, which lets one view tell several answers apart.
 */
package com.mitetec.xyw.shop.net;

import android.util.Log;

import com.mitetec.xyw.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The shop screens' requests: each runs on NetDataManager's service off the main thread and hands
 * its answer to the view's callBack with the request's tag. A failed request shows a toast and
 * calls nothing back.
 */
public class UtilsDataManager {

    private static UtilsDataManager instance;

    /**
     * Creates the single instance on first use; the class keeps no state of its own, so the
     * instance only groups the methods.
     */
    public static UtilsDataManager getInstance() {
        if (instance == null) {
            instance = new UtilsDataManager();
        }
        return instance;
    }

    private static allrxinternet api() {
        // The returned instance is ignored; only the static _allrxinternet field read next is
        // used, after getInstance has run.
        NetDataManager.getInstance();
        return NetDataManager._allrxinternet;
    }

    private <T> void send(Observable<T> request, AllView view, String tag) {
        // The request is cold until subscribe, so nothing is sent before this chain runs.
        // subscribeOn puts the network call on an IO thread, and observeOn brings both outcomes
        // back to the main thread, where view methods may be called.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> view.callBack(bean, tag), e -> {
                    Log.e("UtilsDataManager", tag, e);
                    // An IOException means no answer came back, so the toast asks the user to
                    // check the network. Any other error, such as an HTTP error status, gets the
                    // general message.
                    ToastUtils.showToast(e instanceof IOException ? "网络连接失败,请检查网络" : "请求失败");
                });
    }

    public void shophome(AllView view, String tag) {
        send(api().shophome(), view, tag);
    }

    public void cateGoodList(AllView view, String tag, HashMap<String, String> params) {
        send(api().cateGoodList(params), view, tag);
    }

    public void GoodsDetail(AllView view, String tag, HashMap<String, String> params) {
        send(api().GoodsDetail(params), view, tag);
    }

    public void addCart(AllView view, String tag, HashMap<String, String> params) {
        send(api().addCart(params), view, tag);
    }

    public void getAddress(AllView view, String tag, HashMap<String, String> params) {
        send(api().getAddress(params), view, tag);
    }

    public void addAddress(AllView view, String tag, HashMap<String, String> params) {
        send(api().addAddress(params), view, tag);
    }

    public void address(AllView view, String tag, HashMap<String, String> params) {
        send(api().address(params), view, tag);
    }

    public void cartList(AllView view, String tag, HashMap<String, String> params) {
        send(api().cartList(params), view, tag);
    }

    public void cartCreateOrder(AllView view, String tag, HashMap<String, String> params) {
        send(api().cartCreateOrder(params), view, tag);
    }

    public void getOrder(AllView view, String tag, HashMap<String, String> params) {
        send(api().getOrder(params), view, tag);
    }

    public void orderPay(AllView view, String tag, HashMap<String, String> params) {
        send(api().orderPay(params), view, tag);
    }

    public void rechargeVipPay(AllView view, String tag, HashMap<String, String> params) {
        send(api().rechargeVipPay(params), view, tag);
    }
}
