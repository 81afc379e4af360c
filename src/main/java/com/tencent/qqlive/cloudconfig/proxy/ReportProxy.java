package com.tencent.qqlive.cloudconfig.proxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;

/**
 * 云控框架的上报代理，默认实现均为空。
 */
public class ReportProxy {

    /**
     * 上报枚举类型。
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface Event {
        /**
         * Source retention: the annotation only constrains callers at compile time and in lint.
         * Nothing checks the value at runtime, so any string reaches reportEvent.
         */
        String EventBegin = "Begin";
        String EventEnd = "End";
    }

    /**
     * 上报case
     *
     * @param caseName 上报的名字
     */
    public void reportEvent(String caseName) {
    }

    /**
     * 上报case
     *
     * @param caseName 上报的名字
     * @param code     上报的code
     */
    public void reportEventWithCode(String caseName, int code) {
    }

    /**
     * 上报case
     *
     * @param eventName  上报的key
     * @param value      上报的值
     */
    public void reportEvent(@Event String eventName, String value) {
    }

    /**
     * 网络请求开始
     *
     * @param keyValueMap 请求参数
     * @param code        已重试次数
     */
    public void onNetworkBegin(HashMap<String, String> keyValueMap, int code) {
    }

    /**
     * 带开关的上报
     *
     * @param statusFlag  开关
     * @param statusData  状态数据
     * @param reasonState 原因状态
     */
    public void reportWithFlag(boolean statusFlag, Object statusData, int reasonState) {
    }

    /**
     * 序列化配置的开始与结束
     *
     * @param caseName Begin 或 End
     */
    public void onSerialize(String caseName) {
    }

    /**
     * 上报错误信息
     *
     * @param caseName 上报的名字
     * @param errMsg   错误信息
     */
    public void reportErrorWithMessage(String caseName, String errMsg) {
    }

    /**
     * 刷新循环的间隔改变
     *
     * @param duration 新的间隔(毫秒)
     */
    public void onLoopChanged(long duration) {
    }

    /**
     * 上报对象
     *
     * @param object 上报的对象
     */
    public void reportObject(Object object) {
    }

    /**
     * Like every method in this class it does nothing. Subclasses override what they need, and
     * calls on the base class have no effect.
     */
    public void onInit() {
    }
}
