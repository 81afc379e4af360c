/*
 * Holds connect and read timeouts for default, mobile and wifi connections as public fields, with
 * setters that return the same instance so calls can chain.
 */
package app.image;

public class ImageOptions {

    public int defaultConnectTimeout = 10;

    public int defaultReadTimeout;

    public int mobileConnectTimeout = 10;

    public int mobileReadTimeout = 30;

    /**
     * Left at 0 by the field initializer; the constructor then sets it to 5 and wifiReadTimeout to
     * 10, giving defaults of 10/0, 10/20 and 5/10 for default, mobile and wifi.
     */
    public int wifiConnectTimeout;

    public int wifiReadTimeout;

    /**
     * This overrides the field initializer, so a new instance has mobileReadTimeout 20, not 30,
     * and defaultReadTimeout starts at 0.
     */
    public ImageOptions() {
        mobileReadTimeout = 20;
        wifiConnectTimeout = 5;
        wifiReadTimeout = 10;
    }

    /**
     * Each setter stores its value without checks, so zero or negative values pass through, and
     * new ImageOptions().setWifiReadTimeout(15).setMobileReadTimeout(25) changes only those two
     * fields.
     */
    public ImageOptions setDefaultConnectTimeout(int defaultConnectTimeout) {
        this.defaultConnectTimeout = defaultConnectTimeout;
        return this;
    }

    public ImageOptions setMobileConnectTimeout(int mobileConnectTimeout) {
        this.mobileConnectTimeout = mobileConnectTimeout;
        return this;
    }

    public ImageOptions setWifiConnectTimeout(int wifiConnectTimeout) {
        this.wifiConnectTimeout = wifiConnectTimeout;
        return this;
    }

    public ImageOptions setDefaultReadTimeout(int defaultReadTimeout) {
        this.defaultReadTimeout = defaultReadTimeout;
        return this;
    }

    public ImageOptions setMobileReadTimeout(int mobileReadTimeout) {
        this.mobileReadTimeout = mobileReadTimeout;
        return this;
    }

    public ImageOptions setWifiReadTimeout(int wifiReadTimeout) {
        this.wifiReadTimeout = wifiReadTimeout;
        return this;
    }

}
