/*
 * Declares the SRRGB2YUV operator type; its constructor only passes that type name to
 * MonetOperator, with no parameters.
 */
package com.tencent.monet.module.operator;

import com.tencent.monet.module.operator.common.MonetOperator;

public class MonetRGB2YUVOperator extends MonetOperator {
    public final static String OP_TYPE_NAME = "SRRGB2YUV";

    public MonetRGB2YUVOperator() {
        super(OP_TYPE_NAME);
    }
}
