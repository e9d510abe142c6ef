/*
 * Shows the comments for one game, identified by the "id" argument. onCreateView binds the list
 * and registers the view with MyViewPager at position 0 when a pager was passed in. It then
 * requests page 1. handler appends each parsed batch to the list that DiscussAdapter also holds,
 * and resizes the ListView to the combined height of all its rows. Of the two height helpers, only
 * setListViewHeightBasedOnChildren is called here.
 */
package com.brilanex.yutang.Fragment.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.MyViewPager;
import com.brilanex.Tools.ToastUtils;
import com.brilanex.bean.PinglunBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.adapter.DiscussAdapter;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class DiscussFragment extends Fragment{
    private static final String TAG = "DiscussFragment";
    @BindView(R.id.listview)
    ListView listView;
    private DiscussAdapter discussAdapter;
    private List<PinglunBean> list = new ArrayList<>();
    /**
     * Only set to 1; this class never asks for a later page.
     */
    private int limit = 1;
    private String id;
    private MyViewPager myViewPager;
    /**
     * Leaves myViewPager null, which onCreateView checks before registering the view.
     */
    public DiscussFragment(){

    }
    @SuppressLint("ValidFragment")
    public DiscussFragment(MyViewPager myViewPager){
        this.myViewPager = myViewPager;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discuss,null);
        ButterKnife.bind(this,view);
        // Registers this page's view at position 0 of the pager; skipped if the pager
        // constructor was not used.
        if (myViewPager != null) {
            myViewPager.setObjectForPosition(view,0);
        }
        // Arguments must be set before the view is created; with no arguments, getArguments()
        // returns null and this line throws.
        id = getArguments().getString("id");
        initMoreView();
        initList();
        return view;
    }

    private void initMoreView(){
        // The adapter receives this same list instance; handler adds to it and then calls
        // notifyDataSetChanged.
        discussAdapter=new DiscussAdapter(getActivity(),list);
        listView.setAdapter(discussAdapter);
    }

    private void initList(){
        limit = 1;
        Map<String,String> map=new HashMap<>();
        map.put("p",""+limit);
        map.put("game_id",id);
        HttpCom.POST(handler, "https://api.gamehub.example/app.php/comment/get_comment", map,false);
    }
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> pinglunBeen = HttpUtils.DNSPinglun(msg.obj.toString());
                    Log.e(TAG, "list长度="+(pinglunBeen == null ? 0 : pinglunBeen.size()) );
                    if ((pinglunBeen != null) && (pinglunBeen.size() != 0)) {
                        // Appends without clearing; nothing in this class ever empties list.
                        list.addAll(pinglunBeen);
                        discussAdapter.notifyDataSetChanged();
                        setListViewHeightBasedOnChildren(listView);
                    } else {
                        ToastUtils.showToast("该游戏暂无评论");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // 按所有子项的测量高度加分隔线设定ListView的高度
    public static void calculateListViewHeight(ListView pListView)
    {
        ListAdapter listAdapter = pListView.getAdapter();
        if (listAdapter != null)
        {
            int _totalHeight = 0;
            int _ListAdapterLen = listAdapter.getCount();
            for(int i = 0; i < _ListAdapterLen; i++)
            {
                View tmpView = listAdapter.getView(i, null, pListView);
                tmpView.measure(0, 0);
                _totalHeight += tmpView.getMeasuredHeight();
            }

            ViewGroup.LayoutParams _lp = pListView.getLayoutParams();
            _lp.height = (pListView.getDividerHeight() * (listAdapter.getCount() - 1)) + _totalHeight;
            pListView.setLayoutParams(_lp);
        }
    }
    /**
     * 根据数据重新设定ListView的高度
     *
     * @param listView
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {

        BaseAdapter listAdapter = (BaseAdapter) listView.getAdapter();
        // Returns early when the fragment is detached, because the display width below comes from
        // the activity.
        if (listAdapter == null || getActivity() == null) {
            return;
        }

        int totalHeight = 0;
        final ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // AT_MOST with the screen width lets each row wrap its text roughly as it will on screen,
        // unlike the unconstrained measure in calculateListViewHeight.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(getActivity().getWindowManager().getDefaultDisplay().getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }
        // Same formula as above. For example, rows of 80, 120 and 100 px with a 1 px divider give
        // 302.
        layoutParams.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        Log.e(TAG, "height的长度="+layoutParams.height );
        listView.setLayoutParams(layoutParams);
    }

}
