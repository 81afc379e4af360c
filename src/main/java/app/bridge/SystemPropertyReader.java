/*
 * Reads an Android system property through reflection on android.os.SystemProperties.get,
 * returning null on an emulator or when any step of the lookup fails.
 */
package app.bridge;

import java.lang.reflect.Method;

public class SystemPropertyReader {

    public static String getSystemProperty(String key) {
        try {
            if (!DeviceUtil.isEmulator()) {
                Class<?> clzSystemProperties = Class.forName("android.os.SystemProperties");
                Method getMethod = clzSystemProperties.getDeclaredMethod("get", String.class);
                // get is static, so the receiver passed to invoke is ignored.
                return (String) getMethod.invoke(clzSystemProperties, key);
            } else {
                return null;
            }
        }catch (Throwable t){
        }
        return null;
    }
}
