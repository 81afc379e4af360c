/*
 * Share targets as plain objects carrying an int value: thirteen constants are built with 0 and
 * ten with 1.
 */
package app.share;

public class ShareMode {

    /**
     * equals is not overridden, so constants differ only by reference; COLLECT and OTHER both
     * return 0 from getValue.
     */
    public static final ShareMode COLLECT = new ShareMode(0);
    public static final ShareMode COLLECTED = new ShareMode(0);
    public static final ShareMode COMPLAINT = new ShareMode(0);
    public static final ShareMode COPY_LINK = new ShareMode(0);
    public static final ShareMode COPY_URL = new ShareMode(0);
    public static final ShareMode MOMENTS = new ShareMode(0);
    public static final ShareMode OTHER = new ShareMode(0);
    public static final ShareMode QQ = new ShareMode(0);
    public static final ShareMode QZONE = new ShareMode(0);
    public static final ShareMode WECHAT = new ShareMode(0);
    public static final ShareMode WECHAT_MOMENTS = new ShareMode(0);
    public static final ShareMode WX = new ShareMode(0);
    public static final ShareMode WX_TIMELINE = new ShareMode(0);
    /**
     * MODE_1_A through MODE_1_J all carry 1, so value alone splits the modes into only these two
     * groups.
     */
    public static final ShareMode MODE_1_A = new ShareMode(1);
    public static final ShareMode MODE_1_B = new ShareMode(1);
    public static final ShareMode MODE_1_C = new ShareMode(1);
    public static final ShareMode MODE_1_D = new ShareMode(1);
    public static final ShareMode MODE_1_E = new ShareMode(1);
    public static final ShareMode MODE_1_F = new ShareMode(1);
    public static final ShareMode MODE_1_G = new ShareMode(1);
    public static final ShareMode MODE_1_H = new ShareMode(1);
    public static final ShareMode MODE_1_I = new ShareMode(1);
    public static final ShareMode MODE_1_J = new ShareMode(1);
    /**
     * Public and not final, so changing it on a constant changes it for every holder of that
     * constant.
     */
    public int value;

    public ShareMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
