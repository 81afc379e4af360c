package e.n.H.deviceinfo;

public class DeviceInfo2 {
    /**
     * Volatile, so the double-checked lock in getInstance never publishes a partly built instance.
     */
    public static volatile DeviceInfo2 instance;
    /**
     * Fields start as "", so getters return non-null values until a setter is given null.
     */
    public String androidId = "";
    public String phoneModel = "";
    public final String tag = "DeviceInfoUtil";
    public String deviceId = "";
    public String imei = "";
    public final String prefsName = "privacy_control";
    public final int policyVersion = 1;

    public static DeviceInfo2 getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo2.class) {
                if (instance == null) {
                    instance = new DeviceInfo2();
                }
            }
        }
        return instance;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    /**
     * The manufacturer the host gives (WNSSDKHelper.setManufacturerInfo); DeviceInfoProvider sends it as aid.
     */
    public void setManufacturerInfo(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The phone model (WNSSDKHelper.setPhoneModel); DeviceInfoProvider sends it as m.
     */
    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    /**
     * The IMEI (WNSSDKHelper.setImei); DeviceInfoProvider sends it as i when no business device id is set.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidId() {
        return this.androidId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getPhoneModel() {
        return this.phoneModel;
    }

    public String getImei() {
        return this.imei;
    }
}
