package com.tencent.monet.module.operator.common;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One operator of a Monet net: its type name, its parameters, and the data it outputs.
 */
public class MonetOperator {
    /** GL_RGBA8: the format of an operator's output unless it says otherwise. */
    public static final int DEFAULT_OUTPUT_FORMAT = 0x8058;

    public final String mType;
    public final HashMap<String, String> mParams;

    public MonetOperator(@NonNull String type) {
        this(type, new HashMap<String, String>());
    }

    public MonetOperator(@NonNull String type, @NonNull HashMap<String, String> params) {
        mType = type;
        mParams = params;
    }

    @NonNull
    public String getType() {
        return mType;
    }

    @NonNull
    public HashMap<String, String> getParams() {
        return mParams;
    }

    /** One RGBA output, named after the operator's type and instance. */
    @NonNull
    public ArrayList<MonetOperatorData> getOutput() {
        ArrayList<MonetOperatorData> outputList = new ArrayList<>();
        outputList.add(new MonetOperatorData(getType() + "_" + this.hashCode() + "_output_0", DEFAULT_OUTPUT_FORMAT));
        return outputList;
    }
}
