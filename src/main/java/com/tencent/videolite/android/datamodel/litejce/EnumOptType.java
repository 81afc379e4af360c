/*
 * Holds a single integer constant, with no instances or lookup methods.
 */
package com.tencent.videolite.android.datamodel.litejce;

import java.io.Serializable;

public final class EnumOptType implements Serializable {

    public static final int _EOPT_DEL = 3;
    public static final long serialVersionUID = 0;
}
