/*
 * Holds one decoded config response: string and integer maps plus the raw text, which serves as
 * the version. The loopTime key sets the refresh period in seconds, and useRightNow decides
 * whether a fetched payload replaces the in-memory one at once.
 */
package app.cloudconfig.core;

import java.util.Map;

/**
 * 配置数据包实体类
 * 包含从服务器获取的配置项，业务数据内容是动态的，不应预定义数据内容
 */
public class ConfigPayload {
    /**
     * 字符串类型的配置值映射表
     * key为配置项名称，value为配置项的字符串值
     */
    public Map<String, String> stringValues;

    /**
     * 整型类型的配置值映射表
     * key为配置项名称，value为配置项的整型值
     */
    public Map<String, Integer> intValues;

    /**
     * 接口返回的原文本,也做为版本号使用
     */
    public String text = "";

    /**
     * 获取配置的循环时间
     * 从整型配置表中获取"loopTime"的值，单位为秒
     * 
     * @return 循环时间(秒)，如果未配置则返回0
     */
    public int getLoopTime() {
        if (intValues == null || !intValues.containsKey("loopTime")) {
            // A missing map or key gives 0, which stops the periodic refresh.
            return 0;
        }
        Integer loopTime = intValues.get("loopTime");
        return loopTime.intValue();
    }


    /**
     * 判断是否立即使用配置
     * 从整型配置表中获取"useRightNow"标志，当值为1时表示立即使用
     * 
     * @return true表示立即使用配置，false表示正常处理
     */
    public boolean isUseRightNow() {
        // Only the value 1 counts; 0, 2 or a missing key all read as false.
        return intValues != null 
                && intValues.containsKey("useRightNow")
                && intValues.get("useRightNow").intValue() == 1;
    }
    
    /**
     * 获取原文本
     * @return 原文本
     */
    public String getText() {
        return text == null ? "" : text;
    }
}
