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
         * Nothing checks the value at runtime, so any string reaches onReadCache.
         */
        String EventBegin = "Begin";
        String EventEnd = "End";
    }

    /**
     * 反序列化配置的开始与结束
     *
     * @param caseName Begin 或 End
     */
    public void onDeserialize(String caseName) {
    }

    /**
     * 收到buckId，开始刷新
     *
     * @param caseName buckId
     * @param code     刷新原因(重试次数)
     */
    public void onRefresh(String caseName, int code) {
    }

    /**
     * 读取本地缓存的开始与结束
     *
     * @param eventName  Begin 或 End
     * @param value      读到的json
     */
    public void onReadCache(@Event String eventName, String value) {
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
     * 网络请求结束
     *
     * @param statusFlag  是否成功
     * @param statusData  返回的配置数据
     * @param reasonState 已重试次数
     */
    public void onNetworkFinish(boolean statusFlag, Object statusData, int reasonState) {
    }

    /**
     * 序列化配置的开始与结束
     *
     * @param caseName Begin 或 End
     */
    public void onSerialize(String caseName) {
    }

    /**
     * 写入本地缓存的开始与结束
     *
     * @param caseName Begin 或 End
     * @param errMsg   写入的json
     */
    public void onWriteCache(String caseName, String errMsg) {
    }

    /**
     * 刷新循环的间隔改变
     *
     * @param duration 新的间隔(毫秒)
     */
    public void onLoopChanged(long duration) {
    }

    /**
     * 新配置立即生效
     *
     * @param object 生效的配置
     */
    public void onSaveToMemoryImmediately(Object object) {
    }

    /**
     * Like every method in this class it does nothing. Subclasses override what they need, and
     * calls on the base class have no effect.
     */
    public void onInit() {
    }
}
