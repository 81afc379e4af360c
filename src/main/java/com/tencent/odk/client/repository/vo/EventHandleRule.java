/*
 * Plain data holder for one event reporting rule: an event name, a handle type, a string value, an
 * extra string value and a sampling percent that starts at 100. Every field is public and also has
 * a getter and setter, so both routes read and write the same state.
 */
package com.tencent.odk.client.repository.vo;

/**
 * 事件上报策略，事件名称处理支持以什么结尾或采样上报
 */
public class EventHandleRule {

    /**
     * 处理的事件名称
     */
    public String name;

    /**
     * 处理类型
     */
    public EventHandleType handleType;

    /**
     * 控制类型的字符串值
     */
    public String stringValue;

    /**
     * 扩展字符串值
     */
    public String extraValue;

    /**
     * 采样百分比，默认100
     */
    public int percent = 100;


    public String getName() {
        return name;
    }

    public EventHandleType getHandleType() {
        return handleType;
    }

    /**
     * Returns 100 unless setPercent or a direct field write has changed it.
     */
    public int getPercent() {
        return percent;
    }

    public String getStringValue() {
        return stringValue;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public void setHandleType(EventHandleType handleType) {
        this.handleType = handleType;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

}
