/*
 * Creates a new TPMonetProcessCore on each call and returns it as the ITPMonetProcessCore
 * interface.
 */
package com.tencent.monet.api;

import android.content.Context;

import com.tencent.monet.core.TPMonetProcessCore;

public class TPMonetFactory {
    public static ITPMonetProcessCore createTPMonetProcessCore(Context context) {
        return new TPMonetProcessCore(context);
    }
}
