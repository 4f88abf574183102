/*
 * Fills a ShareSDK Platform.ShareParams for one platform and calls share on it. Only the SinaWeibo
 * method attaches a PlatformActionListener, so the other shares report no outcome here. QQ, QZone
 * and SinaWeibo convert content from HTML to text, while the WeChat methods differ in what they
 * send, as noted on each.
 */
package com.garvitec.cyx.mytool;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.garvitec.cyx.utils.ToastUtils;

import java.util.HashMap;

import com.garvitec.cyx.yaowenquan.R;

public class SetUpShare {

	public void ShareQQZone(Context context,String url,String title,String content,String pic) {

		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(title);
		sp.setTitleUrl(url); // 标题的超链接
		// Html.fromHtml strips markup, so "<b>hi</b>" becomes "hi". The image URL is set only when
		// pic is non-empty, so an empty pic is left out rather than sent.
		sp.setText(String.valueOf(Html.fromHtml(content)));
		if(!TextUtils.isEmpty(pic)){
			sp.setImageUrl(pic);
		}
		// The site name here is the literal "site", whereas the QQ share uses the app_name
		// resource.
		sp.setSite("site");
		sp.setSiteUrl(url);

		Platform qzone = ShareSDK.getPlatform(QZone.NAME);
		qzone.share(sp);
	}

	public void ShareQQFriends(Context context,String url,String title,String content,String pic) {
		String app_name = context.getString(R.string.app_name);
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(title);
		sp.setTitleUrl(url); // 标题的超链接
		sp.setText(String.valueOf(Html.fromHtml(content)));
		if(!TextUtils.isEmpty(pic)){
			sp.setImageUrl(pic);
		}
		sp.setSite(app_name);
		sp.setSiteUrl(url);
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.share(sp);
	}

	public void ShareWeChatFriends(Context context,String url,String title,String content,String pic) {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(title);
		sp.setText(content);
		// Unlike the other methods, this one sets the image URL even when pic is empty. Content
		// goes in without HTML conversion, and url is not used.
		sp.setImageUrl(pic);
		sp.setShareType(2);
		Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
		weChat.share(sp);
	}

	public void ShareWeChatFriends(Context context,String path) {
		Platform.ShareParams sp = new Platform.ShareParams();
		Platform wx = ShareSDK.getPlatform(Wechat.NAME);
		// Share type 4 with a local file path and with title, text and URL cleared, where the
		// other WeChat shares use type 2 with an image URL.
		sp.setShareType(4);
		sp.setTitle(null);
		sp.setText(null);
		sp.setImagePath(path);
		sp.setUrl(null);
		wx.share(sp);

	}

	public void ShareWeChatMoments(Context context,String url,String title,String content,String pic) {
		Platform.ShareParams sp = new Platform.ShareParams();
		Platform wx = ShareSDK.getPlatform(WechatMoments.NAME);
		sp.setShareType(2);
		// url and content are accepted but not sent; only the title and the image reach the
		// platform.
		sp.setTitle(title);

		if(!TextUtils.isEmpty(pic)){
			sp.setImageUrl(pic);
		}

		wx.share(sp);

	}
	public void ShareSinaWeibo(final Context context, String url,String title,String content,String pic) {

		Platform.ShareParams sp = new Platform.ShareParams();
		Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
		weibo.setPlatformActionListener(new PlatformActionListener() {

			@Override
			public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
				//分享成功的回调
				ToastUtils.showShortToast(context, "成功分享");

			}

			@Override
			public void onError(Platform platform, int action, Throwable throwable) {
				ToastUtils.showShortToast(context, "分享失败");
				Log.e("分享失败", throwable.getMessage()+":"+action);

			}

			@Override
			public void onCancel(Platform platform, int action) {
				ToastUtils.showShortToast(context,"取消成功");

			}
		});

		sp.setTitle(title);
		if(!TextUtils.isEmpty(pic)){
			sp.setImageUrl(pic);
		}
		sp.setText(String.valueOf(Html.fromHtml(content)));
		sp.setUrl(url);

		weibo.share(sp);

	}

}
