/*
 * First registration step. It collects a nickname, a password, a gender and an optional invitation
 * code, validates them, and passes them to the hosting RegisterActivity. ButterKnife binds the
 * fields in onCreateView, then initdata makes the two gender boxes mutually exclusive. The binding
 * class wires the next button to onClick. When every check passes, onClick stores the values on
 * the activity and moves it to page 1.
 */
package com.brilanex.yutang.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.RegisterActivity;
import com.mc.developmentkit.utils.ToastUtil;

public class RegisterEdtInformation extends Fragment {
    @BindView(R.id.edt_nickname)
    EditText edtNickname;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.check_boy)
    CheckBox checkBoy;
    @BindView(R.id.check_girl)
    CheckBox checkGirl;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.edt_invitation_code)
    TextView edtInCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_register_edtinfo, null);
        // Binding must happen before initdata, because checkBoy and checkGirl stay null until it
        // does.
        ButterKnife.bind(RegisterEdtInformation.this, inflate);
        initdata();
        return inflate;
    }

    private void initdata() {
        // Ticking either gender box unticks the other, so at most one is set when onClick reads
        // them.
        checkBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkGirl.setChecked(false);
                }
            }
        });
        checkGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoy.setChecked(false);
                }
            }
        });
    }

    @OnClick(R.id.next)
    public void onClick() {
        int length = edtNickname.getText().length();
        int length1 = edtPassword.getText().length();
        int length2 = edtInCode.getText().length();
        String s = edtNickname.getText().toString();
        String s1 = edtPassword.getText().toString();
        String s2 = edtInCode.getText().toString();
        // The checks run in this order and the first failure shows its toast. The nickname has
        // only an upper limit of 12. Example: password "abc12" passes the 12-character limit but
        // fails the 6-character minimum. An empty invitation code passes, while "12345" fails the
        // 11-character rule.
        if (s1.equals("")) {
            ToastUtil.showToast("请输入密码");
        } else if (!checkBoy.isChecked() && !checkGirl.isChecked()) {
            ToastUtil.showToast("请选择性别");
        } else if (length > 12) {
            ToastUtil.showToast("昵称长度大于12位字符");
        } else if (length1 > 12) {
            ToastUtil.showToast("密码长度大于12位字符");
        }


        else if (!s2.equals("") && length2 !=11 ) {
            ToastUtil.showToast("邀请码长度为11位");
        }
        else if (length1 < 6) {
            ToastUtil.showToast("密码长度小于6位字符");
        } else {
            // The cast requires the host to be a RegisterActivity. Any other host throws
            // ClassCastException.
            RegisterActivity activity = ((RegisterActivity) getActivity());
            //传递数据给父Activity
            activity.setName(s);
            activity.setPass(s1);
            activity.setInvitation(s2);
            // Gender is stored as "1" for checkGirl and "0" for checkBoy.
            if(checkGirl.isChecked()) {
                activity.setXing("1");
            }else if(checkBoy.isChecked()){
                activity.setXing("0");
            }else {
                ToastUtil.showToast("请选择性别");
                return;
            }
            //开始下一个碎片
            activity.setNumberPages(1);
        }
    }

}
