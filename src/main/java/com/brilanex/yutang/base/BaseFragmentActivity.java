package com.brilanex.yutang.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.brilanex.Tools.DestroyActivityUtils;

/**
 * Base of the app's screens: each subclass sets its content and binds its views in initView().
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivityUtils.addDestoryActivity(this, getClass().getName());
        // initView runs after super.onCreate and registration, so subclasses set their content
        // there and not in onCreate.
        initView();
    }

    public abstract void initView();

    @Override
    protected void onDestroy() {
        // Registration and removal both key on the class name.
        DestroyActivityUtils.deleteActivityName(getClass().getName());
        super.onDestroy();
    }
}
