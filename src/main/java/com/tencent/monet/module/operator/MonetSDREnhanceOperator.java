/*
 * Declares the SDREnhance operator type; its constructor only passes that type name to
 * MonetOperator, with no parameters.
 */
package com.tencent.monet.module.operator;

import com.tencent.monet.module.operator.common.MonetOperator;

public class MonetSDREnhanceOperator extends MonetOperator {
    public final static String OP_TYPE_NAME = "SDREnhance";

    public MonetSDREnhanceOperator() {
        super(OP_TYPE_NAME);
    }
}
