/*
 * Builds three bottom-sheet style dialogs. The photo picker does not act itself; it posts a
 * HandleEvent on EventBus, and a subscriber acts on the message. The share dialog lays four fixed
 * targets in a grid and hands the picked one to a new SetUpShare with the given picture URL. The
 * search dialog shows text, and on confirm takes a search term from it and starts
 * ProductSearchActivity with the term under the extra key "searchCon". Both of its buttons also
 * empty the clipboard.
 */
package com.garvitec.cyx.mytool;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.garvitec.cyx.mvc.adapter.ShareAdapter;
import com.garvitec.cyx.mvc.bean.ShareBean;
import com.garvitec.cyx.mvc.fhome.ProductSearchActivity;
import com.garvitec.cyx.recyline.SpacesItemDecoration;
import com.garvitec.cyx.yaowenquan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CusDialogActivity {

    public static void PhotoDialog(Context context){
        // The label text at the tapped position, not the position itself, picks the event, so
        // reordering the labels keeps the mapping. The first label posts "takepic" and the second
        // posts "albumpho", and the sheet closes after either.
        final String[] stringItems = { "拍照", "相册" };
        final ActionSheetDialog dialog = new ActionSheetDialog(context, stringItems, null);
        // With a null anchor view and the title hidden, the sheet shows only the two items.
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if("拍照".equals(stringItems[position])){
                    EventBus.getDefault().post(new HandleEvent("takepic"));
                }else if("相册".equals(stringItems[position])){
                    EventBus.getDefault().post(new HandleEvent("albumpho"));
                }
                dialog.dismiss();
            }
        });
    }


    public static void showShareDialog(final Context context, final String picUrl){
        // The dialog closes on the back key or a tap outside, as well as on the cancel text and on
        // picking a target.
        final Dialog dialogShare = new Dialog(context, R.style.MyDialog);
        dialogShare.setContentView(R.layout.dialog_share);
        dialogShare.setCanceledOnTouchOutside(true);//触摸弹窗以外地方，窗口消失
        dialogShare.setCancelable(true);

        Window window = dialogShare.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The layout params get the full display width and the window sits at the bottom, so the
        // sheet spans the screen from edge to edge.
        WindowManager wm = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        lp.width = width;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);//动画效果

        RecyclerView recyclerS = (RecyclerView)dialogShare.findViewById(R.id.recyclerS);
        // Four columns, so the four targets fill one row.
        GridLayoutManager gLayoutManager = new GridLayoutManager(context,4,GridLayoutManager.VERTICAL,false);
        recyclerS.setLayoutManager(gLayoutManager);
        final SpacesItemDecoration decoration = new SpacesItemDecoration(0, 0);
        //设置item之间的间隔
        recyclerS.addItemDecoration(decoration);
        // These two arrays and the branches in onItemClick are matched by index. Position 0 is the
        // first name and icon and goes to the WeChat friends share, 1 to moments, 2 to QQ and 3 to
        // QZone. Changing one order without the others pairs a label with the wrong action, and
        // the loop bound of 4 must equal the array lengths.
        final String[] shareNameLs = {"微信","朋友圈","QQ","空间"};
        int[] shareImgLs = {R.mipmap.share_wx,R.mipmap.share_pyq,R.mipmap.share_qq,R.mipmap.share_kj};
        List<ShareBean> shareLs = new ArrayList<>();
        shareLs.clear();
        for (int i=0;i<4;i++){
            ShareBean shareBean = new ShareBean();
            shareBean.setName(shareNameLs[i]);
            shareBean.setIconId(shareImgLs[i]);
            shareLs.add(shareBean);
        }
        ShareAdapter shareAdapter = new ShareAdapter(context,shareLs,R.layout.list_item_pubshare);
        recyclerS.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener(new ShareAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int mpos) {
                if(mpos==0){
                    // Only the friends share gets a title here. Every target gets an empty URL and
                    // empty content, with the picture URL as the image.
                    new SetUpShare().ShareWeChatFriends(context,"","要问券","","" + picUrl);
                }else if(mpos==1){
                    new SetUpShare().ShareWeChatMoments(context,"","","","" + picUrl);
                }else if(mpos==2){
                    new SetUpShare().ShareQQFriends(context,"","","","" + picUrl);
                }else if(mpos==3){
                    new SetUpShare().ShareQQZone(context, "", "", "", "" + picUrl);
                }
                dialogShare.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int mpos) {

            }
        });
        TextView cancelTV = (TextView)dialogShare.findViewById(R.id.cancelTV);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShare.dismiss();
            }
        });
        dialogShare.show();
    }


    public static void searchProductDialog(final Context context, final String proCon){
        final ClipboardManager clipboardManager =
                (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        final Dialog dialogSearch = new Dialog(context, R.style.MyDialog);
        dialogSearch.setContentView(R.layout.dialog_search_tb);
        dialogSearch.setCanceledOnTouchOutside(true);//触摸窗口以外地方，窗口消失
        dialogSearch.setCancelable(true);

        Window window = dialogSearch.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager wm = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        lp.width = width;
        TextView contentTV = (TextView)dialogSearch.findViewById(R.id.contentTV);
        // proCon is shown as it is; the search term is only taken from it on confirm.
        contentTV.setText(proCon);
        TextView cancelTV = (TextView)dialogSearch.findViewById(R.id.cancelTV);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSearch.dismiss();
                // Either button, after closing the dialog, replaces the clipboard with an empty
                // plain-text clip.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
            }
        });

        TextView ensureTV = (TextView)dialogSearch.findViewById(R.id.ensureTV);
        ensureTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSearch.dismiss();
                String searchCon = "";
                // Takes the text between the first and second ¥: "a¥XYZ¥b" and "¥XYZ¥" both give
                // "XYZ". With nothing after the ¥, as in "a¥", the whole text is searched.
                if(proCon.contains("¥")){
                    String[] ls = proCon.split("¥");
                    searchCon = "" + (ls.length > 1 ? ls[1] : proCon);
                }else{
                    // With no ¥ at all, the whole text is the search term.
                    searchCon = "" + proCon;
                }
                Intent intent = new Intent(context,ProductSearchActivity.class);
                intent.putExtra("searchCon",searchCon);
                context.startActivity(intent);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
            }
        });

        if(!dialogSearch.isShowing()){
            dialogSearch.show();
        }
    }



}
