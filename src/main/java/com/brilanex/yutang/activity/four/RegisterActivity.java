/*
 * Hosts a multi-step registration flow inside the R.id.frame container. initView shows the first
 * step, and setNumberPages swaps in the step for a given index after hiding the soft keyboard. The
 * public string fields and their setters hold the values gathered across the steps. Each switch
 * replaces the shown fragment with a new instance, so state kept in a fragment would be lost.
 */
package com.brilanex.yutang.activity.four;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.Fragment.RegisterEdtInformation;
import com.brilanex.yutang.Fragment.RegisterFinish;
import com.brilanex.yutang.Fragment.RegisterPhoneFragment;
import com.brilanex.yutang.Fragment.RegisterVerificationCode;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

public class RegisterActivity extends BaseFragmentActivity {

    private FragmentManager manager;
    private FragmentTransaction transaction;

    @BindView(R.id.tou)
    ImageView tou;
    /**
     * Registration data gathered during the flow; every field starts as an empty string, not null.
     */
    public String phone = "";
    public String name = "";
    public String pass = "";
    public String invitation = "";
    public String xingbie="";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;


    @Override
    public void initView() {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("注册");
        back.setVisibility(View.VISIBLE);


        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // Step 0 is shown first, and replace removes any fragment already in the frame.
        transaction.replace(R.id.frame, new RegisterEdtInformation());
        transaction.commit();
    }

    @OnClick({R.id.back})
    public void onClick() {
        // The back area only finishes the activity, with no custom close animation.
        finish();
    }

    /**
     * Positions 0 to 3 map to the four step fragments; any other value commits an empty
     * transaction and leaves the current step in place.
     */
    public void setNumberPages(int position) {
        //收起键盘
        InputMethodManager inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is hidden only when the service is
        // available.
        if (inputMethodManager!=null){
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        // A new transaction is started on each call because a FragmentTransaction that has been
        // committed cannot be committed again.
        FragmentTransaction transactions = manager.beginTransaction();
        switch (position) {
            case 0:
                transactions.replace(R.id.frame, new RegisterEdtInformation());
                break;
            case 1:
                transactions.replace(R.id.frame, new RegisterPhoneFragment());
                break;
            case 2:
                transactions.replace(R.id.frame, new RegisterVerificationCode());
                break;
            case 3:
                transactions.replace(R.id.frame, new RegisterFinish());
                break;
        }
        transactions.commit();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
    public void setXing(String xing){
        this.xingbie=xing;
    }
}
