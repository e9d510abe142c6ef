/*
 * Shows the account summary at the end of registration and offers two ways out. Views are bound in
 * onCreateView, and onResume fills them from the logged-in user each time the fragment comes back
 * to the front. Both click targets end by finishing the host activity, and the password one opens
 * ModifyPassWord first.
 */
package com.brilanex.yutang.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.ModifyPassWord;
import com.brilanex.yutang.view.MillionDialog;
import com.mc.developmentkit.utils.ToastUtil;

public class RegisterFinish extends Fragment{
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xingbie)
    TextView xingbie;
    @BindView(R.id.chagePass)
    LinearLayout chagePass;
    @BindView(R.id.next)
    TextView next;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_register_finish,null);
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Requires a logged-in user at this point, because reading fields from a null result would
        // throw.
        UserInfo userInfo= Utils.getLoginUser();
        nickname.setText(userInfo.nickname);
        phone.setText(userInfo.account);
        // Sex 0 selects the first label, and any other value, not just 1, selects the second.
        if(userInfo.sex==0){
            xingbie.setText("男");
        }else {
            xingbie.setText("女");
        }

    }
    /**
     * One handler serves both bound views and branches on the id of the clicked view.
     */
    @OnClick({R.id.chagePass, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                getActivity().finish();
                break;
            case R.id.chagePass:
                //跳转到修改密码界面
                startActivity(new Intent(getActivity(), ModifyPassWord.class));
                // The host is finished right after ModifyPassWord is started, so leaving that
                // screen does not come back here.
                getActivity().finish();
                break;
        }
    }
    private void SignoutLoading() {
        final MillionDialog millionDialog = new MillionDialog(getActivity(), R.style.MillionDialogStyle);
        millionDialog.setTitle("退出登录");
        millionDialog.setContext("您确认退出当前账号吗？");
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                millionDialog.dismiss();
                ToastUtil.showToast("退出");
            }
        });
        millionDialog.show();
    }
}
