/*
 * Builds MainActivity and checks its start-up work. The bottom radio buttons and the ViewPager
 * follow each other both ways. Start-up stores an AboutUs record and shows a VersionDialog.
 * NetworkService starts unless the stored setting's wlti is 2. A login whose update_token is stale
 * is removed while an OutLineDialog is shown. The helpers shows and find look only at the page
 * under the pager's scroll position and match whole TextView texts.
 */
package com.brilanex.yutang.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.AboutUs;
import com.brilanex.bean.SettingInfo;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.MainActivity;
import com.brilanex.yutang.manager.NetworkService;
import com.brilanex.yutang.view.OutLineDialog;
import com.brilanex.yutang.view.VersionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    @Test
    public void theBottomBarSwitchesBetweenTheFourPages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewPager pager = activity.findViewById(R.id.main_viewpager);
        // Each page is recognised by a text its data fills in, so every wait also covers that
        // page's loading.
        waitFor(() -> shows(pager, "仙侠传说"));

        ((RadioButton) activity.findViewById(R.id.rb_kaifu)).setChecked(true);
        // Checking a radio button moves the pager to that page at once.
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> shows(pager, "H5-1服"));

        ((RadioButton) activity.findViewById(R.id.rb_information)).setChecked(true);
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> shows(pager, "资讯1：新版本上线"));

        // rb_mcenter is reached as a field of the activity rather than by id.
        activity.rb_mcenter.setChecked(true);
        assertEquals(3, pager.getCurrentItem());
        waitFor(() -> shows(pager, "当前版本:1.0"));

        // The link works the other way too: moving the pager checks rb_game.
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_game)).isChecked());
    }

    @Test
    public void theStartKeepsAboutUsAndOffersTheNewerVersion() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The AboutUs record is looked up under id 2.
        waitFor(() -> DbUtils.getDB().findById(AboutUs.class, 2) != null);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
    }

    @Test
    public void theNetworkReminderStartsWithTheAppWhileItsSettingIsOn() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the default setting, setup starts NetworkService.
        assertEquals(NetworkService.class.getName(), shadowOf(first).getNextStartedService().getComponent().getClassName());
        SettingInfo setting = Utils.getSettingBean();
        setting.wlti = 2;
        DbUtils.getDB().saveOrUpdate(setting);
        // Once wlti 2 is saved, a new MainActivity starts no service.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedService());
    }

    @Test
    public void aLoginTheServerNoLongerHoldsIsDropped() throws Exception {
        UserInfo user = logIn();
        user.update_token = "stale";
        DbUtils.getDB().saveOrUpdate(user);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The login is removed only after the server answers, so the wait polls getLoginUser.
        waitFor(() -> Utils.getLoginUser() == null);
        boolean told = false;
        // Every shown dialog is searched, because other dialogs such as VersionDialog can also
        // appear at start.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            told |= dialog instanceof OutLineDialog;
        }
        assertTrue(told);
    }

    /** Whether a view the pager shows (its current page) holds this text. */
    private static boolean shows(ViewPager pager, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page counts as current when its left edge equals the scroll offset: with 480-pixel
            // pages, the page at left 480 is current when scrollX is 480.
            if (page.getLeft() - pager.getScrollX() == 0 && find(page, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean find(View view, String text) {
        // contentEquals needs the whole text to match, so a text that only contains the wanted
        // string does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
