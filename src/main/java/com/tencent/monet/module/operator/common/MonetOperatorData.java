/*
 * Pairs a data name with an integer format for an operator's data; @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.tencent.monet.module.operator.common;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class MonetOperatorData {
    // Data Name
    public String mInputName;

    // Data format
    public int mDataFormat;

    public MonetOperatorData(@NonNull String name, int format) {
        mInputName = name;
        mDataFormat = format;
    }

    public int getDataFormat() {
        return mDataFormat;
    }

    @NonNull
    public String getDataName() {
        return mInputName;
    }
}
