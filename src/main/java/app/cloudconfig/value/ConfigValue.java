package app.cloudconfig.value;

import app.cloudconfig.CloudConfigManager;

/**
 * <p>用于封装一个配置值，是业务最终使用的类 </p>
 * <p>实现类需重写 loadValue() 方法</p>
 * <p>增加异常捕获：</p>
 * <ul>
 *     <li>loadValue()过程发生异常，默认值有效，记录日志</li>
 *     <li>defaultValue 为 null，默认值自然就为 null</li>
 * </ul>
 * <p>Debug 模式行为变更：loadValue()过程发生异常时会直接抛出异常</p>
 * <pre>
 *       String key = "nickName";
 *       ConfigValue<String> value0 = new ConfigValue<String>(key, "Android"){
 *           {@literal @}Override
 *           public String loadValue() {
 *               return ConfigStore.getString(key);
 *           }
 *       };
 *
 *       String value = value0.get();
 * </pre>
 */
public abstract class ConfigValue<T> {
    public String key;

    public T defaultValue;

    public ConfigValue(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // 子类实现
    public abstract T loadValue();

    /**
     * @return 优先返回loadValue()的值，为null的话再返回默认值
     */
    public T get() {
        // A null from loadValue, or an exception in release mode, yields defaultValue. Callers see
        // null only when the default is null.
        T value = null;

        try {
            value = loadValue();
        } catch (Exception e) {
            if (CloudConfigManager.isDebug()) {
                // This rethrow compiles because loadValue declares no checked exceptions. In debug
                // mode it reaches the caller of get().
                throw e;// 抛出异常
            }
            e.printStackTrace();
        }
        return value == null ? defaultValue : value;
    }
}
