/*
 * Tests the points-shop item screen: reading an item, changing the quantity, confirming an
 * exchange and each refusal. open() starts ShopDetActivity for an item id and returns once the
 * price text is filled, so every click after it acts on a loaded item. Virtual items are confirmed
 * in a DuihuanDialog, physical ones in a PopupWindow that shows the shipping address. Point
 * balances are set and read on the JSONObject from Accounts.byAccount, which the exchange is
 * expected to change.
 */
package com.brilanex.yutang.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.ShopDetActivity;
import com.brilanex.yutang.activity.four.ShouHuoActivity;
import com.brilanex.yutang.view.DuihuanDialog;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import stub.server.Accounts;

/** Points shop: an item's page, buying a virtual item and shipping a physical one. */
public class ShopTest extends AppTest {

    /**
     * Returns only after shopjifen has text, so callers can click at once without their own wait.
     */
    private static ShopDetActivity open(String id) throws Exception {
        ShopDetActivity shop = start(ShopDetActivity.class, new Intent().putExtra("id", id));
        waitFor(() -> !text(shop, R.id.shopjifen).isEmpty());
        return shop;
    }

    @Test
    public void aVirtualItemIsBoughtOneAtATime() throws Exception {
        logIn();
        JSONObject user = Accounts.byAccount("player01").put("point", "1000");
        ShopDetActivity shop = open("12");
        assertEquals("读书会员周卡", text(shop, R.id.title));
        assertEquals("库存：12", text(shop, R.id.shuliang));
        // The plus button does not raise a virtual item's quantity; it only shows the
        // one-per-exchange toast, and the confirm dialog still shows 120.
        click(shop.findViewById(R.id.jia));
        assertEquals("虚拟物品一次兑换一个", ShadowToast.getTextOfLatestToast());

        click(shop.findViewById(R.id.duihuan));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DuihuanDialog);
        assertEquals("120", ((TextView) confirm.findViewById(R.id.jifen)).getText().toString());
        click(confirm.findViewById(R.id.ok));
        waitForToast("兑换成功");
        // 1000 - 120 leaves 880.
        assertEquals("880", user.getString("point"));
    }

    @Test
    public void aPhysicalItemShipsToTheDefaultAddress() throws Exception {
        logIn();
        JSONObject user = Accounts.byAccount("player01").put("point", "1000");
        ShopDetActivity shop = open("5");
        // One plus click makes the quantity 2, so the total reads 400, 200 each; after the
        // exchange 1000 - 400 leaves 600.
        click(shop.findViewById(R.id.jia));
        assertEquals("400", text(shop, R.id.shopjifen));

        click(shop.findViewById(R.id.duihuan));
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = confirm.getContentView();
        // The address is filled after the popup opens, so the test waits for address_you to turn
        // visible.
        waitFor(() -> content.findViewById(R.id.address_you).getVisibility() == View.VISIBLE);
        assertEquals("张三", ((TextView) content.findViewById(R.id.name)).getText().toString());
        assertEquals("x2", ((TextView) content.findViewById(R.id.shuliang)).getText().toString());
        click(content.findViewById(R.id.duihuan));
        waitForToast("兑换成功");
        assertEquals("600", user.getString("point"));
    }

    @Test
    public void shopRefusesWithoutLoginStockPointsOrAddress() throws Exception {
        ShopDetActivity shop = open("3");
        // Minus at the starting quantity of one is refused without any login check, and exchanging
        // while logged out only prompts for login.
        click(shop.findViewById(R.id.jian));
        assertEquals("至少兑换一件", ShadowToast.getTextOfLatestToast());
        click(shop.findViewById(R.id.duihuan));
        assertEquals("请先登录后兑换", ShadowToast.getTextOfLatestToast());

        logIn();
        Accounts.byAccount("player01").put("point", "100");
        // Item 4 is refused for stock at once, while item 11 gets past the confirm dialog and is
        // refused for points only later, hence waitForToast.
        click(open("4").findViewById(R.id.duihuan));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        ShopDetActivity music = open("11");
        click(music.findViewById(R.id.duihuan));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        waitForToast("积分不足");

        // A new account with no saved address: the popup shows address_wu, exchanging is refused,
        // and tapping that row opens ShouHuoActivity.
        Accounts.add(new JSONObject().put("account", "shopper").put("token", "token-shopper").put("point", "1000"));
        UserInfo shopper = logIn();
        shopper.account = "shopper";
        shopper.token = "token-shopper";
        DbUtils.getDB().saveOrUpdate(shopper);
        ShopDetActivity cup = open("6");
        click(cup.findViewById(R.id.duihuan));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> content.findViewById(R.id.address_wu).getVisibility() == View.VISIBLE);
        click(content.findViewById(R.id.duihuan));
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        click(content.findViewById(R.id.address_wu));
        assertEquals(ShouHuoActivity.class.getName(), shadowOf(cup).getNextStartedActivity().getComponent().getClassName());

        // Backed out before the item's reply: the reply still arrives, and the closed screen takes it quietly.
        ShopDetActivity left = Robolectric.buildActivity(ShopDetActivity.class, new Intent().putExtra("id", "7")).create().destroy().get();
        // goodsDetail being set after destroy() shows the reply was still handled; the test passes
        // as long as that handling throws nothing.
        Field detail = ShopDetActivity.class.getDeclaredField("goodsDetail");
        detail.setAccessible(true);
        waitFor(() -> detail.get(left) != null);
    }
}
