/*
 * Checks the product list, details, coupon and share screens against the fake server's store.
 * product copies a stored product into the app's ProductInfo, which the details and share screens
 * take as their proLBean extra. list and details launch a screen and wait until its rows arrive.
 * The tests then tap sort, layout, coupon and share controls and compare the rows, started
 * intents, clipboard text, toasts and dialogs with what the store holds.
 */
package com.garvitec.cyx;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.garvitec.cyx.mvc.bean.ProductInfo;
import com.garvitec.cyx.mvc.fhome.FoundShareActivity;
import com.garvitec.cyx.mvc.fhome.ProductActivity;
import com.garvitec.cyx.mvc.fhome.ProductInfoActivity;
import com.garvitec.cyx.mvc.logreg.LoginActivity;
import com.garvitec.cyx.yaowenquan.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

import static com.garvitec.cyx.Lists.count;
import static com.garvitec.cyx.Lists.pullUp;
import static com.garvitec.cyx.Lists.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4-7: the product list, the product details, getting the coupon and sharing a product. */
public class ProductTest extends AppTest {

    /** Runs what the last tap posted (ButterKnife re-enables clicks that way) before the looper is reset. */
    /** The list row of a product, as the lists hand it to the details and share screens. */
    private ProductInfo product(String goodsId) {
        // Searches the store by goodsId; an unknown id fails the test with an AssertionError
        // naming that id.
        for (Store.Product p : server.store().products) {
            if (p.goodsId.equals(goodsId)) {
                // A Gson round trip maps the store product's fields onto ProductInfo by their JSON
                // names and gives a fresh object that a test may change without touching the
                // store.
                return new Gson().fromJson(new Gson().toJson(p), ProductInfo.class);
            }
        }
        throw new AssertionError(goodsId);
    }

    /**
     * The value is Serializable because the screens read it back with getSerializableExtra.
     */
    private static Intent with(Class<?> screen, String key, java.io.Serializable value) {
        return new Intent(context(), screen).putExtra(key, value);
    }

    private static ProductActivity list(String whoId, String proId, int rows) {
        // The screen picks its title and rows from whoId and proId, and rows is the count the
        // first page must reach.
        Intent intent = new Intent(context(), ProductActivity.class).putExtra("proId", proId).putExtra("whoId", whoId);
        ProductActivity list = launch(ProductActivity.class, intent);
        waitUntil(() -> count(list.findViewById(R.id.recyclerL)) == rows);
        return list;
    }

    @Test
    public void eachCallersListShowsItsTitleAndProducts() {
        // Caller "1" is titled 今日爆款 and caller "2" 零食狂欢节, while caller "3" shows the category
        // name, 連衣裙-style 连衣裙 for id 11; each caller gets its own row count.
        ProductActivity ad = list("1", "11", 9);
        assertEquals("今日爆款", ((TextView) ad.findViewById(R.id.titleTV)).getText().toString());
        ProductActivity banner = list("2", "2", 6);
        assertEquals("零食狂欢节", ((TextView) banner.findViewById(R.id.titleTV)).getText().toString());
        ProductActivity category = list("3", "11", 2);
        assertEquals("连衣裙", ((TextView) category.findViewById(R.id.titleTV)).getText().toString());
    }

    @Test
    public void sortButtonsReorderTheList() {
        ProductActivity list = list("1", "10", 10);
        View rows = list.findViewById(R.id.recyclerL);
        // Each sort button flips on a second tap: price puts ¥9.9 on top and then ¥7.8, sales puts
        // 56102 and then 7654, and compLin puts the ¥3.60 commission first.
        tap(list, R.id.discLin);
        waitUntil(() -> text(row(rows, 0), R.id.disPriceTV).equals("¥9.9"));
        tap(list, R.id.discLin);
        waitUntil(() -> text(row(rows, 0), R.id.disPriceTV).equals("¥7.8"));
        tap(list, R.id.saleLin);
        waitUntil(() -> text(row(rows, 0), R.id.saleNumsTV).equals("已售56102"));
        tap(list, R.id.saleLin);
        waitUntil(() -> text(row(rows, 0), R.id.saleNumsTV).equals("已售7654"));
        tap(list, R.id.compLin);
        waitUntil(() -> text(row(rows, 0), R.id.estiPriceTV).equals("预估佣金:¥3.60"));
    }

