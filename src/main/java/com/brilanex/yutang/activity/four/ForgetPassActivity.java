/*
 * Hosts a two-step password recovery flow in one frame, showing the first step when the screen
 * opens and swapping steps when setNumberPages is called. Values are stored through setOnePass and
 * setTwePass, and the back button simply closes the activity.
 */
package com.brilanex.yutang.activity.four;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.Fragment.my.ForgetPassOneFragment;
import com.brilanex.yutang.Fragment.my.ForgetPassTweFragment;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

public class ForgetPassActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.frame)
    FrameLayout frame;

    private FragmentManager manager;

    private FragmentTransaction transaction;


    /**
     * Starts as an empty string rather than null, so readers of this public field get an empty
     * string until setOnePass runs.
     */
    public  String OnePass = "";
    private  String TwePass;


    @Override
    public void initView() {
        setContentView(R.layout.activity_forgetpass);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("找回密码");
        back.setVisibility(View.VISIBLE);
        // The manager is kept for setNumberPages, which opens a fresh transaction each time
        // because a committed transaction cannot be committed again.
        manager = getSupportFragmentManager();

        transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, new ForgetPassOneFragment());
        transaction.commit();
    }

    @OnClick(R.id.back)
    public void onClick() {
        this.finish();
    }

    public void setOnePass(String onePass) {
        this.OnePass = onePass;
    }

    public void setTwePass(String onePass) {
        this.TwePass = onePass;
    }


    public void setNumberPages(int page) {
        // Hides the soft keyboard before switching steps so it does not stay open over the next
        // fragment; if the service is null, this step is skipped.
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }


        FragmentTransaction transaction = manager.beginTransaction();
        // Page 0 shows the first step and page 1 the second; any other value commits an empty
        // transaction, leaving the current step on screen.
        switch (page) {
            case 0: //第一页
                transaction.replace(R.id.frame, new ForgetPassOneFragment());
                break;
            case 1: //第二页
                transaction.replace(R.id.frame, new ForgetPassTweFragment());

                break;

            default:
                break;
        }
        transaction.commit();
    }
}
