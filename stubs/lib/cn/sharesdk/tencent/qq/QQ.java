// Stand-in for cn.sharesdk.tencent.qq.QQ (MobTech ShareSDK): names the QQ platform for ShareSDK.getPlatform.
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
