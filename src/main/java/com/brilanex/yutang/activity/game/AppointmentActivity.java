/*
 * Shows the games open for appointment plus a paged feed of appointment comments, and lets a
 * signed-in user post a comment from a bottom popup. initView binds the views, builds both
 * adapters and the pull-to-refresh view, then sends two POSTs: the game list and the first comment
 * page. Each request replies to its own Handler, created on the main thread with the activity:
 * handler refills list, comment_handler replaces comment_list, more_comment_handler appends to it,
 * and sendmessage_handler reports a post. The comment page number limit is shared: a refresh
 * resets it to 1, load-more raises it and a failed load-more lowers it again.
 */
package com.brilanex.yutang.activity.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.ToastUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.CommentInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.adapter.AppointmentAdapter;
import com.brilanex.yutang.adapter.CommentAdapter;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import http.HttpCom;
import http.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentActivity extends BaseFragmentActivity {
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.listView_comment)
    ListView listView_comment;
    /**
     * Not bound by ButterKnife; it is assigned each time the popup is built, so it stays null
     * until the comment button is first pressed.
     */
    EditText comment_content;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.comment_num1)
    TextView comment_num1;
    @BindView(R.id.comment_num2)
    TextView comment_num2;
    /**
     * Both adapters are created in initBaseView, which runs before any request is sent, so replies
     * always find them set.
     */
    private AppointmentAdapter appointmentAdapter;
    private CommentAdapter commentAdapter;
    /**
     * list and comment_list are kept as single instances; the handlers refill them in place and
     * pass them to the adapters again.
     */
    private List<AppInfo> list = new ArrayList<>();
    private List<CommentInfo> comment_list = new ArrayList<>();
    private static final String TAG = "AppointmentActivity";
    /**
     * One-based page number of the comment feed, read by initCommentList and onLoadMore and
     * changed by more_comment_handler on error.
     */
    private  int limit=1;
    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.activity_appointment);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, status_bar);
        initBaseView();
        // Both loads run asynchronously, so the screen first shows empty lists until the replies
        // arrive.
        initList();
        initCommentList();
    }

    @OnClick({R.id.back, R.id.comment})
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishing first and then applying the close animation gives the exit transition to
            // this finish.
            case R.id.back:
                this.finish();
                Utils.closeActivityAnimation(this);
                break;
            case R.id.comment:
                showPopupWindow(this,R.layout.activity_appointment);
                break;
        }
    }

    private void initBaseView() {
        appointmentAdapter = new AppointmentAdapter(this);
        listView.setAdapter(appointmentAdapter);
        // Lets a row in the game list ask for the whole list to be fetched again.
        appointmentAdapter.setOnRefresh(new AppointmentAdapter.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initList();
            }
        });

        commentAdapter = new CommentAdapter(this);
        listView_comment.setAdapter(commentAdapter);

        springView.setHeader(new SimpleHeader(this));
        springView.setFooter(new SimpleFooter(this));
        // Pulling down reloads the games and restarts comments at page 1; pulling up fetches the
        // next comment page.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initList();
                initCommentList();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
    }

    /**
     * Requests the appointment game list. A guest sends an empty user_account, so the same
     * parameters are posted either way.
     */
    private void initList() {
        UserInfo userInfo = Utils.getLoginUser();

        Map<String, String> map = new HashMap<>();
        map.put("category", "1");
        map.put("version", "1");
        map.put("p", "10000");

        if (userInfo != null) {
            map.put("user_account", userInfo.account);
        } else {
            map.put("user_account", "");

        }
        HttpCom.POST(handler, "https://app-server.example/app.php/game/get_game_rank_lists_appointment", map, false);
    }

    /**
     * Resetting limit to 1 makes a refresh restart paging, and comment_handler replaces rather
     * than appends.
     */
    private void initCommentList(){
        limit=1;
        Map<String,String> map = new HashMap<>();
        map.put("p",""+limit);
        map.put("game_id","0");// 0为预约评论
        map.put("type","1");
        HttpCom.POST(comment_handler,"https://app-server.example/app.php/comment/get_comment",map,false);
    }
    /**
     * Bumps the page before the request and steps it back only on a network error, so an empty
     * page is skipped on the next load-more.
     */
    private void onLoadMore(){
        // After a refresh limit is 1, so the first load-more requests page 2 and the next one page
        // 3.
        limit++;
        Map<String,String> map = new HashMap<>();
        map.put("p",""+limit);
        map.put("game_id","0");// 0为预约评论
        map.put("type","1");
        HttpCom.POST(more_comment_handler,"https://app-server.example/app.php/comment/get_comment",map,false);
    }

    /**
     * Receives the game list reply: what 1 carries the response text in obj and what 2 is logged
     * as a network error.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs before the switch so the spinner stops on success and on error; it also ends a
            // pull-down, which comment_handler does not do.
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1: {
                    List<AppInfo> applist = HttpUtils.DNSGameListAppointment(msg.obj.toString());
                    Log.e("list中个数", (applist == null ? 0 : applist.size()) + "");
                    // An empty or unparsed list keeps the rows already shown and only shows a
                    // no-data toast.
                    if (applist == null || applist.size() == 0) {
                        ToastUtils.showToast("暂时还没有数据");
                    } else {
                        list.clear();
                        list.addAll(applist);
                        appointmentAdapter.setList(list);
                        MCUtils.calculateListViewHeight(listView);
                    }
                    break;
                }
                case 2: {
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
                }
            }
        }
    };

    /**
     * Replaced by a new PopupWindow each time the comment button is pressed.
     */
    private PopupWindow mPopWindow;

    /**
     * 显示popWindow
     *
     * @param mContext
     * @param resources
     */
    private void showPopupWindow(Activity mContext, int resources) {
        // Inflated with no parent, so the popup's size comes from the constructor: full width,
        // content height, focusable so the EditText can take keyboard input.
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.popupwindow_comment, null);
        // 设置PopupWindow的View
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        comment_content = (EditText) contentView.findViewById(R.id.comment_content);
        final TextView text_num = (TextView) contentView.findViewById(R.id.text_num);
        TextView publish = (TextView) contentView.findViewById(R.id.publish);
        comment_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length after each edit, e.g. typing "abc" sets the counter to
                // 3.
                text_num.setText(comment_content.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing login sends the user to the login screen and leaves the popup open.
                UserInfo userInfo = Utils.getLoginUser();
                if (userInfo != null){
                    // Blank text is not sent; the user gets a "content cannot be empty" toast
                    // instead.
                    if (!("").equals(comment_content.getText().toString()) && comment_content.getText().toString() != null){
                        HashMap<String,String> map = new HashMap<>();
                        map.put("comment",comment_content.getText().toString());
                        map.put("game_id","0");// 0为预约评论
                        // The token is read again from the stored login user rather than from
                        // userInfo.
                        map.put("token",Utils.getLoginUser().token);
                        map.put("type","1");
                        HttpCom.POST(sendmessage_handler,"https://app-server.example/app.php/comment/add_comment",map,false);
                    }else {
                        ToastUtils.showToast("发表内容不能为空");
                    }
                }else {
                    startActivity(new Intent(AppointmentActivity.this, LoginAccountActivity.class));
                }
            }
        });

        // The activity's decor view is the anchor for showAtLocation, so the popup gets the
        // activity's window token.
        View rootView = mContext.getWindow().getDecorView();
        // 设置动画效果
        mPopWindow.setAnimationStyle(R.style.popup_window_animation);
        // Giving the popup a background is what lets the outside touch and back key dismiss it on
        // older Android versions.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 点击其他地方消失
        mPopWindow.setOutsideTouchable(true);
        // Requires the soft keyboard for this window, so the input field can be typed into while
        // the popup is up.
        mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // Shown at the bottom edge of the activity window with no offset.
        mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Handles the reply to a post. A status of 1 clears the input; the feed is not reloaded, since
     * the comment shows only after admin review.
     */
    Handler sendmessage_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        int status = jsonObject.getInt("status");
                        // If return_code is absent the JSONException is caught and no toast
                        // appears, even for a successful status.
                        jsonObject.getString("return_code");
                        if (status == 1) {
                            comment_content.setText("");
                            ToastUtils.showToast("发表成功，管理员审查后可看");
                        } else {
                            ToastUtils.showToast("发表失败");
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON only prints the stack trace; the user
                        // sees nothing.
                        e.printStackTrace();
                    }
                    break;
                }
                case 2: {
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
                }
            }
        }
    };

    /**
     * Handles the first comment page. It has no case for what 2, so a network error leaves the old
     * list and counters as they were.
     */
    Handler comment_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    List<CommentInfo> commentInfos = HttpUtils.DNSComment(msg.obj.toString());
                    if (commentInfos != null && commentInfos.size() > 0) {
                        // The total is taken from the first item's comment_num; for 12 the labels
                        // read "(12)条" and "12".
                        comment_num1.setText("(" + commentInfos.get(0).comment_num + ")条");
                        comment_num2.setText(commentInfos.get(0).comment_num + "");
                        comment_list.clear();
                        comment_list.addAll(commentInfos);
                        commentAdapter.setList(comment_list);
                        MCUtils.calculateListViewHeight(listView_comment);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Appends one more page and ends the load-more spinner; an empty page adds nothing.
     */
    Handler more_comment_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ends the load-more spinner before checking the result, so it stops on success and
            // failure.
            springView.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1: {
                    List<CommentInfo> commentInfos = HttpUtils.DNSComment(msg.obj.toString());
                    if (commentInfos != null && commentInfos.size() > 0) {
                        comment_list.addAll(commentInfos);
                        commentAdapter.setList(comment_list);
                        MCUtils.calculateListViewHeight(listView_comment);
                    }
                    break;
                }
                case 2: {
                    // Undoes the increment from onLoadMore: a failed request for page 3 sets limit
                    // back to 2, so the next pull-up asks for page 3 again.
                    limit--;
                    break;
                }
            }
        }
    };

    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen with a stay/slide-right animation and consumes the event;
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppointmentActivity.this.finish();
            AppointmentActivity.this.overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
