// Stand-in for cn.sharesdk.tencent.qzone.QZone (MobTech ShareSDK): names the QQ Zone platform for ShareSDK.getPlatform.
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";
}
