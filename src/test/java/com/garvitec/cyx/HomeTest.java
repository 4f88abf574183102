/*
 * Drives MainActivity's home tab under Robolectric against the test backend in `server`. It checks
 * the featured page's tab labels, banner, ad slots, type list and hot-product paging, and a
 * category page's sub-categories. It also checks that a TabFragment torn down before its data
 * arrives raises no RxJava error. `page()` finds a child fragment of the home fragment by class
 * and typeId argument, and returns its view once its list shows the expected row count.
 * `assertOpens` taps a view and checks that the next started intent targets ProductActivity with
 * the given proId and whoId.
 */
package com.garvitec.cyx;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.garvitec.cyx.mvc.fhome.ProductActivity;
import com.garvitec.cyx.mvc.fhome.ProductInfoActivity;
import com.garvitec.cyx.mvc.bean.ProductInfo;
import com.garvitec.cyx.mvc.fragment.TabFragment;
import com.garvitec.cyx.mvc.fragment.TabOtherFragment;
import com.garvitec.cyx.yaowenquan.MainActivity;
import com.garvitec.cyx.yaowenquan.R;
import com.garvitec.cyx.yaowenquan.WebPubActivity;

import org.junit.Test;
import io.reactivex.plugins.RxJavaPlugins;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.garvitec.cyx.Lists.count;
import static com.garvitec.cyx.Lists.pullUp;
import static com.garvitec.cyx.Lists.row;
import static org.junit.Assert.assertEquals;

/** Job 3: the home tab, its 精选 page (TabFragment) and its category pages (TabOtherFragment). */
public class HomeTest extends AppTest {

