/*
 * Shows a pullable list of games from the rank-list endpoint, with recommend set to 3. The list is
 * refreshed whole or extended a page at a time. The first time the page becomes visible, a timer
 * task calls initList, and each pull-down calls it again. Each pull-up calls onLoadMore. Each
 * request names its own handler: replies to initList reach handler, which replaces list, and
 * replies to onLoadMore reach mhandler, which appends to it.
 */
package com.brilanex.yutang.Fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.brilanex.yutang.activity.game.GameClassificationActivity;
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

public class NewGameFragment extends BaseFragment {
	@BindView(R.id.springview)
	SpringView springView;
	@BindView(R.id.listview)
	ListView listView;
	@BindView(R.id.content)
	LinearLayout content;

	/**
	 * Rows for the adapter and for item clicks; they are only cleared and refilled, never
	 * reassigned, so the same object goes to setList every time.
	 */
	private List<AppInfo> list = new ArrayList<>();
	/**
	 * Page counter, reset to 1 by initList and raised by onLoadMore: two pull-ups after a refresh
	 * send p=2 and then p=3.
	 */
	private int limit = 1;
	/**
	 * Cleared inside the timer task, which stops later visibility changes from scheduling another
	 * first load.
	 */
	private boolean isFirst = true;
	private RecommendGameAdapter recommendGameAdapter;
	private static final String TAG = "NewGameFragment";
	private GameClassificationActivity gameClassificationActivity;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_new_game, null);
		ButterKnife.bind(this, view);
		initView();
		Log.e(TAG, "进入此fragment");
		return view;
	}

	private void initView() {
		recommendGameAdapter = new RecommendGameAdapter(getActivity());
		listView.setAdapter(recommendGameAdapter);
		listView.setOnItemClickListener(onItemClickListener);
		Utils.setListViewHeightBasedOnChildren(listView);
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
			// Passes the game id as a String extra; position indexes list, so list must hold the
			// rows the adapter shows.
			intent.putExtra("id", "" + list.get(position).id);
			startActivity(intent);
			Utils.startNewActivityAnimation(getActivity());
		}
	};

	private void initList() {
		// The first-page request sends no p parameter; resetting limit makes the next onLoadMore
		// ask for p=2.
		limit = 1;
		Map<String, String> map = new HashMap<>();
		map.put("recommend", "3");
		map.put("version", "1");
		HttpCom.POST(handler, "https://games.example/app.php/game/get_game_rank_lists", map, false);
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Stops the pull indicator for every reply code, including codes the switch ignores.
			springView.onFinishFreshAndLoad();
			switch (msg.what) {
				case 1:
					List<AppInfo> applist = HttpUtils.DNSGameListhome(msg.obj.toString());
					// A null or empty result keeps the old rows and only shows a toast.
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
			}

		}
	};

	/**
	 * Raises limit before sending, so an empty page still moves the counter forward; a network
	 * error moves it back.
	 */
	private void onLoadMore() {
		limit++;
		HashMap<String, String> map = new HashMap<>();
		map.put("recommend", "3");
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
						// Appends without clearing, so earlier pages stay on screen.
						list.addAll(applist);
						recommendGameAdapter.setList(list);
						recommendGameAdapter.notifyDataSetChanged();
						MCUtils.calculateListViewHeight(listView);
					} else {
						ToastUtil.show(getContext(), "已经到底了");
					}
					break;
				case 2:
					// Undoes the increment from onLoadMore: after a failed p=3 request, limit is
					// back to 2 and the next pull-up asks for p=3 again.
					limit--;
					break;
			}
		}
	};

	public NewGameFragment() {
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Load the list the first time the page becomes visible
		if (isVisibleToUser && isFirst) {
			// Delays the first load by 100 ms; the task runs on the Timer's own thread, and the
			// reply comes back through handler.
			Timer timer = new Timer();
			TimerTask timerTask = new TimerTask() {
				@Override
				public void run() {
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
		// Passes the root content layout to the base class's unbindDrawables as the view is torn
		// down.
		unbindDrawables(content);
	}
}
