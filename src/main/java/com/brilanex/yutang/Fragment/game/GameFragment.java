/*
 * Hosts six game-list pages in a ViewPager under a row of six radio buttons, and keeps the two in
 * step both ways. Checking a button jumps the pager without animation. Swiping checks the matching
 * button and enlarges its text. The classification screen is started for a result: its reply
 * either sets ConstantUtils.GAME_TYPE and relabels the BT tab, or checks one of the H5, recommend,
 * hot or new tabs.
 */
package com.brilanex.yutang.Fragment.game;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.ConstantUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.game.ClientGameSearchActivity;
import com.brilanex.yutang.activity.game.GameClassificationActivity;
import com.brilanex.yutang.adapter.GamePagerAdapter;
import com.brilanex.yutang.base.BaseFragment;

public class GameFragment extends BaseFragment {
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_sellection)
    RadioButton rb_sellection;
    @BindView(R.id.rb_h5)
    RadioButton rb_h5;
    @BindView(R.id.rb_recommend)
    RadioButton rb_recommend;
    @BindView(R.id.rb_hot)
    RadioButton rb_hot;
    @BindView(R.id.rb_new)
    RadioButton rb_new;
    @BindView(R.id.rb_bt)
    RadioButton rb_bt;

    private static final String TAG = "GameFragment";

    private GamePagerAdapter gamePagerAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game,null);
        ButterKnife.bind(this, view);
        Utils.initActionBarPosition(getActivity(), status_bar);
        initView();
        return view;
    }



    private void initView(){
        gamePagerAdapter=new GamePagerAdapter(getChildFragmentManager(),rb_bt,viewPager);
        viewPager.setAdapter(gamePagerAdapter);
        // With six pages and a limit of 6, every page stays alive once created, so each keeps the
        // list it has loaded.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setOnPageChangeListener(onPagerChangeListener);
        rg.setOnCheckedChangeListener(onCheckedChangeListener);
        // Runs after the group listener is set, so this check reaches onCheckedChanged and moves
        // the pager to page 0.
        rb_sellection.setChecked(true);
    }
    private ViewPager.OnPageChangeListener onPagerChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page index to button: 0 selection, 1 h5, 2 recommend, 3 hot, 4 new, 5 bt. Checking
            // the button calls onCheckedChanged, which asks for the page already shown. Other
            // positions are ignored.
            switch (position) {
                case 0:
                    rb_sellection.setChecked(true);
                    changeTextSize(rb_sellection);
                    break;
                case 1:
                    rb_h5.setChecked(true);
                    changeTextSize(rb_h5);
                    break;
                case 2:
                    rb_recommend.setChecked(true);
                    changeTextSize(rb_recommend);
                    break;
                case 3:
                    rb_hot.setChecked(true);
                    changeTextSize(rb_hot);
                    break;
                case 4:
                    rb_new.setChecked(true);
                    changeTextSize(rb_new);
                    break;
                case 5:
                    rb_bt.setChecked(true);
                    changeTextSize(rb_bt);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Must keep the same order as onPageSelected; otherwise a swipe and a tap would
            // disagree about which page a button stands for.
            switch (checkedId) {
                case R.id.rb_sellection:
                    viewPager.setCurrentItem(0, false);
                    break;
                case R.id.rb_h5:
                    viewPager.setCurrentItem(1, false);
                    break;
                case R.id.rb_recommend:
                    viewPager.setCurrentItem(2, false);
                    break;
                case R.id.rb_hot:
                    viewPager.setCurrentItem(3, false);
                    break;
                case R.id.rb_new:
                    viewPager.setCurrentItem(4, false);
                    break;
                case R.id.rb_bt:
                    viewPager.setCurrentItem(5, false);
                    break;


            }
        }

    };
    /**
     * Resets all six buttons to 17 and then sets the chosen one to 23. setTextSize(float) takes
     * scaled pixels.
     */
    private void changeTextSize(RadioButton rb){
        rb_sellection.setTextSize(17);
        rb_h5.setTextSize(17);
        rb_recommend.setTextSize(17);
        rb_hot.setTextSize(17);
        rb_new.setTextSize(17);
        rb_bt.setTextSize(17);
        rb.setTextSize(23);
    }
    @OnClick({R.id.view_search,R.id.classify})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.classify:
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(new Intent(getActivity(),GameClassificationActivity.class),1);
                Utils.startNewActivityAnimation(getActivity());
                break;
            case R.id.view_search:
                Intent intent = new Intent(getActivity(), ClientGameSearchActivity.class);
                startActivity(intent);
                Utils.startNewActivityAnimation(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For result 2 and result 3, data must not be null. For result 2, id must parse as an
        // integer or parseInt throws; the tab is checked before GAME_TYPE is assigned.
        if(requestCode==1&&resultCode==2){
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            rb_bt.setChecked(true);
            rb_bt.setText(getName(name));
            ConstantUtils.GAME_TYPE = Integer.parseInt(id);
        }else if(requestCode==1&&resultCode==3){
            String game_type = data.getStringExtra("game_type");
            // A null game_type throws in this switch. Values other than "1" to "4" leave every tab
            // as it was.
            switch (game_type){
                case "1":
                    rb_h5.setChecked(true);
                    break;
                case "2":
                    rb_recommend.setChecked(true);
                    break;
                case "3":
                    rb_hot.setChecked(true);
                    break;
                case "4":
                    rb_new.setChecked(true);
                    break;
            }
        }
    }

    /**
     * Keeps the last two characters, so "Racing" becomes "ng" and "RPG" becomes "PG". Names of two
     * characters or fewer are returned as they are, and a null name throws.
     */
    public String getName(String name){
        if(name.length()>2){
            name=name.substring(name.length()-2);
        }
        return name;
    }
}
