/*
 * Shows a pullable list of games from the rank-list endpoint, with recommend set to 1. initList
 * runs from a timer the first time the page is visible and again on each pull-down. It resets
 * limit and sends its reply to handler, which replaces list. onLoadMore runs on each pull-up,
 * raises limit and sends its reply to mhandler, which appends. Both paths and the item click
 * listener share list, limit and the adapter.
 */
package com.brilanex.yutang.Fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.game.GameDescribeActivity;
import com.brilanex.yutang.adapter.RecommendGameAdapter;
import com.brilanex.yutang.base.BaseFragment;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.mchsdk.paysdk.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RecommendGameFragment extends BaseFragment {
	/**
	 * Bound as optional, so it stays null when the inflated layout has no springview id.
	 */
	@Nullable
	@BindView(R.id.springview)
	SpringView springView;
	@BindView(R.id.listview)
	ListView listView;
	@BindView(R.id.content)
	LinearLayout content;

	private List<AppInfo> list = new ArrayList<>();
	private RecommendGameAdapter recommendGameAdapter;
	private int limit = 1;
	private boolean isFirst = true;
	private static final String TAG = "RecommendGameFragment";

	/**
	 * Keeps the root view inflated in onCreateView.
	 */
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_recommend_game, null);
		ButterKnife.bind(this, view);
		initView();
		Log.e(TAG, "进入此fragment");
		return view;
	}

	private void initView() {
		recommendGameAdapter = new RecommendGameAdapter(getActivity());
		listView.setAdapter(recommendGameAdapter);
		listView.setOnItemClickListener(onItemClickListener);
		springView.setHeader(new SimpleHeader(getActivity()));
		springView.setFooter(new SimpleFooter(getActivity()));
		springView.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				initList();
			}

			@Override
			public void onLoadmore() {
				onLoadMore();
			}
		});
	}

	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(getActivity(), GameDescribeActivity.class);
			// The game id goes out as a String extra; position indexes list, so list must hold the
			// rows the adapter displays.
			intent.putExtra("id", "" + list.get(position).id);
			startActivity(intent);
			Utils.startNewActivityAnimation(getActivity());
		}
	};

	private void initList() {
		// No p is sent for the first page; resetting limit makes the next onLoadMore ask for p=2.
		limit = 1;
		Map<String, String> map = new HashMap<>();
		map.put("recommend", "1");
		map.put("version", "1");
		HttpCom.POST(handler, "https://games.example/app.php/game/get_game_rank_lists", map, false);
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Called before the switch so the header or footer stops for any reply code.
			springView.onFinishFreshAndLoad();
			switch (msg.what) {
				case 1:
					List<AppInfo> applist = HttpUtils.DNSGameListhome(msg.obj.toString());
					// Null or empty results keep the old rows and show a toast instead.
					if (applist != null && applist.size() != 0) {
						list.clear();
						list.addAll(applist);
						recommendGameAdapter.setList(list);
						recommendGameAdapter.notifyDataSetChanged();
						MCUtils.calculateListViewHeight(listView);
					} else {

						ToastUtil.show(getContext(), "暂时还没有数据");
					}
					break;
				case 2:
					break;
				// Codes other than 1 and 2 return early and skip the log line below.
				default:
					return;
			}
			Log.e(TAG, "handleMessage: 网络错误");
		}
	};

	private void onLoadMore() {
		// Raised before the request, and lowered again if that request hits a network error.
		limit++;
		HashMap<String, String> map = new HashMap<>();
		map.put("recommend", "1");
		map.put("version", "1");
		map.put("p", "" + limit);
		HttpCom.POST(mhandler, "https://games.example/app.php/game/get_game_rank_lists", map, false);
	}

	Handler mhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			springView.onFinishFreshAndLoad();
			switch (msg.what) {
				case 1:
					List<AppInfo> applist = HttpUtils.DNSGameListhome(msg.obj.toString());
					if (applist != null && applist.size() != 0) {
						// Appends to the rows already shown; an empty page changes nothing except
						// the toast.
						list.addAll(applist);
						recommendGameAdapter.setList(list);
						recommendGameAdapter.notifyDataSetChanged();
						MCUtils.calculateListViewHeight(listView);
					} else {
						ToastUtil.show(getContext(), "已经到底了");
					}
					break;
				case 2:
					// Puts limit back to the page already loaded: after a failed p=4 request,
					// limit returns to 3 and the next pull-up retries p=4.
					limit--;
					break;
			}
		}
	};

	public RecommendGameFragment() {
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Load the list the first time the page becomes visible
		if (isVisibleToUser && isFirst) {
			// The task fires once after 100 ms on the Timer's thread, and its request result comes
			// back through handler.
			Timer timer = new Timer();
			TimerTask timerTask = new TimerTask() {
				@Override
				public void run() {
					// Clearing isFirst here stops later visibility changes from scheduling another
					// first load.
					isFirst = false;
					initList();
				}
			};
			timer.schedule(timerTask, 100);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Hands the root content layout to the base class's unbindDrawables as the view goes away.
		unbindDrawables(content);

	}

}
