/*
 * Passes a license URL and key to the live SDK's global instance, logging the key only as a mask.
 */
package rtmp.license;

import android.content.Context;

import com.tencent.rtmp.TXLiveBase;

import app.live.api.log.Logger2;

/**
 * RTMP license管理类
 *
 */
public class LicenseManager {

    /**
     * 设置License
     *
     * @param licenseUrl License生成的URL地址
     * @param licenseKey key
     */
    public static void setLicense(Context context, String licenseUrl, String licenseKey) {
        // Null values are only logged as a warning; the SDK call below still runs with them.
        if (licenseUrl == null || licenseKey == null) {
            Logger2.warn("RTMPLicenseManager", "setLicense: url or key is null");
        }
        Logger2.info("RTMPLicenseManager", "setLicense:" + licenseUrl + "key:" + (licenseKey == null ? null : "***"));
        TXLiveBase.getInstance().setLicence(context, licenseUrl, licenseKey);
    }



}
