// Stand-in for cn.sharesdk.wechat.friends.Wechat (MobTech ShareSDK): names the WeChat (friends) platform for ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
