// Stand-in for cn.sharesdk.framework.Platform (MobTech ShareSDK): one sign-in/share platform. With no
// client app installed here, showUser and share report onError to the listener (on the calling thread),
// the authorisation is never valid and the PlatformDb holds no user.
package cn.sharesdk.framework;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    /** Drops the stored authorisation; none is ever stored here. */
    public void removeAccount(boolean removeCookie) {
    }

    public boolean isAuthValid() {
        return false;
    }

    /** true: authorise in a web page, false: through the client app. Neither exists here. */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Authorises and fetches the user's profile; fails, as the client app is not installed. */
    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new Throwable(name + " client not installed"));
        }
    }

    /** Shares sp; fails, as the client app is not installed. */
    public void share(ShareParams sp) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new Throwable(name + " client not installed"));
        }
    }

    /** What to share. */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private String imagePath;
        private String site;
        private String siteUrl;
        private String url;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /** The kind of content, as a platform code. */
        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
