/*
 * Wraps one lazily created, non-cancelable loading dialog per instance. ShowDialog builds it on
 * the first call and shows it if hidden, DisMiss hides it, and the same Dialog is reused
 * afterwards.
 */
package com.garvitec.cyx.mytool;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garvitec.cyx.yaowenquan.R;

/**
 * 作用：加载的对话框
 */
public class ProgressDialog {
    private Dialog progressDialog;

    public void ShowDialog(Context mContext,String strmsg) {
        // The context and message are only used on this first build. Later calls with other text
        // show the dialog with its first message.
        if(progressDialog==null){
            progressDialog = new Dialog(mContext, R.style.progress_dialog);
            progressDialog.setContentView(R.layout.dialog);
            progressDialog.setOnKeyListener(keylistener);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
            if(strmsg!=null&&!"".equals(strmsg)){
                msg.setText(strmsg);
            }else{
                msg.setText("正在加载中");
            }
        }
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Although setCancelable is false, the first back press (repeat count 0) dismisses the
            // dialog and is consumed. Held-key repeats and other keys pass through.
            if(keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0){
                dialog.dismiss();
                return true;
            }
            return false;
        }
    };

    public void DisMiss(){
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
}
