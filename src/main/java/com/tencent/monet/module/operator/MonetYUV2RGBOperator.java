/*
 * Declares the YUV2RGB operator and overrides getOutput so that it reports exactly one output
 * entry with a fixed data format.
 */
package com.tencent.monet.module.operator;

import androidx.annotation.NonNull;

import com.tencent.monet.module.operator.common.MonetOperator;
import com.tencent.monet.module.operator.common.MonetOperatorData;

import java.util.ArrayList;

public class MonetYUV2RGBOperator extends MonetOperator {
    public final static String OP_TYPE_NAME = "YUV2RGB";

    public MonetYUV2RGBOperator() {
        super(OP_TYPE_NAME);
    }

    @NonNull
    @Override
    public ArrayList<MonetOperatorData> getOutput() {
        ArrayList<MonetOperatorData> outputList = new ArrayList<>();
        // The name joins getType() with this object's hashCode(), giving names such as
        // YUV2RGB_12345_output_0 where 12345 is the hash.
        String outputName = getType() + "_" + this.hashCode() + "_output_0";

        // output data format (0x8814)
        outputList.add(new MonetOperatorData(outputName, 34836));

        return outputList;
    }
}
