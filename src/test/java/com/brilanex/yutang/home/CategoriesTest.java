/*
 * Walks the category screens for both kinds of game: the H5 category list and one category's
 * games, the combined types grid with games beneath, and the Android genre list down to a game's
 * detail. Each activity is built and brought up directly by Robolectric. The test then waits for
 * its adapter to fill, taps a row and reads the captured intent to check the target activity and
 * its extras. Playing an H5 game from a category is gated on login, and an unknown genre id shows
 * the error layout.
 */
package com.brilanex.yutang.home;

import static com.brilanex.yutang.home.Screens.next;
import static com.brilanex.yutang.home.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilanex.yutang.AppTest;
import com.brilanex.yutang.R;
import com.brilanex.yutang.activity.four.ClassificationActivit;
import com.brilanex.yutang.activity.four.FiveClassifyActivity;
import com.brilanex.yutang.activity.four.GameCategoryActivity;
import com.brilanex.yutang.activity.four.HClassificationActivit;
import com.brilanex.yutang.activity.four.HGameCategoryActivity;
import com.brilanex.yutang.activity.four.HGameWebActivity;
import com.brilanex.yutang.activity.game.GameDescribeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** H5 game categories, Android game categories. */
public class CategoriesTest extends AppTest {

    @Test
    public void h5CategoriesOpenTheCategorysGames() throws Exception {
        HClassificationActivit activity = Robolectric.buildActivity(HClassificationActivit.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // A row joins the category name and its game count in one text, so the match is made on
        // the joined string.
        assertTrue(row(list, 0).contains("角色扮演|共2款"));
        // Row 2 is the third category; its id and name travel as extras to the category screen.
        tapRow(list, 2);
        Intent intent = next(activity);
        assertEquals(HGameCategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("id"));
        assertEquals("策略战争", intent.getStringExtra("name"));
    }

    @Test
    public void h5CategoryListsGamesAndPlaysOnlyWhenLoggedIn() throws Exception {
        Intent start = new Intent().putExtra("id", "1").putExtra("name", "角色扮演");
        HGameCategoryActivity activity = Robolectric.buildActivity(HGameCategoryActivity.class, start).setup().get();
        // The title comes from the name extra and is checked straight after setup, before any data
        // arrives.
        assertEquals("角色扮演", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        ListView list = activity.findViewById(R.id.gameList);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertTrue(row(list, 0).contains("山海奇缘"));

        // While logged out the tap only toasts and starts nothing, so the started intent is read
        // only after the second tap.
        tapRow(list, 0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        logIn();
        tapRow(list, 0);
        Intent intent = next(activity);
        assertEquals(HGameWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("id"));
        // The play screen receives the game's tag along with its numeric id.
        assertEquals("shqy", intent.getStringExtra("tag"));
    }

    @Test
    public void fiveClassifyShowsTypesAndGames() throws Exception {
        FiveClassifyActivity activity = Robolectric.buildActivity(FiveClassifyActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        ListView list = activity.findViewById(R.id.gameList);
        // The grid's adapter may still be null when the wait begins, so it is checked before the
        // list count.
        waitFor(() -> grid.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The grid holds three types, and the second one is matched by name below.
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(row(grid, 1).contains("休闲益智"));
        assertTrue(row(list, 0).contains("山海奇缘"));
    }

    @Test
    public void genresOpenTheGenresGamesAndTheirDetail() throws Exception {
        ClassificationActivit activity = Robolectric.buildActivity(ClassificationActivit.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertTrue(row(list, 0).contains("手游IP|共2款"));
        tapRow(list, 0);
        Intent intent = next(activity);
        assertEquals(GameCategoryActivity.class.getName(), intent.getComponent().getClassName());

        // The genre screen is built from the captured intent, so it gets exactly the extras the
        // list set.
        GameCategoryActivity genre = Robolectric.buildActivity(GameCategoryActivity.class, intent).setup().get();
        ListView games = genre.findViewById(R.id.gameList);
        waitFor(() -> games.getAdapter().getCount() == 2);
        assertTrue(row(games, 0).contains("斗罗英雄"));
        assertTrue(row(games, 1).contains("倚天屠龙记"));
        // Tapping the second game row must lead to detail id "11", the row matched by name above.
        tapRow(games, 1);
        Intent detail = next(genre);
        assertEquals(GameDescribeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("id"));
    }

    @Test
    public void unknownGenreShowsNoData() throws Exception {
        // Id "999" has no genre in the data, so the screen shows its error text instead of a list.
        Intent start = new Intent().putExtra("id", "999").putExtra("name", "无");
        GameCategoryActivity activity = Robolectric.buildActivity(GameCategoryActivity.class, start).setup().get();
        View error = activity.findViewById(R.id.error_layout);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("未请求到数据", ((TextView) activity.findViewById(R.id.error_text)).getText().toString());
    }
}
