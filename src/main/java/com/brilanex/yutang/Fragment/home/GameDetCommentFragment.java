/*
 * Shows the comment list for one game, with collect, share and comment buttons above it. The game
 * id comes from the "key" argument. onCreateView wires the list and pull-to-refresh view and asks
 * for page 1. Pull-down reloads from page 1 through handler, and pull-up asks for later pages
 * through mhandler; both fill the shared gameInfos list and use the page counter limit. onResume
 * fetches the game detail into appInfo, whose Collection flag sets the collect icon and must be
 * loaded before a collect request can be sent. Each button needs a logged-in user, and a posted
 * comment reloads the list through vhandler.
 */
package com.brilanex.yutang.Fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.PinglunBean;
import com.brilanex.bean.ShareInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.ShareActivity;
import com.brilanex.yutang.adapter.GameDetListPinglunAdapter;
import com.brilanex.yutang.view.PingLunDialog;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each Handler below is bound to the looper of the thread that constructs the fragment. In them,
 * what 1 is treated as a reply whose obj text is parsed, and, where it is handled, what 2 as a
 * network failure.
 */
public class GameDetCommentFragment extends Fragment {
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.pinglun)
    TextView pinglun;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    /**
     * Game id read from the "key" argument and sent as game_id with every request.
     */
    private String id;
    private GameDetListPinglunAdapter gameDetListPinglunAdapter;
    /**
     * Page number sent as p. It starts at 1, is reset to 1 by each refresh and is raised by each
     * load-more.
     */
    private int limit = 1;
    /**
     * All comments loaded so far across pages, handed whole to the adapter after each page
     * arrives.
     */
    ArrayList<PinglunBean> gameInfos = new ArrayList<>();
    /**
     * Game detail from the latest onResume request. It is null until that reply arrives, and while
     * it is null collect taps send nothing.
     */
    private AppInfo appInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gamedet_comm, null);
        ButterKnife.bind(this, inflate);
        Bundle arguments = getArguments();
        // getArguments() is dereferenced without a check, so arguments holding "key" must be set
        // before the fragment is shown.
        id = arguments.getString("key");
        // initview must run before the first request so that the adapter and refresh listener
        // exist when the reply is handled.
        initview();
        initAndReflsh();
        return inflate;
    }

    /**
     * Pull-down restarts paging from page 1 and pull-up appends the next page; both reply handlers
     * stop the spinner with onFinishFreshAndLoad.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            initAndReflsh();
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    private void initview() {
        gameDetListPinglunAdapter = new GameDetListPinglunAdapter(getActivity());
        listview.setAdapter(gameDetListPinglunAdapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setListener(onFreshListener);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
    }

    /**
     * Empties gameInfos and resets limit at send time, so the reply handled by handler becomes the
     * whole list.
     */
    private void initAndReflsh() {
        gameInfos.clear();
        limit = 1;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("game_id", id);
        HttpCom.POST(handler, "https://app.example/app.php/comment/get_comment", map, false);
    }

    /**
     * Handles first-page replies. A parsed list shows the list and hides the error layout. A null
     * parse is taken as no comments, and the list is replaced by the "no comments for this game"
     * text. what 2 shows the network error text instead.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the refresh and load animation first, whatever the result.
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> pinglunBeen = HttpUtils.DNSPinglun(msg.obj.toString());
                    if (pinglunBeen != null) {
                        errorLayout.setVisibility(View.GONE);
                        springview.setVisibility(View.VISIBLE);
                        // gameInfos was emptied by initAndReflsh before the request, so after this
                        // it holds only the first page.
                        gameInfos.addAll(pinglunBeen);
                        gameDetListPinglunAdapter.setList(gameInfos);
                    } else {
                        springview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        errorText.setText("该游戏暂无评论");
                    }
                    break;
                case 2:
                    springview.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText("网络异常");
                    break;
            }
        }
    };

    /**
     * Asks for the next page. The page number is raised before the request and is lowered again if
     * the request fails on the network, so the next pull asks for the same page.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + limit);
        map.put("game_id", id);
        HttpCom.POST(mhandler, "https://app.example/app.php/comment/get_comment", map, false);
    }

    /**
     * Handles later pages. Unlike handler, it never hides the list: a null parse only toasts that
     * the bottom was reached. For example, after pages 1 and 2 limit is 2, so a pull-up sends p=3
     * and those comments are appended after the first two pages.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            springview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    ArrayList<PinglunBean> pinglunBeen = HttpUtils.DNSPinglun(msg.obj.toString());
                    if (pinglunBeen != null) {
                        gameInfos.addAll(pinglunBeen);
                        gameDetListPinglunAdapter.setList(gameInfos);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
                case 2:
                    limit--;
                    break;
            }
        }
    };

    /**
     * All three buttons need a logged-in user. Without one, only a toast asking to log in is shown
     * and the per-button methods are not reached.
     */
    @OnClick({R.id.shoucang, R.id.share, R.id.pinglun})
    public void onClick(View view) {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser == null) {
            ToastUtil.showToast("请先登录");
        } else {
            switch (view.getId()) {
                case R.id.share:
                    Share();
                    break;
                case R.id.shoucang:
                    Collection();
                    break;
                case R.id.pinglun:
                    Pinglun();
                    break;
            }
        }
    }

    /**
     * Handles the add-comment reply. When DNSPiNGLUN reports success, the list is fetched again
     * from page 1; other outcomes change nothing on screen.
     */
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean result = HttpUtils.DNSPiNGLUN(msg.obj.toString());
                    if (result) {
                        initAndReflsh();
                    }
                    break;
            }
        }
    };

    /**
     * Requests the game detail on each resume, so appInfo and the collect icon are refreshed after
     * returning from other screens. The token is sent only when a user is logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<>();
        map.put("game_id", id);
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            map.put("token", loginUser.token);
        }
        HttpCom.POST(qhandler, "https://app.example/app.php/Game/get_game_detail", map, false);
    }

    /**
     * Stores the parsed detail in appInfo and sets the icon from Collection: 1 shows the collected
     * image, 2 the uncollected one, and any other value leaves the icon unchanged. A null parse
     * sets appInfo to null, which stops later collect taps from sending.
     */
    Handler qhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    appInfo = HttpUtils.DNSGameDel(msg.obj.toString());
                    if (appInfo != null) {
                        switch (appInfo.Collection) {
                            case 1:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                break;
                            case 2:
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                break;
                        }
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Opens the comment dialog. OK with empty text only toasts and leaves the dialog open.
     * Otherwise the dialog closes and the text is posted with the game id and login token, and the
     * reply goes to vhandler.
     */
    private void Pinglun() {
        final PingLunDialog millionDialog = new PingLunDialog(getActivity(), R.style.MillionDialogStyle);
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = millionDialog.edtCon.getText().toString();
                // Only the exact empty string is rejected; text made only of spaces is sent as is.
                if (s.equals("")) {
                    ToastUtil.showToast("请输入评论内容");
                } else {
                    millionDialog.dismiss();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("comment", s);
                    map.put("game_id", id);
                    // The login user is read again here, when OK is pressed, not when the dialog
                    // was opened.
                    map.put("token", Utils.getLoginUser().token);
                    HttpCom.POST(vhandler, "https://app.example/app.php/comment/add_comment", map, false);
                }
            }
        });
        millionDialog.show();
    }

    /**
     * Asks the server for this game's share details. The login check repeats the one in onClick;
     * with no user, it opens the login screen instead.
     */
    private void Share() {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("game_id", "" + id);
            HttpCom.POST(khandler, "https://app.example/app.php/Game/get_share_info", map, false);
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginAccountActivity.class));
        }
    }

    /**
     * A parsed ShareInfo opens ShareActivity with it under "shareInfo" and with name set to 2. A
     * null parse toasts that sharing failed.
     */
    Handler khandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Skips the reply if the fragment is no longer attached to an activity.
                    if (getActivity() == null) break;
                    ShareInfo bena = HttpUtils.DNSShare(msg.obj.toString());
                    if (bena != null) {
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shareInfo", bena);
                        intent.putExtras(bundle);
                        intent.putExtra("name", 2);
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtil.showToast("分享失败");
                    }
                    break;
            }
        }
    };

    /**
     * Sends a collect toggle only when appInfo is loaded. A Collection value other than 1 or 2
     * still sends the request, but with no status field.
     */
    private void Collection() {
        UserInfo loginUser = Utils.getLoginUser();
        if (loginUser != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", loginUser.token);
            map.put("game_id", "" + id);
            if (appInfo != null) {
                // requests the opposite of the current state: 2 removes the collection, 1 adds it
                switch (appInfo.Collection) {
                    case 1:
                        map.put("status", "2");
                        break;
                    case 2:
                        map.put("status", "1");
                        break;
                }
                HttpCom.POST(xhandler, "https://app.example/app.php/Game/collect_game", map, false);
            }
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginAccountActivity.class));
        }
    }

    /**
     * On success, flips appInfo.Collection locally and updates the icon and toast to match,
     * without fetching the detail again. For example, Collection 1 becomes 2 and shows the
     * uncollected icon. Unsuccessful replies change nothing.
     */
    Handler xhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean success = HttpUtils.DNSShou(msg.obj.toString());
                    if (success) {
                        switch (appInfo.Collection) {
                            case 1:
                                appInfo.Collection = 2;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_nor);
                                ToastUtil.showToast("取消了收藏");
                                break;
                            case 2:
                                appInfo.Collection = 1;
                                shoucang.setBackgroundResource(R.mipmap.game_btn_collection_pre);
                                ToastUtil.showToast("已成功收藏");
                                break;
                        }
                    }
                    break;
            }
        }
    };
}
