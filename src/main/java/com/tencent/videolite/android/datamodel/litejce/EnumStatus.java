/*
 * Holds two integer status constants; there are no instances, registry or conversion methods here.
 */
package com.tencent.videolite.android.datamodel.litejce;

import java.io.Serializable;

public final class EnumStatus implements Serializable {

    public static final int _ST_CANCEL_LOCK = 1;
    public static final int _ST_UNCANCEL = 2;
    public static final long serialVersionUID = 0;
}
