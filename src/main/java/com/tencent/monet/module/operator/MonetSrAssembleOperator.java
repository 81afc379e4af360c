/*
 * Declares the SrAssemble operator type; its constructor only passes that type name to
 * MonetOperator, with no parameters.
 */
package com.tencent.monet.module.operator;

import com.tencent.monet.module.operator.common.MonetOperator;

public class MonetSrAssembleOperator extends MonetOperator {
    public final static String OP_TYPE_NAME = "SrAssemble";

    public MonetSrAssembleOperator() {
        super(OP_TYPE_NAME);
    }
}
