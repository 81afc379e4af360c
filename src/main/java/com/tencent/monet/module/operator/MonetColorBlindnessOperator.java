/*
 * Declares the ColorBlindness operator type, which passes its type name and the caller's string
 * parameter map to MonetOperator unchanged.
 */
package com.tencent.monet.module.operator;

import androidx.annotation.NonNull;

import com.tencent.monet.module.operator.common.MonetOperator;

import java.util.HashMap;

public class MonetColorBlindnessOperator extends MonetOperator {
    public final static String OP_TYPE_NAME = "ColorBlindness";

    public MonetColorBlindnessOperator(@NonNull HashMap<String, String> params) {
        super(OP_TYPE_NAME, params);
    }
}
