/*
 * Declares the ColorCorrection operator type; its constructor only passes that type name to
 * MonetOperator, with no parameters.
 */
package com.tencent.monet.module.operator;

import com.tencent.monet.module.operator.common.MonetOperator;

public class MonetColorCorrectionOperator extends MonetOperator {
    public final static String OP_TYPE_NAME = "ColorCorrection";

    public MonetColorCorrectionOperator() {
        super(OP_TYPE_NAME);
    }
}
