/*
 * Enum of the two rule handle types, each with an int code (PERCENT 0, ENDSWITH 1), so a type can
 * be stored as a number and read back through fromValue.
 */
package com.tencent.odk.client.repository.vo;

/**
 * 事件上报策略类型
 */
public enum EventHandleType {
    /**
     * 采样上报
     */
    PERCENT(0),

    /**
     * 以什么结尾
     */
    ENDSWITH(1);

    /**
     * 类型映射的值
     */
    public int value;

    EventHandleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 反序列化工具
     *
     * @param type 内部值
     * @return 转换过的类型，无匹配时为 null
     */
    public static EventHandleType fromValue(int type) {
        for (EventHandleType strategy : values()) {
            if (type == strategy.getValue()) {
                return strategy;
            }
        }

        // Any code other than 0 or 1, such as 2, runs through the loop without a match and gives
        // null, so callers must handle a null type.
        return null;
    }
}
