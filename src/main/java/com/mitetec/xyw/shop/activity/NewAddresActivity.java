/*
 * Collects a new delivery address and submits it. initView registers the back button, the region
 * label and the save button. widgetClick then either closes the screen, opens a three-level region
 * picker that fills province, city, area and the label, or reads the text inputs and checks them.
 * When every input is filled it calls addAddress, which sends the fields through UtilsDataManager
 * under the tag "addAddress". The reply comes back through callBack, which opens the address list
 * on code 200 and otherwise shows a failure toast.
 */
package com.mitetec.xyw.shop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.contract.MenuContract;
import com.mitetec.xyw.mvp.presenter.MenuPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.shop.bean.Request;
import com.mitetec.xyw.shop.net.AllView;
import com.mitetec.xyw.shop.net.UtilsDataManager;
import com.mitetec.xyw.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 新增地址
 */
@ContentView(R.layout.activity_newaddres)
public class NewAddresActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView> implements MenuContract.IMenuView,AllView
{
    @ViewInject(R.id.id_mRoom_NewAdr)
    Button mRoom;
    @ViewInject(R.id.id_mName_NewAdr)
    EditText mName;
    @ViewInject(R.id.id_mPhone_NewAdr)
    EditText mPhone;
    @ViewInject(R.id.id_mAddres_NewAdr)
    TextView mAddres;
    @ViewInject(R.id.id_mAddress_NewAdr)
    EditText mAddress;

    @ViewInject(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @ViewInject(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * These six fields are filled at different times: the text ones on each save tap, and
     * province, city and area only by the picker listener, so those three stay "" until a region
     * is chosen.
     */
    private String username="";   //联系人名字
    private String phone="";  //联系人电话
    private String province="";   //省
    private String city="";  //市
    private String area="";   //区
    private String address="";   //详细地址
    /**
     * Reused across submissions; each addAddress puts the same nine keys again, so a second save
     * overwrites the earlier values rather than adding entries.
     */
    HashMap<String, String> params_address = new HashMap<>();

    @Override
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.toolbar_back:
                    finish();
                break;
            case R.id.id_mAddres_NewAdr:
                //城市选择器
                CityPicker cityPicker = new CityPicker.Builder(NewAddresActivity.this)
                        .textSize(14)
                        .title("地址选择")
                        .titleBackgroundColor("#FFFFFF")
                        .confirTextColor("#696969")
                        .cancelTextColor("#696969")
                        //设置默认地区
                        .province("江苏省")
                        .city("常州市")
                        .district("天宁区")
                        .textColor(Color.parseColor("#000000"))
                        .provinceCyclic(true)
                        .cityCyclic(false)
                        .districtCyclic(false)
                        .visibleItemsCount(7)
                        .itemPadding(10)
                        .onlyShowProvinceAndCity(false)
                        .build();
                // A new picker and a new listener are built on every tap of the region label, and
                // each listener writes into the shared province, city and area fields.
                cityPicker.show();

                //监听方法，获取选择结果
                cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
                    @Override
                    public void onSelected(String... citySelected) {
                        //省份
                        province= citySelected[0];
                        //城市
                         city = citySelected[1];
                        //区县（如果设定了两级联动，那么该项返回空）
                         area = citySelected[2];

                         // The three parts are trimmed and joined with no separator, and this
                         // label text, not the province field, is what the save check tests.
                         mAddres.setText(province.trim() + city.trim() + area.trim());
                    }
                });
                break;
            case R.id.id_mRoom_NewAdr:
                username = mName.getText().toString().trim();
                phone = mPhone.getText().toString().trim();
                address = mAddress.getText().toString().trim();
                Log.e("TAG","username:"+username+"\nphone:"+phone+"\naddress:"+address+"\nprovince:"+province+"\ncity:"+city+"\narea:"+area);
                // All four values are tested after trim, so a name of only spaces becomes "" and
                // fails; the "fill in everything" toast is shown and no request is sent.
                if (TextUtils.isEmpty(username)||TextUtils.isEmpty(phone)||TextUtils.isEmpty(address)||TextUtils.isEmpty(mAddres.getText().toString().trim())){
                    ToastUtils.showToast("请将信息填写完整");
                }else {
                    addAddress();
                }
                break;

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The ids handled in widgetClick are those of these three views.
        setOnClikListener(toolbar_back,mAddres,mRoom);
        toolbar_title.setText("新增地址");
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
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void addAddress(){
        // uid comes from getLocalUserId() and is turned into a string by concatenating "".
        params_address.put("uid", getLocalUserId() + "");
        params_address.put("app_type", 2+ "");
        params_address.put( "username", username+"");
        params_address.put("phone", phone+"");
        params_address.put("province", province+ "");
        params_address.put("city", city+ "");
        params_address.put("area", area+ "");
        params_address.put("address", address+ "");
        // Every address added from this screen is submitted with is_default "0".
        params_address.put("is_default", "0");
        // The tag "addAddress" is the value callBack switches on when the reply arrives.
        UtilsDataManager.getInstance().addAddress(this,"addAddress",params_address);

    }

    @Override
    public void callBack(Object obj, String tag) {
        switch (tag) {
            case "addAddress":
                // The reply is cast to Request and its numeric code compared to 200, and any other
                // code counts as failure.
                if (((Request)obj).getCode() == 200) {
                    // On success the address list is started and this form finished, so pressing
                    // back does not return to the filled form.
                    startActivity(new Intent(NewAddresActivity.this,AddresActivity.class));
                    finish();
                }
                else{
                    ToastUtils.showToast("添加失败");
                }
                break;
        }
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
