/*
 * Declares the SrConv operator type; its constructor only passes that type name to MonetOperator,
 * no parameters.
 */
package com.tencent.monet.module.operator;

import com.tencent.monet.module.operator.common.MonetOperator;

public class MonetSrConvOperator extends MonetOperator {
    public final static String OP_TYPE_NAME = "SrConv";

    public MonetSrConvOperator() {
        super(OP_TYPE_NAME);
    }
}
