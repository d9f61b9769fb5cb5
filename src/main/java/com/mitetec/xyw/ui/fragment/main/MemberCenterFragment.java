package com.mitetec.xyw.ui.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;

/**
 * The tab hosts' member centre: the stored user's nickname.
 */
public class MemberCenterFragment extends Fragment {
    private TextView tv_content;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_tab, container, false);
        tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("会员中心");
        return view;
    }

    /** Shows the stored nickname again (the tab host calls it when the tab is chosen). */
    public void setInfo() {
        if (tv_content != null)
            tv_content.setText("会员中心 " + getContext().getSharedPreferences(MvpActivity.USER_INFO, Context.MODE_PRIVATE).getString("nick_name", ""));
    }
}
