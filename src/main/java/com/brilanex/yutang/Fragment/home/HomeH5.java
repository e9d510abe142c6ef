/*
 * Hosts a two-page ViewPager whose radio group mirrors it, plus a header with buttons for the
 * profile tab, messages and downloads and a badge for the downloading count. initView wires the
 * pager through HomePagerAdapter, checks the first tab and calls downLoadNum, which onResume calls
 * again. Selecting a page checks its radio button, and checking a button moves the pager without
 * animation. The two listeners call each other, but the loop stops because re-checking the checked
 * button or re-selecting the current page raises no further event.
 */
package com.brilanex.yutang.Fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.MainActivity;
import com.brilanex.yutang.activity.four.DownloadActivity;
import com.brilanex.yutang.activity.four.MessageActivity;
import com.brilanex.yutang.adapter.HomePagerAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.brilanex.yutang.manager.DownloadManager;
import com.brilanex.yutang.manager.DownloadnumObserver;
import com.brilanex.yutang.manager.MessageObserver;

public class HomeH5 extends BaseFragment implements DownloadnumObserver, MessageObserver {
    private ImageView tou1;
    private ImageView message, title_download, imageView_MyInfo;
    /**
     * Static, so these fields hold the views from whichever instance ran initView last.
     */
    public static TextView search_text, message_count;
    public static TextView downloading_count;
    private RadioGroup radioGroup;
    private HomePagerAdapter viewPagerAdapter;
    private ViewPager viewPager;
    private MessageActivity messageActivity;
    private RadioButton radio_button_h5, radio_button_home;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.homeh5, null);
        initView(view);
        return view;
    }

    public void initView(View v) {
        tou1 = (ImageView) v.findViewById(R.id.tou1);
        Utils.initActionBarPosition(getActivity(), tou1);
        imageView_MyInfo = (ImageView) v.findViewById(R.id.my_info);
        title_download = (ImageView) v.findViewById(R.id.title_download);
        message = (ImageView) v.findViewById(R.id.message);
        message_count = (TextView) v.findViewById(R.id.message_count);
        message.setOnClickListener(onClickListener);
        imageView_MyInfo.setOnClickListener(onClickListener);
        title_download.setOnClickListener(onClickListener);



        viewPager = (ViewPager) v.findViewById(R.id.content);
        radioGroup = (RadioGroup) v.findViewById(R.id.radio_group);
        radio_button_home = (RadioButton) v.findViewById(R.id.radio_button_home);
        radio_button_h5 = (RadioButton) v.findViewById(R.id.radio_button_h5);
        downloading_count = (TextView) v.findViewById(R.id.downloading_count);
        viewPagerAdapter = new HomePagerAdapter(getChildFragmentManager(), this);
        viewPager.setAdapter(viewPagerAdapter);
        // With two pages, a limit of 2 keeps both page fragments alive when the other page is
        // shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setOnPageChangeListener(onPagerChangerListener);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // Checking the home button fires onCheckedChangeListener, which was registered on the line
        // before, and that moves the pager to page 0.
        radio_button_home.setChecked(true);
        downLoadNum();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.my_info:
                    // Switches the host's bottom tab to the member center; the host activity must
                    // be MainActivity or the cast throws.
                    MainActivity activity = (MainActivity) getActivity();
                    activity.rb_mcenter.setChecked(true);

                    break;
                case R.id.message:
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                    break;
                case R.id.title_download:
                    startActivity(new Intent(getActivity(), DownloadActivity.class));
                    break;
            }

        }
    };

    ViewPager.OnPageChangeListener onPagerChangerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the radio group in step with swipes; positions other than 0 and 1 change
            // nothing.
            switch (position) {
                case 0:
                    radio_button_home.setChecked(true);
                    break;
                case 1:
                    radio_button_h5.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            setTabSelection(checkedId);
        }
    };

    /**
     * Maps the two radio ids to pages 0 and 1 without smooth scrolling; any other id is ignored.
     */
    private void setTabSelection(int checkedId) {
        switch (checkedId) {
            case R.id.radio_button_home:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.radio_button_h5:
                viewPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    /**
     * Registers this fragment for count updates, then reads the current count so the badge is
     * correct before any callback arrives. A count of zero hides the badge and clears its text;
     * any other count shows it, so 3 displays "3".
     */
    private void downLoadNum() {
        //注册下载个数监听
        DownloadManager.getInstance().addnumObserver(this);
        int num = DownloadManager.getInstance().getNum_1();
        if (num == 0) {
            downloading_count.setVisibility(View.GONE);
            downloading_count.setText("");
        } else {
            downloading_count.setVisibility(View.VISIBLE);
            downloading_count.setText(num + "");
        }
    }

    private void messageNum() {
        messageActivity.notifyMessageChanger(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        downLoadNum();
        messageNum();
    }

    //下载个数监听回调方法
    @Override
    public void onDownloadnumChanged(int num) {
        // Unlike downLoadNum, a count of zero here hides the badge but keeps its old text.
        if (num == 0) {
            downloading_count.setVisibility(View.GONE);
        } else {
            downloading_count.setVisibility(View.VISIBLE);
            downloading_count.setText(num + "");
        }
    }

    @Override
    public void onCountMessageNum(int num) {
    }
}
