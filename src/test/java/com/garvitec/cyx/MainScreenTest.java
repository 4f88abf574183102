/*
 * Drives the main screen through its five tabs, the type and search tabs and the clipboard offer,
 * and checks which fragment shows, which screen each tap starts and the extras it carries. Each
 * test launches MainActivity, taps views, then runs the main looper or waits for the fake server's
 * answers. Fragments are read back through their "tab" plus index tags, and assertShown needs
 * exactly one of the five to be visible. Lists supplies row counts, rows scrolled into view and
 * the pull-up gesture.
 */
package com.garvitec.cyx;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.garvitec.cyx.mvc.fhome.ProductActivity;
import com.garvitec.cyx.mvc.fhome.ProductSearchActivity;
import com.garvitec.cyx.yaowenquan.MainActivity;
import com.garvitec.cyx.yaowenquan.R;
import com.garvitec.cyx.yaowenquan.SearchDialogActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static com.garvitec.cyx.Lists.count;
import static com.garvitec.cyx.Lists.pullUp;
import static com.garvitec.cyx.Lists.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 2, 10, 11: the main screen's tabs, the type tab, the search tab and the clipboard search. */
public class MainScreenTest extends AppTest {

    /** Runs what the last tap posted (ButterKnife re-enables clicks that way) before the looper is reset. */
    private static Fragment tab(MainActivity main, int index) {
        // Looks a tab up by the tag "tab" plus an index from 0 to 4, in the order home, 9.9, type,
        // search, centre that the tests use; a tab not yet added gives null.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    private static void assertShown(MainActivity main, int index) {
        // Checks all five tags: the chosen tab must be visible and every other one missing or
        // hidden, so for index 2 tabs 0, 1, 3 and 4 must not show.
        for (int i = 0; i < 5; i++) {
            Fragment f = tab(main, i);
            assertEquals("tab " + i, i == index, f != null && f.isVisible());
        }
    }

    @Test
    public void tabsSwitchAndTheTypeTabsSearchBoxShowsTheSearchTab() {
        MainActivity main = launch(MainActivity.class);
        assertShown(main, 0);
        int[] tabs = {R.id.tabHomeTV, R.id.tabDiscTV, R.id.tabTypeTV, R.id.tabSearchTV, R.id.tabCenterTV};
        // Goes from the centre tab back to home, idling the looper after each tap so the posted
        // fragment transaction has run before assertShown reads visibility.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertShown(main, i);
        }
        main.findViewById(R.id.tabTypeTV).performClick();
        ShadowLooper.idleMainLooper();
        // The type tab's search box does not search by itself: tapping it switches the main screen
        // to tab 3, the search tab.
        tab(main, 2).getView().findViewById(R.id.contentTV).performClick();
        ShadowLooper.idleMainLooper();
        assertShown(main, 3);
    }

    @Test
    public void clipboardTextIsOfferedAndTheWordBetweenTheMarksSearched() {
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text holds a word between two ￥ marks, and only AbC123 must reach the
        // dialog and the search.
        clipboard.setPrimaryClip(ClipData.newPlainText("tag", "连衣裙 复制这条信息￥AbC123￥打开手机淘宝"));
        MainActivity main = launch(MainActivity.class);
        // Launching the main screen with that clipboard starts the search offer dialog as its next
        // activity.
        Intent offer = nextStarted(main);
        assertEquals(SearchDialogActivity.class.getName(), offer.getComponent().getClassName());

        SearchDialogActivity dialog = launch(SearchDialogActivity.class, offer);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("AbC123"));
        dialog.findViewById(R.id.ensureTV).performClick();
        Intent search = nextStarted(dialog);
        assertEquals(ProductSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("AbC123", search.getStringExtra("searchCon"));
        // After the confirm tap the clipboard holds an empty string and the dialog is finishing.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void typeTabShowsChildrenOfTheChosenCategoryAndOpensTheirProducts() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tabTypeTV).performClick();
        // The type tab loads its categories from the server, so the test waits until the fragment
        // exists, has a view and its right list holds the two children of the first category.
        waitUntil(() -> tab(main, 2) != null && tab(main, 2).getView() != null
                && count(tab(main, 2).getView().findViewById(R.id.recyclerRight)) == 2);
        View type = tab(main, 2).getView();
        // Five top-level categories fill the left list, and the first one's children, starting
        // with 连衣裙, fill the right list.
        assertEquals(5, count(type.findViewById(R.id.recyclerLeft)));
        assertTrue(texts(row(type.findViewById(R.id.recyclerRight), 0)).contains("连衣裙"));

        // Choosing the second left category reloads the right list; 休闲零食 at its top shows that the
        // new children arrived.
        row(type.findViewById(R.id.recyclerLeft), 1).performClick();
        waitUntil(() -> texts(row(type.findViewById(R.id.recyclerRight), 0)).contains("休闲零食"));
        row(type.findViewById(R.id.recyclerRight), 1).performClick();
        Intent list = nextStarted(main);
        assertEquals(ProductActivity.class.getName(), list.getComponent().getClassName());
        // The product list gets the tapped child's id as proId and the caller code "3", which
        // ProductTest uses for category lists titled by the category name.
        assertEquals("1022", list.getStringExtra("proId"));
        assertEquals("3", list.getStringExtra("whoId"));
    }

    @Test
    public void searchTabOpensProductSearchWithTheKeyword() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tabSearchTV).performClick();
        ShadowLooper.idleMainLooper();
        View search = tab(main, 3).getView();
        ((EditText) search.findViewById(R.id.contentET)).setText("  连衣裙 ");
        search.findViewById(R.id.searchTV).performClick();
        Intent next = nextStarted(main);
        assertEquals(ProductSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("连衣裙", next.getStringExtra("searchCon"));
    }

    @Test
    public void nineNineTabSortsAndLoadsMore() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tabDiscTV).performClick();
        waitUntil(() -> tab(main, 1).getView() != null && count(tab(main, 1).getView().findViewById(R.id.recyclerL)) == 10);
        View disc = tab(main, 1).getView();
        View rows = disc.findViewById(R.id.recyclerL);
        assertEquals("9块9", texts(disc.findViewById(R.id.titleTV)).trim());
        // The first tap on the price sort puts ¥9.9 on top and the second puts ¥7.8 there; the
        // idle between them runs what the first tap posted.
        disc.findViewById(R.id.discLin).performClick();
        waitUntil(() -> text(row(rows, 0), R.id.disPriceTV).equals("¥9.9"));
        ShadowLooper.idleMainLooper();
        disc.findViewById(R.id.discLin).performClick();
        waitUntil(() -> text(row(rows, 0), R.id.disPriceTV).equals("¥7.8"));

        // Pulling up loads a second page of two rows after the ten, so the top row keeps the
        // current sort and row 11 carries ¥9.9.
        pullUp(disc.findViewById(R.id.smartRefL), rows);
        waitUntil(() -> count(rows) == 12);
        assertEquals("¥7.8", text(row(rows, 0), R.id.disPriceTV));
        assertEquals("¥9.9", text(row(rows, 11), R.id.disPriceTV));
    }
}
