/*
 * Shows the articles in category 3 for one game, whose id arrives in the fragment arguments under
 * "id". onCreateView binds the views, registers the view with the pager when one was given, builds
 * the adapter over list and sends the first-page request. handler then replaces list with the
 * reply. Tapping a row opens InformationActivityDet with that row's url as the "tag" extra.
 */
package com.brilanex.yutang.Fragment.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.MyViewPager;
import com.brilanex.Tools.ToastUtils;
import com.brilanex.bean.ActivityBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.InformationActivityDet;
import com.brilanex.yutang.adapter.NoticeAdapter;
import com.mc.developmentkit.utils.MCUtils;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class NoticeFragment extends Fragment {
	@BindView(R.id.listview)
	ListView listView;

	/**
	 * Handed to NoticeAdapter in initView and afterwards only cleared and refilled, never
	 * reassigned.
	 */
	private List<ActivityBean> list = new ArrayList<>();
	private int limit = 1;
	private String id;
	private MyViewPager myViewPager;
	private NoticeAdapter noticeAdapter;
	private static final String TAG = "NoticeFragment";


	/**
	 * Used when the fragment sits in a MyViewPager; the no-argument constructor leaves myViewPager
	 * null, and onCreateView then skips the pager call.
	 */
	@SuppressLint("ValidFragment")
	public NoticeFragment(MyViewPager myViewPager) {
		this.myViewPager = myViewPager;
	}

	public NoticeFragment() {
		// Required empty public constructor
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_notice, null);
		ButterKnife.bind(this, view);
		if (myViewPager != null) {
			// Passes the inflated view to the pager for index 1.
			myViewPager.setObjectForPosition(view, 1);
		}
		// Needs an arguments bundle; if getArguments() returns null, this line throws.
		id = getArguments().getString("id");
		initView();
		initList();
		return view;
	}

	private void initView() {
		noticeAdapter = new NoticeAdapter(getActivity(), list);
		listView.setAdapter(noticeAdapter);
		listView.setOnItemClickListener(onItemClickListener);
		MCUtils.calculateListViewHeight(listView);

	}

	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent();
			intent.putExtra("tag", list.get(position).url);
			intent.setClass(getActivity(), InformationActivityDet.class);
			startActivity(intent);
		}
	};

	private void initList() {
		limit = 1;
		Map<String, String> map = new HashMap<>();
		// Sends p=1 with category 3 and the game id taken from the arguments.
		map.put("p", limit + "");
		map.put("category", "3");
		map.put("game_id", id);
		HttpCom.POST(handler, "https://games.example/app.php/Article/get_article_lists", map, false);
	}

	/**
	 * Replaces the list contents with the results of each call to initList.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					List<ActivityBean> activityList = HttpUtils.DNSActivity(msg.obj.toString());
					// Logs 0 when parsing gives null, so the log line itself cannot throw.
					Log.e(TAG, "list长度=" + (activityList == null ? 0 : activityList.size()));
					// A null or empty result leaves the current rows showing and only raises a
					// toast.
					if (activityList != null && activityList.size() != 0) {
						list.clear();
						list.addAll(activityList);
						noticeAdapter.notifyDataSetChanged();
						MCUtils.calculateListViewHeight(listView);
					} else {
						ToastUtils.showToast("该游戏暂无活动");
					}
					break;
			}
		}
	};

	@OnClick({})
	public void onClick(View view) {
		switch (view.getId()) {
		}
	}

}
