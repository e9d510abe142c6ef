package com.brilanex.yutang.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.AddAddressActivity;
import com.brilanex.yutang.activity.four.EditActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.ModifyPassWord;
import com.brilanex.yutang.activity.four.ShouHuoActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.server.routes.AccountRoutes;

/** Change password, shipping addresses; both opened from the edit-profile screen. */
public class PasswordAndAddressTest extends AccountTest {

    @Test
    public void changedPasswordLogsOutAndOpensLogin() throws Exception {
        // newUser gives the account the password 123456 on the server, which the correct original
        // password below must match.
        UserInfo user = newUser("", 0, 0);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        click(edit, R.id.XG_password);
        ModifyPassWord change = startNext(edit, ModifyPassWord.class);
        // Each row is the old, new and repeated password plus the expected toast. All four are
        // refused on the screen before any request, and each row shows which missing or mismatched
        // field is reported.
        String[][] cases = {
                {"", "654321", "654321", "请输入原密码"},
                {"123456", "", "654321", "请输入新密码"},
                {"123456", "654321", "", "请再次输入密码"},
                {"123456", "654321", "654320", "两次输入不一致"},
        };
        for (String[] c : cases) {
            type(change, R.id.edt_yuan, c[0]);
            type(change, R.id.edt_new, c[1]);
            type(change, R.id.edt_agin, c[2]);
            click(change, R.id.ok);
            assertEquals(c[3], latestToast());
        }
        // A wrong original password passes the local checks and is refused by the server, so the
        // screen stays open.
        type(change, R.id.edt_yuan, "111111");
        type(change, R.id.edt_new, "654321");
        type(change, R.id.edt_agin, "654321");
        click(change, R.id.ok);
        waitForToast("原密码错误");
        assertFalse(change.isFinishing());

        // Only the original password is retyped; the new and repeated fields still hold 654321.
        type(change, R.id.edt_yuan, "123456");
        click(change, R.id.ok);
        waitFor(change::isFinishing);
        assertEquals("654321", server(user).getString("password"));
        // Success logs the user out: the stored user is gone, the login screen is started and the
        // edit screen finishes too.
        assertNull(Utils.getLoginUser());
        assertEquals(LoginAccountActivity.class.getName(),
                shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.isFinishing());
    }

    /**
     * The listed-addresses test seeds the account by appending to the array this returns.
     */
    private static JSONArray addresses(UserInfo user) throws Exception {
        return AccountRoutes.addressesOf(server(user));
    }

    @Test
    public void addAnAddressWithTheRegionPicker() throws Exception {
        UserInfo user = newUser("", 0, 0);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        click(edit, R.id.XG_shouhuo);
        ShouHuoActivity list = startNext(edit, ShouHuoActivity.class);
        waitFor(() -> list.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals("尚未添加收货地址", text(list, R.id.error_text));

        click(list, R.id.tianjia);
        AddAddressActivity add = startNext(list, AddAddressActivity.class);
        type(add, R.id.name, "王五");
        // A seven-digit phone is refused before the region is checked, and the region is checked
        // before the street address.
        type(add, R.id.phone, "1380000");
        click(add, R.id.baocun);
        assertEquals("电话号码不正确", latestToast());
        type(add, R.id.phone, "13800001111");
        click(add, R.id.baocun);
        assertEquals("请选择省市区", latestToast());

        click(add, R.id.shiqu);
        ListView regions = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The picker asks three times, for province, city and district; taking row 0 each time
        // gives the text checked below.
        for (int level = 0; level < 3; level++) {
            regions.performItemClick(null, 0, 0);
        }
        assertEquals("北京市-北京市-东城区", text(add, R.id.shiqu));
        click(add, R.id.baocun);
        assertEquals("请输入详细地址", latestToast());
        type(add, R.id.address, "长安街1号");
        click(add, R.id.baocun);
        waitFor(add::isFinishing);
        JSONObject saved = addresses(user).getJSONObject(0);
        assertEquals("王五", saved.getString("name"));
        assertEquals("北京市-北京市-东城区", saved.getString("city"));
        // The first address saved comes back with is_default 1, the default mark.
        assertEquals(1, saved.getInt("is_default"));
    }

    /** The row on screen at this position, after laying the list out. */
    private static View shownRow(ListView rows, int position) {
        // Measuring and laying out at 480 by 1600 px makes the list create its row views. The
        // child index equals the adapter position only while the first row is at the top.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 1600);
        return rows.getChildAt(position);
    }

    private static String shownRowText(ListView rows, int position, int id) {
        return ((android.widget.TextView) shownRow(rows, position).findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first ListView it meets, or null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listedAddressesCanBeEditedMadeDefaultAndDeleted() throws Exception {
        UserInfo user = newUser("", 0, 0);
        // is_default 1 marks the default address and 2 any other, as the swap checked below shows.
        addresses(user).put(new JSONObject("{id:901,name:'甲',phone:'13800002222',city:'上海市-上海市-黄浦区',address:'南京路1号',is_default:1}"))
                .put(new JSONObject("{id:902,name:'乙',phone:'13800003333',city:'四川省-成都市-武侯区',address:'人民路2号',is_default:2}"));
        ShouHuoActivity list = Robolectric.buildActivity(ShouHuoActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.dizhi_list);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals("乙", shownRowText(rows, 1, R.id.name));
        // A row shows the region and the street joined by one space.
        assertEquals("四川省-成都市-武侯区 人民路2号", shownRowText(rows, 1, R.id.address));

        shownRow(rows, 1).findViewById(R.id.bianji).performClick();
        AddAddressActivity edit = startNext(list, AddAddressActivity.class);
        assertEquals("编辑地址", text(edit, R.id.title));
        assertEquals("人民路2号", text(edit, R.id.address));
        type(edit, R.id.address, "人民路8号");
        click(edit, R.id.baocun);
        waitFor(edit::isFinishing);
        assertEquals("人民路8号", addresses(user).getJSONObject(1).getString("address"));

        shownRow(rows, 1).findViewById(R.id.moren).performClick();
        // Making 乙 the default moves it to the top of the list. The server array keeps its order,
        // so 乙 stays at index 1 there.
        waitFor(() -> "乙".equals(shownRowText(rows, 0, R.id.name)));
        assertEquals(1, addresses(user).getJSONObject(1).getInt("is_default"));
        assertEquals(2, addresses(user).getJSONObject(0).getInt("is_default"));

        // Row 1 now holds 甲, so deleting it leaves only address 902.
        shownRow(rows, 1).findViewById(R.id.shanchu).performClick();
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("乙", shownRowText(rows, 0, R.id.name));
        assertEquals(1, addresses(user).length());
        assertEquals(902, addresses(user).getJSONObject(0).getInt("id"));
    }
}
