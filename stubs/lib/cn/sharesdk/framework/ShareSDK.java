// Stand-in for cn.sharesdk.framework.ShareSDK (MobTech ShareSDK, the sign-in and share service).
// No client app of any platform is on this machine, so no platform signs anyone in or shares.
package cn.sharesdk.framework;

public class ShareSDK {

    /** The platform of the given NAME (e.g. Wechat.NAME). */
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
