/*
 * Lists games that can be reserved, each with a button that runs a phone-verification reservation
 * flow. A tap by a logged-out user opens the login screen. A tap by a logged-in user opens an
 * AppointmentDialog: requesting a code posts the phone number and starts a 60-second resend
 * countdown, and submitting posts phone, code, account and game details. Two main-thread Handlers
 * turn the JSON replies into toasts. On status 1 the submit handler calls the registered
 * OnRefreshListener and closes the dialog, so the caller is expected to reload the list.
 */
package com.brilanex.yutang.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.Tools.GlideUtils;
import com.brilanex.Tools.ToastUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AppInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.dialog.AppointmentDialog;

import http.HttpCom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentAdapter extends BaseAdapter {
    private static final String TAG = "AppointmentAdapter";
    private Activity activity;
    private List<AppInfo> list = new ArrayList<>();
    /**
     * A single field shared by every getView call, reassigned on each bind rather than held per
     * row.
     */
    ViewHolder viewHolder;
    private AppointmentDialog appointmentDialog;
    private OnRefreshListener onRefreshListener;

    public AppointmentAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<AppInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        Log.e("打印多个游戏", list.size() + "");
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and their views cached in a ViewHolder stored as the row's tag,
        // so a recycled row skips the findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LinearLayout.inflate(activity, R.layout.item_appointment, null);
            viewHolder.icon = convertView.findViewById(R.id.icon);
            viewHolder.game_name = convertView.findViewById(R.id.game_name);
            viewHolder.introduce = convertView.findViewById(R.id.introduce);
            viewHolder.game_type = convertView.findViewById(R.id.game_type);
            viewHolder.appointment = convertView.findViewById(R.id.appointment);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final AppInfo appInfo = list.get(position);
        GlideUtils.GlideNoMemoryCache(activity, appInfo.iconurl, viewHolder.icon, 0);
        viewHolder.game_name.setText(Utils.getName(appInfo.name));
        viewHolder.introduce.setText(appInfo.features);
        viewHolder.game_type.setText(appInfo.game_type_name);
        // Both branches set enabled state, text and background, because a recycled row may still
        // show the previous game's reserved look. A value of 1 marks a game as already reserved
        // and disables its button.
        if (appInfo.appointment == 1) {
            viewHolder.appointment.setEnabled(false);
            viewHolder.appointment.setText("已预约");
            viewHolder.appointment.setBackgroundResource(R.drawable.background_already_appointment);
        } else {
            viewHolder.appointment.setEnabled(true);
            viewHolder.appointment.setText("预约");
            viewHolder.appointment.setBackgroundResource(R.drawable.background_appointment);
        }
        // The listener is replaced on every bind so that it captures this position's appInfo and
        // not the one the recycled row showed before.
        viewHolder.appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check happens at tap time, so a user who logs in later can reserve
                // without the list being rebuilt.
                UserInfo userInfo = Utils.getLoginUser();
                if (userInfo != null) {
                    sendMsg(appInfo);
                } else {
                    activity.startActivity(new Intent(activity, LoginAccountActivity.class));
                    Utils.startNewActivityAnimation(activity);
                }
            }
        });
        return convertView;
    }

    private void sendMsg(final AppInfo appInfo) {
        // Each tap builds a new dialog and overwrites the field, and submit_handler only ever
        // dismisses the most recent one.
        appointmentDialog = new AppointmentDialog(activity);
        appointmentDialog.setOnObtainCode(new AppointmentDialog.OnObtainCode() {
            @Override
            public void getCode(String phone, final TextView obtain, final TextView code) {
                // Moves focus to the code field as soon as a code is requested, so the user can
                // type it without tapping the field.
                code.requestFocus();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("phone", phone);
                HttpCom.POST(handler, "https://api.example/app.php/comment/send_msg", hashMap, false);
                obtain.setEnabled(false);
                // The obtain button stays disabled for 60 s, with ticks every 1 s. Each tick shows
                // the whole seconds left, truncated: 42500 ms left reads "重新发送(42)". When the
                // timer finishes the button is enabled again.
                CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        obtain.setText(String.format("重新发送(%d)", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        obtain.setEnabled(true);
                        obtain.setText("重新发送");
                    }
                };
                timer.start();
            }
        });

        appointmentDialog.setOnSubmitCode(new AppointmentDialog.OnSubmitCode() {
            @Override
            public void submitCode(String phone, String code) {
                // If the user is no longer logged in when submitting, nothing is sent and the
                // dialog stays open.
                UserInfo userInfo = Utils.getLoginUser();
                if (userInfo != null) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("phone", phone);
                    hashMap.put("v_code", code);
                    hashMap.put("user_account", userInfo.account);
                    hashMap.put("game_id", appInfo.id + "");
                    hashMap.put("sdk_version", "1");
                    hashMap.put("game_name", appInfo.name);
                    hashMap.put("type", "1");
                    HttpCom.POST(submit_handler, "https://api.example/app.php/comment/appiontment", hashMap, false);
                }
            }
        });
        appointmentDialog.show();
    }


    private static class ViewHolder {
        ImageView icon;
        TextView game_name;
        TextView introduce;
        TextView game_type;
        TextView appointment;
    }

    /**
     * A Handler built without a Looper binds to the thread that creates the adapter, normally the
     * UI thread, so the toasts are shown there. What 1 is parsed as JSON and its return_code is
     * shown. What 2 is only logged.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jason = new JSONObject(msg.obj.toString());
                        String return_code = jason.getString("return_code");
                        ToastUtils.showToast(return_code);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    break;
                case 2:
                    Log.e(TAG, "handleMessage: 网络错误");
                    break;
            }
        }
    };

    Handler submit_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject jason = new JSONObject(msg.obj.toString());
                        // On status 1, onRefresh is called without a null check, so setOnRefresh
                        // must run before any successful submission.
                        int status = jason.getInt("status");
                        if (status == 1) {
                            onRefreshListener.onRefresh();
                            if (appointmentDialog != null) {
                                appointmentDialog.dismiss();
                            }
                        }
                        // The server's return_code is shown whether or not the status was 1.
                        String return_code = jason.getString("return_code");
                        ToastUtils.showToast(return_code);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Stores the callback that submit_handler runs after a successful reservation.
     */
    public void setOnRefresh(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }


}
