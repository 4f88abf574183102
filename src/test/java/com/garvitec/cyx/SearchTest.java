/*
 * Tests the product search screen through its "searchCon" extra, its text box and its search
 * button. It checks three things: blank input is refused, matches come in pages of ten that can be
 * re-sorted, and a new query replaces the list. Each test launches a fresh screen with the private
 * search helper and waits on the fake backend.
 */
package com.garvitec.cyx;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.garvitec.cyx.mvc.fhome.ProductSearchActivity;
import com.garvitec.cyx.yaowenquan.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import backend.Store;

import static com.garvitec.cyx.Lists.count;
import static com.garvitec.cyx.Lists.pullUp;
import static com.garvitec.cyx.Lists.row;
import static org.junit.Assert.assertEquals;

/** Job 8: product search (ProductSearchActivity, "searchCon"). */
public class SearchTest extends AppTest {

    /** Runs what the last tap posted (ButterKnife re-enables clicks that way) before the looper is reset. */
    private static ProductSearchActivity search(String searchCon) {
        // The query arrives as an extra, so the screen runs its first search on launch; the second
        // test waits for rows without tapping anything.
        Intent intent = new Intent(context(), ProductSearchActivity.class).putExtra("searchCon", searchCon);
        return launch(ProductSearchActivity.class, intent);
    }

    @Test
    public void emptyTextIsRefused() {
        ProductSearchActivity screen = search("");
        ((EditText) screen.findViewById(R.id.contentET)).setText("   ");
        tap(screen, R.id.searchTV);
        assertEquals("输入商品名称或粘贴淘宝标题", toast());
        // Letting posted work run before counting means a search that had slipped through would
        // have had its chance to add rows.
        ShadowLooper.idleMainLooper();
        assertEquals(0, count(screen.findViewById(R.id.recyclerL)));
    }

    @Test
    public void searchFindsSortsAndPagesTheMatches() {
        // Prefixing every stored title with the query makes every product a match, so paging can
        // be seen: 10 rows, then 20, then 27.
        for (Store.Product p : server.store().products) {
            p.title = "特价" + p.title;
        }
        ProductSearchActivity screen = search("特价");
        View rows = screen.findViewById(R.id.recyclerL);
        waitUntil(() -> count(rows) == 10);
        // The same button toggles the sort: the first tap puts ¥199 on top, the second flips it so
        // ¥7.8 leads.
        tap(screen, R.id.discLin);
        waitUntil(() -> text(row(rows, 0), R.id.disPriceTV).equals("¥199"));
        tap(screen, R.id.discLin);
        waitUntil(() -> text(row(rows, 0), R.id.disPriceTV).equals("¥7.8"));

        pullUp(screen.findViewById(R.id.smartRefL), rows);
        waitUntil(() -> count(rows) == 20);
        // The second page is appended below the first: row 0 is unchanged and row 10 starts the
        // new page.
        assertEquals("¥7.8", text(row(rows, 0), R.id.disPriceTV));
        assertEquals("¥9.9", text(row(rows, 10), R.id.disPriceTV));
        // A failed load-more leaves its page to the next pull.
        failedPullThenPull(screen.findViewById(R.id.smartRefL), rows);
        waitUntil(() -> count(rows) == 27);

        ((EditText) screen.findViewById(R.id.contentET)).setText("连衣裙");
        tap(screen, R.id.searchTV);
        // Two rows rather than 29 show the new search replaces the list instead of appending to
        // it.
        waitUntil(() -> count(rows) == 2);
        assertEquals("¥129", text(row(rows, 1), R.id.disPriceTV));
    }
}
