/*
 * Holds two integer step constants and nothing else: no instances or conversion methods.
 */
package com.tencent.videolite.android.datamodel.litejce;

import java.io.Serializable;

public final class EnumStep implements Serializable {

    public static final int _ES_DEV = 2;
    public static final int _ES_IDENTITY = 1;
    public static final long serialVersionUID = 0;
}
