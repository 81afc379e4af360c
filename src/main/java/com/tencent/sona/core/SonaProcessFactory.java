package com.tencent.sona.core;

import android.content.Context;

/**
 * Makes the process core that a SonaProcessor drives.
 */
public class SonaProcessFactory {
    public static ISonaProcessCore createSonaProcessCore(Context context) {
        return new SonaProcessCore(context);
    }
}
