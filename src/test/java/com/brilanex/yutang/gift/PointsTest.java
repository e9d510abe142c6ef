/*
 * Exercises the points screens: the exchange records and their detail pages, the earned and spent
 * histories, the points guide page, and exchanging points for platform coins. Tests log in, start
 * an activity and wait on list columns or toasts, because content arrives after replies. The
 * account JSONObject from Accounts.byAccount is read again after an exchange, so the tests expect
 * the exchange to change that same object's point and balance. One test calls the record parser
 * HttpUtils.DNSDHJL directly on a JSON array.
 */
package com.brilanex.yutang.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.JiFenBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.DHPTBActivity;
import com.brilanex.yutang.activity.four.DHXQActivity;
import com.brilanex.yutang.activity.four.JiFenguideActivity;
import com.brilanex.yutang.activity.four.MyDHJLActivity;
import com.brilanex.yutang.activity.four.MyJiFenActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import http.HttpCom;
import http.HttpUtils;
import stub.server.Accounts;

/** Exchange records and their detail, my points, points to platform coins. */
public class PointsTest extends AppTest {

    @Test
    public void exchangeRecordsFilterAndOpenTheirDetail() throws Exception {
        logIn();
        MyDHJLActivity records = start(MyDHJLActivity.class, new Intent());
        ListView list = records.findViewById(R.id.jl_listview);
        TextView spent = records.findViewById(R.id.jifen);
        // Requiring both the video row and a spent total other than "0" keeps the assertions from
        // running while either is still at its initial value.
        waitFor(() -> column(list, R.id.name).contains("视频会员月卡") && !spent.getText().toString().equals("0"));
        assertTrue(column(list, R.id.name).containsAll(java.util.Arrays.asList("鼠标垫", "平台币")));

        // Rows are found by name with indexOf, not by fixed positions, so the test does not depend
        // on record order.
        int video = column(list, R.id.name).indexOf("视频会员月卡");
        // performItemClick with a null view still reaches the list's item-click listener, which
        // starts the detail screen.
        list.performItemClick(null, video, 0);
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(DHXQActivity.class.getName(), detail.getComponent().getClassName());
        DHXQActivity code = start(DHXQActivity.class, detail);
        waitFor(() -> ((TextView) code.findViewById(R.id.jihuoma)).getText().toString().equals("SEED-VIDEO-0001"));
        // A virtual item's detail shows its activation code and hides the address block; the
        // physical item below is the reverse.
        assertEquals(View.GONE, code.findViewById(R.id.address_you).getVisibility());

        int mat = column(list, R.id.name).indexOf("鼠标垫");
        list.performItemClick(null, mat, 0);
        DHXQActivity shipped = start(DHXQActivity.class, shadowOf(records).getNextStartedActivity());
        waitFor(() -> ((TextView) shipped.findViewById(R.id.address)).getText().toString().contains("科技园"));
        assertEquals(View.GONE, shipped.findViewById(R.id.jihuo_layout).getVisibility());

        // The platform-coin filter keeps only coin exchanges, which open no detail page.
        click(records.findViewById(R.id.shuaixuan));
        // The filter is a PopupWindow, so it is found through the application's shadow rather than
        // as a dialog.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(filter.getContentView().findViewById(R.id.ptb));
        waitFor(() -> !column(list, R.id.name).contains("鼠标垫"));
        assertTrue(column(list, R.id.name).stream().allMatch("平台币"::equals));
        // A coin row starts no detail screen, so getNextStartedActivity returns null.
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(records).getNextStartedActivity());
    }

    @Test
    public void aFilterWithoutRecordsEmptiesTheList() throws Exception {
        // A fresh account with 500 points and no earlier records, so after one coin exchange the
        // only record is a coin one.
        Accounts.add(new JSONObject().put("account", "collector").put("token", "token-collector").put("point", "500"));
        UserInfo collector = logIn();
        // logIn returns the stored user; changing its account and token and saving it switches the
        // saved login to the new account.
        collector.account = "collector";
        collector.token = "token-collector";
        DbUtils.getDB().saveOrUpdate(collector);
        DHPTBActivity exchange = start(DHPTBActivity.class, new Intent());
        ((EditText) exchange.findViewById(R.id.ed_jifen)).setText("100");
        click(exchange.findViewById(R.id.duihuan));
        waitForToast("兑换成功");

        MyDHJLActivity records = start(MyDHJLActivity.class, new Intent());
        ListView list = records.findViewById(R.id.jl_listview);
        waitFor(() -> column(list, R.id.name).contains("平台币"));
        click(records.findViewById(R.id.shuaixuan));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The shop filter matches nothing for this account, and the list is expected to drop to
        // zero rows rather than keep the coin row.
        click(filter.getContentView().findViewById(R.id.shop));
        waitFor(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void exchangeRecordArrayParsesEachField() {
        // Each JSON key fills one field and values stay strings: good_name goes to name,
        // create_time to time, pay_amount to jifen and number to shu.
        JiFenBean row = HttpUtils.DNSDHJL("[{\"good_name\":\"鼠标垫\",\"create_time\":\"1764900000\",\"pay_amount\":\"200\",\"number\":\"1\"}]").get(0);
        assertEquals("鼠标垫", row.name);
        assertEquals("1764900000", row.time);
        assertEquals("200", row.jifen);
        assertEquals("1", row.shu);
    }

    @Test
    public void myPointsShowEarnedAndSpentHistoryAndTheGuide() throws Exception {
        logIn();
        MyJiFenActivity points = start(MyJiFenActivity.class, new Intent());
        ListView earned = points.findViewById(R.id.jf_listview);
        waitFor(() -> column(earned, R.id.name).contains("注册奖励"));
        assertTrue(column(earned, R.id.jifen).contains("+300"));

        click(points.findViewById(R.id.btn_sy));
        // Tapping the spending button adds a second fragment; index 1 is taken as the
        // spent-history page and its list is read from it.
        waitFor(() -> points.getSupportFragmentManager().getFragments().size() == 2);
        ListView spent = points.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.jf_listview);
        waitFor(() -> column(spent, R.id.name).contains("鼠标垫"));
        // Earned amounts carry a + prefix and spent ones a -, for example +300 and -200.
        assertTrue(column(spent, R.id.jifen).contains("-200"));

        click(points.findViewById(R.id.fangfa));
        Intent guide = shadowOf(points).getNextStartedActivity();
        assertEquals(JiFenguideActivity.class.getName(), guide.getComponent().getClassName());
        JiFenguideActivity page = start(JiFenguideActivity.class, guide);
        // The guide page loads HttpCom.JFZNURL into its WebView.
        assertEquals(HttpCom.JFZNURL, shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void pointsBuyPlatformCoinsOnlyWithinTheBalance() throws Exception {
        logIn();
        JSONObject user = Accounts.byAccount("player01");
        DHPTBActivity exchange = start(DHPTBActivity.class, new Intent());
        EditText amount = exchange.findViewById(R.id.ed_jifen);
        View ok = exchange.findViewById(R.id.duihuan);

        // Empty input and an eleven-digit value give the same enter-amount prompt at once;
        // 99999999999 is above Integer.MAX_VALUE (2147483647), so it is refused like no input.
        click(ok);
        assertEquals("请输入要兑换的积分", ShadowToast.getTextOfLatestToast());
        amount.setText("99999999999");
        click(ok);
        assertEquals("请输入要兑换的积分", ShadowToast.getTextOfLatestToast());
        amount.setText("5");
        click(ok);
        // These two refusals are awaited with waitForToast, so they are expected some time after
        // the click rather than at once.
        waitForToast("至少兑换10积分");
        amount.setText("99999");
        click(ok);
        waitForToast("积分不足");

        int before = Integer.parseInt(user.getString("point"));
        double coins = Double.parseDouble(user.getString("balance"));
        // Entering 105 is expected to cost 100 points and add 10 coins: only whole tens are
        // exchanged, at 10 points per coin, and the shown balance then matches the account's point
        // value.
        amount.setText("105");
        click(ok);
        waitForToast("兑换成功");
        assertEquals(before - 100, Integer.parseInt(user.getString("point")));
        waitFor(() -> text(exchange, R.id.jifen).equals(user.getString("point")));
        assertEquals(coins + 10, Double.parseDouble(user.getString("balance")), 0.001);
    }
}