    /** Runs what the last tap posted (ButterKnife re-enables clicks that way) before the looper is reset. */
    /** The home tab's page of the given class (and category id), once its products are shown. */
    private static View page(MainActivity main, Class<?> type, String id, int products) {
        // A one-slot array lets the lambda hand the matched view out, because a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        waitUntil(() -> {
            // The home fragment is looked up by its tag on every check, so pages created after the
            // first check are still found. The pages are children of the home fragment, not of the
            // activity.
            Fragment home = main.getSupportFragmentManager().findFragmentByTag("tab0");
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                // A page matches on its class, its typeId argument and having a view. Pages not
                // yet laid out are passed over until a later check.
                if (type.isInstance(f) && id.equals(f.getArguments().getString("typeId")) && f.getView() != null) {
                    // The featured page keeps its products in recyclerLPro and category pages keep
                    // theirs in recyclerL, so the list checked depends on the class asked for.
                    View list = f.getView().findViewById(type == TabFragment.class ? R.id.recyclerLPro : R.id.recyclerL);
                    // Only an exact count matches. With 10 expected, a page showing 9 or 20 keeps
                    // the wait going.
                    if (count(list) == products) {
                        found[0] = f.getView();
                        return true;
                    }
                }
            }
            return false;
        });
        // Holds the root view that the matching check stored.
        return found[0];
    }

    private static void assertOpens(MainActivity main, View tapped, String proId, String whoId) {
        // Runs whatever is still queued on the main looper, such as work left by the previous tap,
        // before this click.
        ShadowLooper.idleMainLooper();
        tapped.performClick();
        // `nextStarted` reads the intent the click started from main. It must target
        // ProductActivity and carry the proId and whoId extras.
        Intent next = nextStarted(main);
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(proId, next.getStringExtra("proId"));
        assertEquals(whoId, next.getStringExtra("whoId"));
    }

    @Test
    public void featuredPageOpensBannerAdAndTypeLists() {
        MainActivity main = launch(MainActivity.class);
        // Waits for the featured page (typeId "0") to show 10 products before anything is checked.
        View tab = page(main, TabFragment.class, "0", 10);
        // The expected string has one newline-ended line per tab label, six in all, in tab order.
        assertEquals("精选\n女装\n美食\n美妆\n居家\n数码\n", texts(main.findViewById(R.id.tabLin)));

        ViewPager banner = tab.findViewById(R.id.viewpager);
        // The banner adapter serves three pages. Its first child carries proId 1 and whoId 2.
        assertEquals(3, banner.getAdapter().getCount());
        assertOpens(main, banner.getChildAt(0), "1", "2");

        // The standalone ad opens WebPubActivity rather than a product screen, with a title and a
        // gg.aspx link on the test server's port.
        tab.findViewById(R.id.adsAloneImg).performClick();
        Intent ad = nextStarted(main);
        assertEquals(WebPubActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("新手必看：先领券再购物", ad.getStringExtra("title"));
        assertEquals("http://localhost:" + server.port() + "/gg.aspx?id=g1", ad.getStringExtra("urlLink"));

        // Slot i opens proId "1" + (i + 1) with whoId 1. For example, i = 0 gives 11 and i = 3
        // gives 14.
        int[] slots = {R.id.adsImg01, R.id.adsImg02, R.id.adsImg03, R.id.adsImg04};
        for (int i = 0; i < slots.length; i++) {
            assertOpens(main, tab.findViewById(slots[i]), "1" + (i + 1), "1");
        }
        View types = tab.findViewById(R.id.recyclerLType);
        // There are five type rows. The fifth, at index 4, is checked by name and opens proId 8.
        assertEquals(5, count(types));
        assertEquals("数码潮品", text(row(types, 4), R.id.nameTV));
        assertOpens(main, row(types, 4), "8", "1");
    }

    @Test
    public void featuredPageLeftBeforeTheHomeAnswersTakesNothing() throws Exception {
        // Collects every error RxJava routes to its global handler, such as one raised after the
        // page is gone.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // A bare FragmentActivity hosts the page on its own, without MainActivity around it.
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            // The backend answers only once the page has gone with its screen.
            synchronized (server.store()) {
                // `commitNow` attaches the page at once, so its requests start before the host is
                // torn down.
                host.get().getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, TabFragment.newInstance(0)).commitNow();
                host.pause().stop().destroy();
            }
            // Fifty rounds of idling with 20 ms sleeps give about a second for the late answers to
            // arrive and be delivered on the main looper.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } finally {
            // Passing null restores RxJava's default error handling, so later tests don't feed
            // this list.
            RxJavaPlugins.setErrorHandler(null);
        }
        // Comparing the list's string form prints any caught errors in the failure message. "[]"
        // means there were none.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void hotProductsLoadMoreAppendsAndOpenDetails() {
        MainActivity main = launch(MainActivity.class);
        View tab = page(main, TabFragment.class, "0", 10);
        // Waiting for the type list too makes sure the first load has finished before paging
        // starts.
        waitUntil(() -> count(tab.findViewById(R.id.recyclerLType)) == 5);
        // Each pull-up asks for the next page. The count goes from 10 to 20, then to 27, so the
        // third page holds 7 products.
        pullUp(tab.findViewById(R.id.smartRefL), tab.findViewById(R.id.scrollView));
        waitUntil(() -> count(tab.findViewById(R.id.recyclerLPro)) == 20);
        pullUp(tab.findViewById(R.id.smartRefL), tab.findViewById(R.id.scrollView));
        waitUntil(() -> count(tab.findViewById(R.id.recyclerLPro)) == 27);

        // Row 26 is the last of the 27 rows and comes from the last page.
        View last = row(tab.findViewById(R.id.recyclerLPro), 26);
        last.performClick();
        Intent next = nextStarted(main);
        assertEquals(ProductInfoActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the whole ProductInfo as a serializable extra. The row's
        // sales text is that volume after a prefix, here 2310.
        ProductInfo bean = (ProductInfo) next.getSerializableExtra("proLBean");
        assertEquals("已售" + bean.getVolume(), text(last, R.id.saleNumsTV));
        assertEquals("2310", bean.getVolume());
    }

    @Test
    public void categoryPageShowsSubCategoriesAndItsProducts() {
        MainActivity main = launch(MainActivity.class);
        page(main, TabFragment.class, "0", 10);
        ((ViewGroup) main.findViewById(R.id.tabLin)).getChildAt(1).performClick();
        View cat = page(main, TabOtherFragment.class, "1", 5);
        // The home pager moves to item 1 along with the tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.homePager)).getCurrentItem());

        View subs = cat.findViewById(R.id.recyclerLType);
        // The category page has two sub-categories. The second opens proId 12 with whoId 3.
        assertEquals(2, count(subs));
        assertEquals("T恤衬衫", text(row(subs, 1), R.id.nameTV));
        assertOpens(main, row(subs, 1), "12", "3");
    }
}
