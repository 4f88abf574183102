// Stand-in for cn.sharesdk.framework.PlatformDb (MobTech ShareSDK): the signed-in user's data of a
// platform. Nobody is ever signed in here, so every user value is empty.
package cn.sharesdk.framework;

public class PlatformDb {

    private final String platformName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getUserId() {
        return "";
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getToken() {
        return "";
    }

    public String getUserName() {
        return "";
    }

    public String getUserGender() {
        return "";
    }

    public String getUserIcon() {
        return "";
    }
}
