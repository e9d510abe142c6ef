/*
 * First step of a password reset: it checks the two new-password fields and, if they pass, gives
 * both values to the hosting ForgetPassActivity and moves it to page 1. onCreateView inflates and
 * binds the view. A click on next runs the checks in a fixed order and shows one toast for the
 * first rule that fails.
 */
package com.brilanex.yutang.Fragment.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.ForgetPassActivity;
import com.mc.developmentkit.utils.ToastUtil;

public class ForgetPassOneFragment extends Fragment {
    @BindView(R.id.onePass) EditText  onePass;
    @BindView(R.id.twePass) EditText  twePass;
    @BindView(R.id.next) TextView  next;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent, so layout params from container are not applied to
        // its root.
        View v = inflater.inflate(R.layout.fragment_forgetpass, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick(R.id.next) public void onClick() {
        String op = onePass.getText().toString();
        String tp = twePass.getText().toString();
        // num counts characters in the first field only, spaces included. The second field's
        // length is covered by the equality check below.
        int num = onePass.getText().length();
        if (op.equals("")) {
            ToastUtil.showToast("请输入新密码");
        } else if (tp.equals("")) {
            ToastUtil.showToast("请再次输入新密码");
        } else if (num > 12) {
            ToastUtil.showToast("密码长度大于12位字符");
        } else if (num < 6) {
            ToastUtil.showToast("密码长度小于6位字符");
        }
        else if (!op.equals(tp)) {
            ToastUtil.showToast("两次密码不一致");
        } else {
            // The cast assumes the host is a ForgetPassActivity; any other host throws
            // ClassCastException here.
            ForgetPassActivity pa = (ForgetPassActivity)getActivity();
            pa.setOnePass(op);
            pa.setTwePass(tp);
            pa.setNumberPages(1);
        }
    }


}
