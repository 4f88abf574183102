/*
 * Runs a three-step sign-up screen: invite code, then phone number, then SMS code, with whoNums
 * holding the current step (2, 0, 1) and both the return view and the back key stepping back one
 * page. Typing in the invite field asks the presenter for the inviter's details, and the
 * presenter's answers arrive through the MainView methods, each of which closes the progress
 * dialog. An invite code can also come from the clipboard at start or from a scanned QR link
 * fetched on a background thread and handed to handler. A successful registration stores the user
 * id and phone, posts a refresh event and finishes with RESULT_OK and jumpWhere "5".
 */
package com.garvitec.cyx.mvc.logreg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.garvitec.cyx.base.BaseActivity;
import com.garvitec.cyx.component.glide.GlideApp;
import com.garvitec.cyx.component.glide.GlideCircleTransform;
import com.garvitec.cyx.mvc.bean.InvPeoBean;
import com.garvitec.cyx.mvc.bean.LoginBean;
import com.garvitec.cyx.mvc.bean.RegCodeBean;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.presenter.contract.RegisterContract;
import com.garvitec.cyx.mvc.presenter.person.RegisterPerson;
import com.garvitec.cyx.mytool.HandleEvent;
import com.garvitec.cyx.mytool.ProgressDialog;
import com.garvitec.cyx.mytool.SharePUtils;
import com.garvitec.cyx.utils.StreamUtils;
import com.garvitec.cyx.utils.StringUtils;
import com.garvitec.cyx.utils.ToastUtils;
import com.garvitec.cyx.yaowenquan.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity<RegisterPerson> implements
    RegisterContract.MainView {
  @BindView(R.id.iconImg)
  ImageView iconImg;
  @BindView(R.id.nameTV)
  TextView nameTV;
  @BindView(R.id.invConTV)
  TextView invConTV;
  @BindView(R.id.invPeoLin)
  LinearLayout invPeoLin;
  @BindView(R.id.invNextTV)
  TextView invNextTV;
  @BindView(R.id.inviteCodeLin)
  LinearLayout inviteCodeLin;
  @BindView(R.id.phoneConTV)
  TextView phoneConTV;
  @BindView(R.id.phoneET)
  EditText phoneET;
  @BindView(R.id.pnextTV)
  TextView pnextTV;
  @BindView(R.id.phoneLin)
  LinearLayout phoneLin;
  @BindView(R.id.codeET)
  EditText codeET;
  @BindView(R.id.cnextTV)
  TextView cnextTV;
  @BindView(R.id.titleTV)
  TextView titleTV;
  @BindView(R.id.returnRel)
  RelativeLayout returnRel;
  @BindView(R.id.inviteCodeET)
  EditText inviteCodeET;
  @BindView(R.id.qrCodeImg)
  ImageView qrCodeImg;
  @BindView(R.id.codeLin)
  LinearLayout codeLin;
  /**
   * Only used by subRegisterTos; the QR branch of onViewClicked declares its own local intent.
   */
  Intent intent = null;
  private TextView codeTV;
  //邀请码
  String inviteCode = "";
  //手机号
  String phone = "";
  //验证码
  String code = "";
  //手机品牌
  String phonePro = "";
  //手机型号
  String phoneType = "";
  //当前步骤：2邀请码，0手机号，1验证码
  int whoNums = 2;
  //是否已发送过验证码
  int phoneSmsTag = 0;

  /**
   * Replaced on the worker thread in gainInvCode and read by handler once the message arrives on
   * the UI thread.
   */
  RegCodeBean regCodeBean = new RegCodeBean();
  /**
   * A new dialog is made for each request that shows one; gainInvPeoInfo shows none, so callbacks
   * that may follow it check for null before dismissing.
   */
  ProgressDialog progressDialog;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getContentViewResId() {
    return R.layout.activity_register;
  }

  @Override
  protected void initView() {
    // A 60 s countdown ticking every second; with 45000 ms left, onTick shows 45 and keeps codeTV
    // unclickable.
    time = new TimeCount(60000, 1000);
    codeTV = (TextView) findViewById(R.id.codeTV);
    // Caps the invite field at 11 characters.
    inviteCodeET.setFilters(new InputFilter[ ] {new InputFilter.LengthFilter(11)});
    //邀请人数据信息框监听
    inviteCodeET.addTextChangedListener(new EditChangedListener(1));
    // Positions 2 and 3 choose the phone and code branches in afterTextChanged.
    phoneET.addTextChangedListener(new EditChangedListener(2));
    codeET.addTextChangedListener(new EditChangedListener(3));

    //检查是否有复制邀请码
    copyInvCode(this);
  }

  @Override
  protected void assignView() {
    titleTV.setText("邀请码");
    // Sent together as the "xh" form field in subRegister, joined by a comma.
    phonePro = getPhoneBrand();
    phoneType = getPhoneModel();
  }

  @Override
  public void showError(String msg) {
    if (progressDialog != null) {
      progressDialog.DisMiss();
    }
    // A message of "1" closes the dialog without a toast.
    if (!"1".equals(msg)) {
      ToastUtils.showShortToast(this, "" + msg);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    if (progressDialog != null) {
      progressDialog.DisMiss();
    }
    Log.e("unu_error", "" + throwable.toString());
  }

  @Override
  public void gainInvPeoTos(InvPeoBean invPeoBean) {
    if (progressDialog != null) {
      progressDialog.DisMiss();
    }
    // A result of "1" means an inviter was found; otherwise the label change also blocks the next
    // step, because onViewClicked advances only when invNextTV reads "下一步".
    if ("1".equals(invPeoBean.getResult())) {
      invPeoLin.setVisibility(View.VISIBLE);
      InputMethodManager imm =
          (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      // Hides the soft keyboard opened for the invite field.
      imm.hideSoftInputFromWindow(inviteCodeET.getWindowToken(), 0);

      //图片加载
      GlideApp.with(this)
          .load(invPeoBean.getCustomImg())
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .skipMemoryCache(true)
          .apply(RequestOptions.bitmapTransform(new GlideCircleTransform(this)))
          .into(iconImg);
      nameTV.setText(invPeoBean.getCustomName());
      invConTV.setText(invPeoBean.getDescribe());
      invNextTV.setText("下一步");
    } else {
      invPeoLin.setVisibility(View.GONE);
      invNextTV.setText("请输入正确的邀请码");
    }
  }

  @Override
  public void gainRegCodeTos(ResultBean resultBean) {
    progressDialog.DisMiss();
    // Marks that an SMS was sent, so a later "next" on the phone page goes straight to the code
    // page without requesting another.
    phoneSmsTag = 1;
    whoNums = 1;
    titleTV.setText("验证码");
    phoneLin.setVisibility(View.GONE);
    codeLin.setVisibility(View.VISIBLE);
    cnextTV.setText("注 册");
    phoneConTV.setText("验证码已发送至 +86 " + phone);
    // Starts the countdown that keeps codeTV unclickable until it finishes.
    time.start();
  }

  @Override
  public void subRegisterTos(LoginBean loginBean) {
    progressDialog.DisMiss();
    ToastUtils.showShortToast(this, "恭喜您注册成功");
    // Saved under "userId" and "phone" before the refresh event is posted.
    SharePUtils.putString(this, "userId", loginBean.getCustomId());
    SharePUtils.putString(this, "phone", phone);
    EventBus.getDefault().post(new HandleEvent("refreshCenter"));
    intent = new Intent();
    intent.putExtra("jumpWhere", "5");
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void gainInvCodeTos(RegCodeBean regCodeBean) {
    progressDialog.DisMiss();
    // Setting the text fires the invite watcher, which in turn looks up the inviter.
    inviteCodeET.setText(regCodeBean.getInviteCode());
  }

  @OnClick({R.id.returnRel, R.id.qrCodeImg, R.id.invNextTV, R.id.pnextTV, R.id.codeTV, R.id.cnextTV})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.invNextTV:
        // Compares the label text, so this step only proceeds after gainInvPeoTos has found an
        // inviter.
        if ("下一步".equals(invNextTV.getText().toString().trim())) {
          if (contentInvCode()) {
            phoneLin.setVisibility(View.VISIBLE);
            codeLin.setVisibility(View.GONE);
            inviteCodeLin.setVisibility(View.GONE);
            titleTV.setText("手机号");
            whoNums = 0;
          }
        }
        break;
      case R.id.pnextTV:
        if (contentPhone()) {
          // Without a sent SMS the page changes only in gainRegCodeTos, after the request
          // succeeds.
          if (phoneSmsTag == 0) {
            gainCode();
          } else {
            whoNums = 1;
            titleTV.setText("验证码");
            phoneLin.setVisibility(View.GONE);
            codeLin.setVisibility(View.VISIBLE);
            cnextTV.setText("注 册");
          }
        }
        break;
      case R.id.cnextTV:
        if (contentCode()) {
          subRegister();
        }
        break;
      case R.id.qrCodeImg:
        // Request code 25 is matched in onActivityResult.
        Intent intent = new Intent(RegisterActivity.this, CaptureActivity.class);
        startActivityForResult(intent, 25);
        break;
      case R.id.returnRel:
        // Same step-back logic as onKeyDown: invite page closes the screen, phone goes back to
        // invite, code goes back to phone.
        if (whoNums == 2) {
          finish();
        } else if (whoNums == 0) {
          phoneLin.setVisibility(View.GONE);
          codeLin.setVisibility(View.GONE);
          inviteCodeLin.setVisibility(View.VISIBLE);
          titleTV.setText("邀请码");
          whoNums = 2;
        } else if (whoNums == 1) {
          phoneLin.setVisibility(View.VISIBLE);
          codeLin.setVisibility(View.GONE);
          inviteCodeLin.setVisibility(View.GONE);
          titleTV.setText("手机号");
          whoNums = 0;
        }
        break;
      case R.id.codeTV:
        if (contentPhone()) {
          gainCode();
        }
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    //处理扫描结果（在界面上显示）
    if (requestCode == 25) {
      if (null != data) {
        Bundle bundle = data.getExtras();
        if (bundle == null) {
          return;
        }
        // result_type 1 carries the decoded text; 2 reports a failed decode; any other value is
        // ignored.
        if (bundle.getInt("result_type") == 1) {
          String result = bundle.getString("result_string");
          // Appends the m=1 parameter with '&', so it joins a query string already on the scanned
          // link.
          result += "&m=1";
          gainInvCode(result);
        } else if (bundle.getInt("result_type") == 2) {
          ToastUtils.showShortToast(this, "解析二维码失败");
        }
      }
    }
  }

  /**
   * 获得手机品牌
   */
  public static String getPhoneBrand() {
    return Build.BRAND;
  }

  /**
   * 获得手机型号
   */
  public static String getPhoneModel() {
    return Build.MODEL;
  }

  //验证邀请码是否符合要求
  public boolean contentInvCode() {
    boolean judgeContent = false;
    inviteCode = inviteCodeET.getText().toString().trim();
    if ("".equals(inviteCode)) {
      ToastUtils.showShortToast(this, "请输入邀请码");
    } else {
      judgeContent = true;
    }
    return judgeContent;
  }

  //验证手机号是否符合要求
  public boolean contentPhone() {
    boolean judgeContent = false;
    phone = phoneET.getText().toString().trim();
    if ("".equals(phone)) {
      ToastUtils.showShortToast(this, "请输入手机号");
    } else if (!phone.matches("^[1]\\d{10}$")) {
      ToastUtils.showShortToast(this, "手机号不合法");
    } else {
      judgeContent = true;
    }
    return judgeContent;
  }

  //验证验证码是否符合要求
  public boolean contentCode() {
    boolean judgeContent = false;
    code = codeET.getText().toString().trim();
    if ("".equals(code)) {
      ToastUtils.showShortToast(this, "请输入验证码");
    } else {
      judgeContent = true;
    }
    return judgeContent;
  }

  //获取邀请人信息
  public void gainInvPeoInfo() {
    // No progress dialog is shown for this lookup, unlike gainCode and subRegister.
    MultipartBody.Builder builder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("inviteCode", "" + inviteCode);
    RequestBody body = builder.build();
    // mPresenter comes from BaseActivity and is set up by the injection in initInject.
    mPresenter.gainInvPeoBean(body);
  }

  /**
   * 获取验证码
   */
  public void gainCode() {
    progressDialog = new ProgressDialog();
    progressDialog.ShowDialog(this, "");
    MultipartBody.Builder builder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("phone", "" + phone);
    RequestBody body = builder.build();
    mPresenter.gainRegCodeBean(body);
  }

  /**
   * 提交注册
   */
  public void subRegister() {
    progressDialog = new ProgressDialog();
    progressDialog.ShowDialog(this, "");
    // Sends the phone, the SMS code as "yzm", the invite code, the stored clientId, lx fixed at
    // "1" and the brand and model as "xh".
    MultipartBody.Builder builder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("phone", "" + phone)
        .addFormDataPart("yzm", "" + code)
        .addFormDataPart("inviteCode", "" + inviteCode)
        .addFormDataPart("clientId", "" + SharePUtils.getString(this, "clientId"))
        .addFormDataPart("lx", "1")
        .addFormDataPart("xh", phonePro + "," + phoneType);
    RequestBody body = builder.build();
    mPresenter.subRegisterBean(body);
  }

  /**
   * 请求二维码中的链接,获取邀请码
   *
   */
  public void gainInvCode(final String url) {
    progressDialog = new ProgressDialog();
    progressDialog.ShowDialog(this, "");
    // HttpURLConnection cannot run on the main thread. The result is stored in regCodeBean and
    // handed to handler, which touches the views on the UI thread. On a non-200 status or an
    // exception, message 1003 says the link gave no code.
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          URL urlReq = new URL(url);
          HttpURLConnection conn = (HttpURLConnection) urlReq.openConnection();
          conn.setRequestMethod("GET");
          // Only the connect step is limited to 10 s; no read timeout is set.
          conn.setConnectTimeout(10000);
          if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            InputStream inputStream = conn.getInputStream();
            String infoData = StreamUtils.parseSteam(inputStream);
            Log.e("信息", infoData);

            Gson gson = new Gson();
            // Parsed with Gson; a result of "1" sends 1001, any other result 1002 with the
            // server's message.
            regCodeBean = gson.fromJson(infoData, RegCodeBean.class);
            if ("1".equals(regCodeBean.getResult())) {
              handler.sendEmptyMessage(1001);
            } else {
              handler.sendEmptyMessage(1002);
            }
          } else {
            handler.sendEmptyMessage(1003);
          }
        } catch (Exception e) {
          e.printStackTrace();
          handler.sendEmptyMessage(1003);
        }
      }
    }).start();
  }

  /**
   * This Handler is created during field initialisation on the UI thread, so handleMessage runs
   * there. Message 1001 fills in the invite code, 1002 shows the server's message and 1003 a failed
   * link.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (progressDialog != null) {
        progressDialog.DisMiss();
      }
      switch (msg.what) {
        case 1001:
          inviteCodeET.setText(regCodeBean.getInviteCode());
          break;
        case 1002:
          ToastUtils.showShortToast(RegisterActivity.this, regCodeBean.getMsg());
          break;
        case 1003:
          ToastUtils.showShortToast(RegisterActivity.this, "获取邀请码失败");
          break;
      }
    }
  };

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean isDownOn = true;
    // Handles only the first back press of a held key; returning true at steps 0 and 1 keeps the
    // screen open while the page changes.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      if (whoNums == 2) {
        finish();
      } else if (whoNums == 0) {
        phoneLin.setVisibility(View.GONE);
        codeLin.setVisibility(View.GONE);
        inviteCodeLin.setVisibility(View.VISIBLE);
        titleTV.setText("邀请码");
        whoNums = 2;
      } else if (whoNums == 1) {
        phoneLin.setVisibility(View.VISIBLE);
        codeLin.setVisibility(View.GONE);
        inviteCodeLin.setVisibility(View.GONE);
        titleTV.setText("手机号");
        whoNums = 0;
      }
    } else {
      // Every other key goes to the default handling.
      isDownOn = super.onKeyDown(keyCode, event);
    }
    return isDownOn;
  }

  private TimeCount time;

  // The countdown ends with the screen, so it no longer holds or updates it.
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // time is created in initView, so it is set whenever this runs.
    time.cancel();
  }

  /* 定义一个倒计时的内部类 */
  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
      // Restores the label and lets the user ask for a new code.
      codeTV.setText("获取验证码");
      codeTV.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      codeTV.setClickable(false);
      codeTV.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }
  }

  //复制邀请码,判断是否很符合要求

  /**
   * 检查系统粘贴板的内容
   */
  public void copyInvCode(Context context) {
    try {
      // Any exception here, such as a clip item with no text, is caught and only printed.
      ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
      if (clipboard.hasPrimaryClip()) {
        //获取系统剪贴板内容
        ClipData clip = clipboard.getPrimaryClip();
        clipboard.getPrimaryClipDescription();
        // Passes the first clip item's text to StringUtils.subString with the markers " ∞" and "∞
        // " and uses the result as the invite code.
        String inviteCode = StringUtils.subString(clip.getItemAt(0).getText().toString(), " ∞", "∞ ");
        // The invite watcher is added before this runs in initView, so setting the text also
        // starts the inviter lookup.
        inviteCodeET.setText(inviteCode);
        //复制邀请码后清空粘贴板
        ClipData clearclip = ClipData.newPlainText("tag","");
        // Replaces the clip with empty plain text so the same code is not picked up on the next
        // start.
        clipboard.setPrimaryClip(clearclip);

      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  class EditChangedListener implements TextWatcher {
    private CharSequence temp;
    /**
     * 1 selects the invite field, 2 the phone field and 3 the code field.
     */
    private int mPosition;

    public EditChangedListener(int position) {
      mPosition = position;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      temp = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
      if (mPosition == 1) {
        inviteCode = inviteCodeET.getText().toString().trim();
        // Each edit that leaves a non-empty invite code sends a new inviter lookup.
        if (inviteCode.length() > 0) {
          gainInvPeoInfo();
        }
      } else if (mPosition == 2) {
        phone = phoneET.getText().toString().trim();
        // Checked only once 11 characters are typed; a valid number switches the next button to
        // the logbtn04 background.
        if (phone.length() == 11) {
          if (!phone.matches("^[1]\\d{10}$")) {
            ToastUtils.showShortToast(RegisterActivity.this, "手机号不合法");
          } else {
            pnextTV.setBackgroundResource(R.drawable.logbtn04);
          }
        }
      } else if (mPosition == 3) {
        code = codeET.getText().toString().trim();
        // Six characters switch the register button to the logbtn04 background.
        if (code.length() == 6) {
          cnextTV.setBackgroundResource(R.drawable.logbtn04);
        }
      }
    }
  }

}
