// Stand-in for the outside dual-SIM / carrier-card SDK's native licence environment
// (tmsdk.common), written from its caller app/bridge/SdkCore. The SDK's native library and licence
// are not part of this build: the environment is never ready, so the SDK's init stops there.
package tmsdk.common;

import android.content.Context;

public final class JniLicenceHelper {
    private JniLicenceHelper() {
    }

    /** Always false: no native licence environment can be set up. */
    public static boolean initJniEnv(Context context) {
        return false;
    }
}
