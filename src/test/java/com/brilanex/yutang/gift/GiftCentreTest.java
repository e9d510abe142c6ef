/*
 * Runs the gift-pack screens end to end. A logged-in user opens a game's pack list and taps its
 * single pack. The detail screen, built from the intent that tap fired, shows the pack's count,
 * validity and contents, and its claim button brings up a dialog holding the code. A second test
 * covers a pack with a fixed end date, a claim refused while logged out, and the toast for a pack
 * id with no pack. Each check waits for the screen's asynchronous load before asserting.
 */
package com.brilanex.yutang.gift;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.GiftDetActivity;
import com.brilanex.yutang.activity.four.GiftListActivity;
import com.brilanex.yutang.view.GiftDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Gift centre: a game's packs, a pack's detail, claiming its code. */
public class GiftCentreTest extends AppTest {

    @Test
    public void aGamesPackOpensItsDetailWhereItsCodeIsClaimed() throws Exception {
        // Logging in comes first because the claim at the end of this test needs a user; the
        // second test shows a logged-out claim ending in a toast instead.
        logIn();
        GiftListActivity packs = start(GiftListActivity.class, new Intent().putExtra("id", "7").putExtra("name", "山海奇缘(H5)"));
        ListView list = packs.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The asserted title differs from the name extra, which carries an extra suffix.
        assertEquals("山海奇缘", text(packs, R.id.title));
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(packs).getNextStartedActivity();
        assertEquals("21", next.getStringExtra("id"));

        // The detail screen is started from the very intent the list fired, so pack id "21"
        // reaches it the same way as in the app.
        GiftDetActivity detail = start(GiftDetActivity.class, next);
        waitFor(() -> text(detail, R.id.title).equals("山海新手礼包"));
        assertEquals(Arrays.asList("剩余数量：2", "有效日期：永久有效", "元宝x100"),
                Arrays.asList(text(detail, R.id.shuliang), text(detail, R.id.riqi), text(detail, R.id.gift_cont)));
        click(detail.findViewById(R.id.duihuan));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftDialog);
        assertEquals("SHQY-0001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.jihuoma)).getText().toString());
    }

    @Test
    public void packsWithAnEndDateUnknownPacksAndLoggedOutClaims() throws Exception {
        GiftDetActivity limited = start(GiftDetActivity.class, new Intent().putExtra("id", "13"));
        waitFor(() -> text(limited, R.id.riqi).equals("有效日期：2027-12-31"));
        // No logIn has run in this test, so the claim stops at the log-in toast.
        click(limited.findViewById(R.id.duihuan));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        // Id "99" matches no pack, so the screen ends in a toast rather than a filled detail view.
        start(GiftDetActivity.class, new Intent().putExtra("id", "99"));
        waitForToast("礼包不存在");
    }
}
