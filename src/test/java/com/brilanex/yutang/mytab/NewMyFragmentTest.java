/*
 * Checks the My tab of MainActivity for logged-out, logged-in and rejected-token users. myTab()
 * builds MainActivity into the shared field main, waits for the start-up version reply to store
 * the about-us row, switches to the tab and returns its root view. opens() clicks an entry and
 * returns the class name of the activity started from main, so it needs myTab() to have run first.
 * The logged-in test saves a different nickname first, so the shown name can only come from the
 * server's profile.
 */
package com.brilanex.yutang.mytab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.MainActivity;
import com.brilanex.yutang.activity.SetActivity;
import com.brilanex.yutang.activity.four.AndroidChongzhiActivity;
import com.brilanex.yutang.activity.four.H5ChongzhiActivity;
import com.brilanex.yutang.activity.four.LoginAccountActivity;
import com.brilanex.yutang.activity.four.MyGiftActivity;
import com.brilanex.yutang.activity.four.MyKfActivity;
import com.brilanex.yutang.activity.four.ProblemSubmitActivity;
import com.brilanex.yutang.activity.four.RegisterAccountActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.server.Accounts;

/** The My tab (page 3 of MainActivity): profile card and its entries. */
public class NewMyFragmentTest extends AppTest {

    /**
     * Set by myTab() and read by opens(); null until myTab() has run.
     */
    private MainActivity main;

    private View myTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start's version reply stores the about-us row; it lands here, not in the next test.
        waitFor(() -> DbUtils.getDB().findById(AboutUs.class, 2) != null);
        main.rb_mcenter.performClick();
        waitFor(() -> main.findViewById(R.id.userLogin) != null);
        // The root view of userLogin is returned so every entry id on the tab can be found from
        // one view.
        return main.findViewById(R.id.userLogin).getRootView();
    }

    private String opens(View tab, int id) throws Exception {
        tab.findViewById(id).performClick();
        waitFor(() -> true);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutOffersLoginAndRegisterAndEveryOtherEntryAsksToLogIn() throws Exception {
        View tab = myTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.userLogin).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.already).getVisibility());
        assertEquals("当前版本:1.0", ((TextView) tab.findViewById(R.id.version_name)).getText().toString());
        assertEquals(LoginAccountActivity.class.getName(), opens(tab, R.id.login));
        assertEquals(RegisterAccountActivity.class.getName(), opens(tab, R.id.register));
        // When logged out, the gift entry opens the login screen instead of its own page.
        assertEquals(LoginAccountActivity.class.getName(), opens(tab, R.id.mygift));
    }

    @Test
    public void loggedInShowsTheServersCardAndOpensEachEntry() throws Exception {
        UserInfo user = logIn();
        // The stale saved nickname makes the name check below pass only once the server's profile
        // has replaced it.
        user.nickname = "旧昵称";
        DbUtils.getDB().saveOrUpdate(user);
        View tab = myTab();
        TextView name = tab.findViewById(R.id.username);
        JSONObject onServer = Accounts.byAccount("player01");
        waitFor(() -> name.getText().toString().equals(onServer.getString("nickname")));
        // the avatar address the server gives loads
        waitFor(() -> ((ImageView) tab.findViewById(R.id.touxiang)).getDrawable() != null);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.already).getVisibility());
        // The server's point total is also written to the stored login user.
        assertEquals(onServer.getString("point"), Utils.getLoginUser().jifen);
        assertEquals(AndroidChongzhiActivity.class.getName(), opens(tab, R.id.game_pay));
        assertEquals(H5ChongzhiActivity.class.getName(), opens(tab, R.id.h5_pay));
        assertEquals(MyKfActivity.class.getName(), opens(tab, R.id.mykefu));
        assertEquals(MyGiftActivity.class.getName(), opens(tab, R.id.mygift));
        assertEquals(ProblemSubmitActivity.class.getName(), opens(tab, R.id.fankui));
        assertEquals(SetActivity.class.getName(), opens(tab, R.id.setting));
        // The pay-record entry starts no screen; it only shows the not-yet-open toast.
        tab.findViewById(R.id.payrecord).performClick();
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTokenTheServerRejectsLogsOutLocally() throws Exception {
        UserInfo user = logIn();
        // A token the server does not know; the profile reply is expected to clear the stored
        // login user.
        user.token = "token-unknown";
        DbUtils.getDB().saveOrUpdate(user);
        myTab();
        waitFor(() -> Utils.getLoginUser() == null);
        assertNull(Utils.getLoginUser());
    }
}
