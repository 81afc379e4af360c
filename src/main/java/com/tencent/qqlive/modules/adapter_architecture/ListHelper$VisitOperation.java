/*
 * Source-only integer constants marking a visit as an add (0x01) or a remove (0x02).
 */
package com.tencent.qqlive.modules.adapter_architecture;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ListHelper$VisitOperation {
    /**
     * 添加
     * */
    int ADD = 0x01;
    /**
     * 移除
     * */
    int REMOVE = 0x02;
}