    @Test
    public void listSwitchesLayoutLoadsMoreAndOpensDetails() {
        ProductActivity list = list("1", "10", 10);
        tap(list, R.id.saleLin);
        waitUntil(() -> text(row(list.findViewById(R.id.recyclerL), 0), R.id.saleNumsTV).equals("已售56102"));
        // The layout switch hides recyclerL and shows recyclerLOne with the same ten rows, so the
        // pull-up and the row reads below use recyclerLOne.
        tap(list, R.id.layTypeLin);
        View rows = list.findViewById(R.id.recyclerLOne);
        assertEquals(View.GONE, list.findViewById(R.id.recyclerL).getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(10, count(rows));

        // Load more appends two rows and keeps the sales order chosen before the switch: 56102
        // stays on top and 7654 ends up at row 11.
        pullUp(list.findViewById(R.id.smartRefL), rows);
        waitUntil(() -> count(rows) == 12);
        assertEquals("已售56102", text(row(rows, 0), R.id.saleNumsTV));
        View last = row(rows, 11);
        assertEquals("已售7654", text(last, R.id.saleNumsTV));
        last.performClick();
        Intent details = nextStarted(list);
        assertEquals(ProductInfoActivity.class.getName(), details.getComponent().getClassName());
        // Tapping a row hands its ProductInfo to the details screen under proLBean, and
        // 600079193130 is the goodsId of row 11.
        assertEquals("600079193130", ((ProductInfo) details.getSerializableExtra("proLBean")).getGoodsId());
    }

    private ProductInfoActivity details(String goodsId) {
        ProductInfoActivity details = launch(ProductInfoActivity.class, with(ProductInfoActivity.class, "proLBean", product(goodsId)));
        // The details screen counts as ready once its recommendation list holds six rows.
        waitUntil(() -> count(details.findViewById(R.id.recyclerL)) == 6);
        return details;
    }

    /** Whether the title's leading icon is the given picture. */
    private static boolean iconIs(Activity screen, int picture) {
        Spanned title = (Spanned) ((TextView) screen.findViewById(R.id.proNameTV)).getText();
        // Takes the first ImageSpan in the title, which must exist or the array access throws; a
        // shared ConstantState means both drawables were loaded from the same picture resource.
        ImageSpan icon = title.getSpans(0, title.length(), ImageSpan.class)[0];
        return icon.getDrawable().getConstantState() == screen.getDrawable(picture).getConstantState();
    }

    @Test
    public void detailsShowTheProductItsPlatformAndRecommendations() {
        // The price label and the title icon follow the product's platform: 600015838626 shows 淘宝价
        // with the Taobao icon, and 600007919313 shows 天猫价 with the Tmall icon.
        ProductInfoActivity taobao = details("600015838626");
        assertTrue(texts(taobao.findViewById(R.id.proNameTV)).contains("白色雪纺连衣裙小清新仙女裙气质长裙"));
        assertEquals("已售4312", texts(taobao.findViewById(R.id.saleNumsTV)).trim());
        assertEquals(3, ((ViewPager) taobao.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals("淘宝价 ¥89", texts(taobao.findViewById(R.id.costPriceTV)).trim());
        assertTrue(iconIs(taobao, R.mipmap.img_taobao));
        ProductInfoActivity tmall = details("600007919313");
        assertEquals("天猫价 ¥159", texts(tmall.findViewById(R.id.costPriceTV)).trim());
        assertTrue(iconIs(tmall, R.mipmap.img_tianmao));

        // proConRel shows the content web view, and the first recommendation opens another details
        // screen for 600007919313.
        tap(taobao, R.id.proConRel);
        assertEquals(View.VISIBLE, taobao.findViewById(R.id.conWebView).getVisibility());
        row(taobao.findViewById(R.id.recyclerL), 0).performClick();
        Intent next = nextStarted(taobao);
        assertEquals(ProductInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("600007919313", ((ProductInfo) next.getSerializableExtra("proLBean")).getGoodsId());

        // A copy of a real product with goodsId changed to "1" is unknown to the server, so its
        // details screen answers with the 商品不存在或已下架 toast.
        ProductInfo gone = product("600015838626");
        gone.setGoodsId("1");
        launch(ProductInfoActivity.class, with(ProductInfoActivity.class, "proLBean", gone));
        waitUntil(() -> "商品不存在或已下架".equals(toast()));
    }

    @Test
    public void getCouponAsksForLoginThenOpensTheCouponLink() {
        ProductInfoActivity details = details("600015838626");
        assertEquals("领券 ¥ 20", texts(details.findViewById(R.id.couOrPayTV)).trim());
        // Without a login the coupon button only starts the login screen.
        tap(details, R.id.couOrPayLin);
        assertEquals(LoginActivity.class.getName(), nextStarted(details).getComponent().getClassName());

        loginAs("1");
        tap(details, R.id.couOrPayLin);
        Intent[] opened = new Intent[1];
        // The intent is assigned inside the condition, so the one that ended the wait is the one
        // checked below.
        waitUntil(() -> (opened[0] = nextStarted(details)) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        // The coupon link opens as a VIEW intent whose address ends with this product's goods id
        // and the coupon id the store gives it.
        assertTrue(opened[0].getDataString().endsWith("/coupon.aspx?goodsId=600015838626&coupon_id=6513270e269e0d37"));
    }

    @Test
    public void shareCopiesTheTaobaoWordExplainsTheRuleAndOffersTheShareSheet() {
        loginAs("1");
        FoundShareActivity share = launch(FoundShareActivity.class, with(FoundShareActivity.class, "proLBean", product("600015838626")));
        TextView word = share.findViewById(R.id.tbWordTV);
        // The word comes from the server and must read 复制这条信息 followed by word characters between
        // two ￥ marks.
        waitUntil(() -> word.getText().toString().matches("复制这条信息￥\\w+￥"));

        tap(share, R.id.copyCodeTV);
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text joins these parts with newlines: the title, a dashed line, the 89 yuan
        // price, the 69 yuan price left after the 20 yuan coupon, the word and the closing line.
        assertEquals("白色雪纺连衣裙小清新仙女裙气质长裙\n-------------------\n【在售价】89元\n【券后价】69元\n"
                + word.getText() + "\n打开【手机淘宝】即可查看", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已经为您复制淘口令", toast());

        tap(share, R.id.ruleTV);
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(texts(rule.getWindow().getDecorView()).contains("此处显示的佣金为卖家设置的佣金"));
        rule.findViewById(R.id.cancelTV).performClick();
        assertFalse(rule.isShowing());

        // Without storage permission the image share only asks for it in a toast. After both
        // permissions are granted, the same tap shows a sheet of four targets with 微信 first, and
        // choosing one closes the sheet.
        tap(share, R.id.shareImgTV);
        assertEquals("请开启存储权限", toast());
        shadowOf(share.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(share, R.id.shareImgTV);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View targets = sheet.findViewById(R.id.recyclerS);
        assertEquals("微信", text(row(targets, 0), R.id.nameTV));
        assertEquals(4, count(targets));
        row(targets, 0).performClick();
        assertFalse(sheet.isShowing());
    }
}
