/*
 * Activity that, on creation, installs the ZIMFacade SDK against itself and then logs the meta
 * info string the SDK returns for the application context; it sets no layout.
 */
package com.fenvanor.youqutao.ui.act.login;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.face.api.ZIMFacade;

public class DemoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ZIMFacade.install(this);

        Log.e("hahaha", ZIMFacade.getMetaInfos(getApplicationContext()));
    }
}
