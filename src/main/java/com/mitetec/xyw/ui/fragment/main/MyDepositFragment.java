package com.mitetec.xyw.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mitetec.xyw.R;

/**
 * The tab hosts' withdrawal tab: its title.
 */
public class MyDepositFragment extends Fragment {
    private TextView tv_content;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_tab, container, false);
        tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("我要提现");
        return view;
    }

    /** The tab was chosen again; the balance itself is shown by the withdrawal screen. */
    public void refreshData() {
        if (tv_content != null) tv_content.setText("我要提现");
    }
}
