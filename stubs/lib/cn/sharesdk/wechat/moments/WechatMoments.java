// Stand-in for cn.sharesdk.wechat.moments.WechatMoments (MobTech ShareSDK): names the WeChat Moments platform for ShareSDK.getPlatform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
