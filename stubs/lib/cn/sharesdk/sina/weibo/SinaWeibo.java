// Stand-in for cn.sharesdk.sina.weibo.SinaWeibo (MobTech ShareSDK): names the Sina Weibo platform for ShareSDK.getPlatform.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {

    public static final String NAME = "SinaWeibo";
}
