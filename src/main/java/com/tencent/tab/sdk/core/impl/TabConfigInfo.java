/*
 * Wraps one config entry (the raw item, its key, its string value and a caller-supplied fallback)
 * and turns the string value into typed results. Each typed getter without arguments picks a
 * fallback from the runtime type of the stored default and passes it to its deprecated overload.
 * That overload parses the value and returns the fallback on any exception. equals and hashCode
 * both use the raw item, key and value but not the default. Two volatile fields, each guarded by
 * its own lock, let callers fire the first-get callback only once and throttle reporting per
 * entry.
 */
package com.tencent.tab.sdk.core.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.api.ITabConfigData;
import com.tencent.tab.sdk.pbdata.GrayPolicyInfo;
import com.tencent.tab.sdk.pbdata.RconfigItem;

import app.tab.cache.StringOrDefault;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Config 模块的扩展信息类，包含分发参数
 */
public final class TabConfigInfo {
    /**
     * Charset name used by getBytesValue to encode the value; it is resolved with Charset.forName
     * on every call.
     */
    public static final String BYTES_CHARSET_NAME = "UTF-8";

    /**
     * Starting values for the Builder, so any field the caller never sets stays null in the built
     * instance.
     */
    public static final RconfigItem DEFAULT_DATA = null;
    public static final long DEFAULT_DATA_VERSION = 0L;
    public static final String DEFAULT_KEY = null;
    public static final String DEFAULT_VALUE = null;
    public static final Object DEFAULT_DEFAULT_VALUE = null;

    // 正则pattern
    public static final Pattern REGEX_PATTERN_TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /**
     * Both patterns must match the whole value, ignoring case, with no trimming: " true" with a
     * leading space matches neither and falls to the fallback. The empty alternative at the end
     * lets an empty value read as false. The true pattern is tried first.
     */
    public static final Pattern REGEX_PATTERN_FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    // 单个参数
    public final RconfigItem mData;            // 原始数据（参数内容 + 分发参数）
    public final String mKey;                  // 参数Key
    public final String mValue;                // 参数Value
    /**
     * Its runtime type decides which no-argument getter can use it: a Boolean only feeds
     * getBooleanValue, and every other getter then falls back to its own zero or empty constant.
     */
    public final Object mDefaultValue;         // 参数缺省值

    // 线程同步
    public volatile long mLastReportTime;
    /**
     * mLastReportTime holds the elapsedRealtime of the last report that isNeedToReport let through
     * and starts at 0. This lock serialises updates so that two threads inside the same window
     * cannot both get true.
     */
    public final Object mLastReportTimeLock;

    /**
     * Set once by isNeedToCallBackGetInvoked and never cleared. It is volatile so the unlocked
     * fast-path read sees a write made under the lock.
     */
    public volatile boolean mIsHadCallBackGetInvoked;
    public final Object mIsHadCallBackGetInvokedLock;


    /**
     * 构造者
     */
    @SuppressWarnings("UnusedReturnValue")
    public static class Builder {
        /**
         * Builder fields are public and start at the null defaults. build copies them without any
         * checks, so a missing key or value is carried into the instance.
         */
        public RconfigItem data = TabConfigInfo.DEFAULT_DATA;
        public String key = TabConfigInfo.DEFAULT_KEY;
        public String value = TabConfigInfo.DEFAULT_VALUE;
        public Object defaultValue = TabConfigInfo.DEFAULT_DEFAULT_VALUE;

        /**
         * 获取 data
         */
        public static RconfigItem getData(Builder builder) {
            // The static accessors take the builder explicitly; the constructor reads all four
            // fields through them.
            return builder.data;
        }

        /**
         * 获取 key
         */
        public static String getKey(Builder builder) {
            return builder.key;
        }

        /**
         * 获取 value
         */
        public static String getValue(Builder builder) {
            return builder.value;
        }

        /**
         * 获取 defaultValue
         */
        public static Object getDefaultValue(Builder builder) {
            return builder.defaultValue;
        }

        /**
         * 设置 data
         */
        public Builder setData(RconfigItem data) {
            this.data = data;
            return this;
        }

        /**
         * 设置 key
         */
        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * 设置 value
         */
        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * 设置 defaultValue
         */
        public Builder setDefaultValue(Object defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        /**
         * build one instance
         */
        public TabConfigInfo build() {
            // Each call creates a new instance. Because the constructor copies the references into
            // final fields, setter calls made on the builder afterwards do not affect instances
            // already built.
            return new TabConfigInfo(this);
        }
    }

    /**
     * 构造函数
     */
    public TabConfigInfo(@NonNull Builder builder) {
        mData = TabConfigInfo.Builder.getData(builder);
        mKey = TabConfigInfo.Builder.getKey(builder);
        mValue = TabConfigInfo.Builder.getValue(builder);
        mDefaultValue = TabConfigInfo.Builder.getDefaultValue(builder);
        // Each instance gets its own two lock objects, so throttling and the callback flag never
        // contend across entries.
        mIsHadCallBackGetInvokedLock = new Object();
        mLastReportTimeLock = new Object();
    }

    /**
     * 获取默认 boolean 值
     */
    private boolean getDefaultBooleanValue() {
        // Only a Boolean counts; any other type, or null, yields false.
        if (mDefaultValue instanceof Boolean) {
            return ((Boolean)(mDefaultValue)).booleanValue();
        } else {
            return false;
        }
    }

    /**
     * 获取默认 byte[] 值
     */
    private byte[] getDefaultBytesValue() {
        // Only a byte[] default is used; otherwise the shared ITabConfigData constant is returned.
        if (mDefaultValue instanceof byte[]) {
            return (byte[])mDefaultValue;
        } else {
            return ITabConfigData.DEFAULT_VALUE_BYTES;
        }
    }

    /**
     * 获取默认 double 值
     */
    private double getDefaultDoubleValue() {
        // Requires a Double exactly, so a Float or Integer default is ignored. For example, a
        // default of Integer 3 makes getDoubleValue return 0.0 for an unparsable value.
        if (mDefaultValue instanceof Double) {
            return ((Double)mDefaultValue).doubleValue();
        } else {
            return 0.0;
        }
    }

    /**
     * 获取默认 float 值
     */
    private float getDefaultFloatValue() {
        if (mDefaultValue instanceof Float) {
            return ((Float)mDefaultValue).floatValue();
        } else {
            return 0.0F;
        }
    }

    /**
     * 获取默认 int 值
     */
    private int getDefaultIntValue() {
        if (mDefaultValue instanceof Integer) {
            return ((Integer)mDefaultValue).intValue();
        } else {
            return 0;
        }
    }

    /**
     * 获取默认 JSONArray 值
     */
    private JSONArray getDefaultJSONArrayValue() {
        if (mDefaultValue instanceof JSONArray) {
            return (JSONArray)mDefaultValue;
        } else {
            return ITabConfigData.DEFAULT_VALUE_JSON_ARRAY;
        }
    }

    /**
     * 获取默认 JSONObject 值
     */
    private JSONObject getDefaultJSONObjectValue() {
        if (mDefaultValue instanceof JSONObject) {
            return (JSONObject)mDefaultValue;
        } else {
            return ITabConfigData.DEFAULT_VALUE_JSON_OBJECT;
        }
    }

    /**
     * 获取默认 long 值
     */
    private long getDefaultLongValue() {
        // For example, with a stored default of Integer 5 and the value "abc", this returns 0L, so
        // getLongValue also yields 0L and not 5.
        if (mDefaultValue instanceof Long) {
            return ((Long)mDefaultValue).longValue();
        } else {
            return 0L;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // An exact class comparison is used instead of instanceof, so equality stays symmetric.
        if (obj == null || obj.getClass() != TabConfigInfo.class) {
            return false;
        }

        TabConfigInfo one = (TabConfigInfo) obj;
        // The fallback default is left out, so two entries that differ only in their default are
        // equal. hashCode hashes the same three fields, which keeps the two methods consistent.
        return StringOrDefault.isEqual(mData, one.mData)
                && StringOrDefault.isEqual(mKey, one.mKey)
                && StringOrDefault.isEqual(mValue, one.mValue);
    }

    /**
     * 获取 boolean 值
     *
     * @return 成功返回解析的 boolean 值，失败返回默认值
     */
    public boolean getBooleanValue() {
        // Example: "Yes" gives true and "off" gives false. "2" matches neither pattern, so it
        // yields the fallback from getDefaultBooleanValue.
        return getBooleanValue(getDefaultBooleanValue());
    }

    /**
     * 获取 boolean 值
     *
     * @param defaultValue 缺省值
     * @return 成功返回解析的 boolean 值，失败返回缺省值
     */
    @Deprecated
    public boolean getBooleanValue(boolean defaultValue) {
        try {
            // A null value makes matcher throw a NullPointerException, which the catch turns into
            // the fallback.
            if (REGEX_PATTERN_TRUE.matcher(mValue).matches()) {
                return true;
            } else if (REGEX_PATTERN_FALSE.matcher(mValue).matches()) {
                return false;
            } else {
                return defaultValue;
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 获取 byte[] 值
     *
     * @return 成功返回解析的 byte[] 值，失败返回默认值
     */
    public byte[] getBytesValue() {
        return getBytesValue(getDefaultBytesValue());

    }

    /**
     * 获取 byte[] 值
     *
     * @param defaultValue 缺省值
     * @return 成功返回解析的 byte[] 值，失败返回缺省值
     */
    @Deprecated
    public byte[] getBytesValue(byte[] defaultValue) {
        try {
            // Encoding a non-null String cannot fail here; the catch covers a null value.
            return mValue.getBytes(Charset.forName(BYTES_CHARSET_NAME));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 获取条件 Id
     */
    public String getConditionId() {
        // condition_id is null-checked before String.valueOf, so a missing id yields null instead
        // of the text "null".
        if (mData != null && mData.condition_id != null) {
            return String.valueOf(mData.condition_id);
        } else {
            return null;
        }
    }

    /**
     * 获取完整数据内容
     */
    public RconfigItem getData() {
        return mData;
    }

    /**
     * 获取 double 值
     *
     * @return 成功返回解析的 double 值，失败返回默认值
     */
    public double getDoubleValue() {
        return getDoubleValue(getDefaultDoubleValue());
    }

    /**
     * 获取 double 值
     *
     * @param defaultValue 缺省值
     * @return 成功返回解析的 double 值，失败返回缺省值
     */
    @Deprecated
    public double getDoubleValue(double defaultValue) {
        try {
            // Double.parseDouble throws NullPointerException on null and NumberFormatException on
            // text such as "abc"; both are caught.
            return Double.parseDouble(mValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 获取实验ID
     */
    public String getExperimentId() {
        // Each level is null-checked, so an item without experiment data yields null rather than
        // String.valueOf producing "null".
        if (mData != null && mData.exp_data != null
                && mData.exp_data.sGrayPolicyId != null) {
            return String.valueOf(mData.exp_data.sGrayPolicyId);
        } else {
            return null;
        }
    }

    /**
     * 获取实验名称
     */
    public String getExperimentName() {
        if (mData != null && mData.exp_data != null) {
            return mData.exp_data.expName;
        } else {
            return null;
        }
    }

    /**
     * 获取 float 值
     *
     * @return 成功返回解析的 float 值，失败返回默认值
     */
    public float getFloatValue() {
        return getFloatValue(getDefaultFloatValue());
    }

    /**
     * 获取 float 值
     *
     * @param defaultValue 缺省值
     * @return 成功返回解析的 float 值，失败返回缺省值
     */
    @Deprecated
    public float getFloatValue(float defaultValue) {
        try {
            return Float.parseFloat(mValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 获取 int 值
     *
     * @return 成功返回解析的 int 值，失败返回默认值
     */
    public int getIntValue() {
        return getIntValue(getDefaultIntValue());
    }

    /**
     * 获取 int 值
     *
     * @param defaultValue 缺省值
     * @return 成功返回解析的 int 值，失败返回缺省值
     */
    @Deprecated
    public int getIntValue(int defaultValue) {
        try {
            // Only base-10 integers within int range parse: "42" gives 42, while "4.2" or
            // "2147483648" throw and return the fallback.
            return Integer.parseInt(mValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 获取 JSONArray 值
     *
     * @return 成功返回解析的 JSONArray 值，失败返回默认值
     */
    public JSONArray getJSONArrayValue() {
        return getJSONArrayValue(getDefaultJSONArrayValue());
    }

    /**
     * 获取 JSONArray 值
     *
     * @param defaultValue 缺省值
     * @return 成功返回解析的 JSONArray 值，失败返回缺省值
     */
    @Deprecated
    public JSONArray getJSONArrayValue(JSONArray defaultValue) {
        try {
            // Any text that is not a JSON array, such as a JSON object or null, ends in the catch
            // and returns the fallback.
            return new JSONArray(mValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 获取 JSONObject 值
     *
     * @return 成功返回解析的 JSONObject 值，失败返回默认值
     */
    public JSONObject getJSONObjectValue() {
        return getJSONObjectValue(getDefaultJSONObjectValue());
    }

    /**
     * 获取 JSONObject 值
     *
     * @param defaultValue 缺省值
     * @return 成功返回解析的 JSONObject 值，失败返回缺省值
     */
    @Deprecated
    public JSONObject getJSONObjectValue(JSONObject defaultValue) {
        try {
            return new JSONObject(mValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 获取 Config 模块单个参数的 Key
     */
    public String getKey() {
        return mKey;
    }

    /**
     * 获取 long 值
     *
     * @return 成功返回解析的 long 值，失败返回默认值
     */
    public long getLongValue() {
        return getLongValue(getDefaultLongValue());
    }

    /**
     * 获取 long 值
     *
     * @param defaultValue 缺省值
     * @return 成功返回解析的 long 值，失败返回缺省值
     */
    @Deprecated
    public long getLongValue(long defaultValue) {
        try {
            return Long.parseLong(mValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 获取 String 值
     */
    public String getStringValue() {
        // Returns the raw value with no parsing and no fallback, so an unset value comes back as
        // null. getValue returns the same field.
        return mValue;
    }

    /**
     * 获取 Config 单个参数的 value
     */
    public String getValue() {
        return mValue;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal entries always share a hash.
        return StringOrDefault.hash(mData, mKey, mValue);
    }

    /**
     * 是否需要回调 get 调用，只有第一次返回 true
     */
    public boolean isNeedToCallBackGetInvoked() {
        // Fast path without locking once the flag is set. The second check inside the lock makes
        // sure only one of several racing callers gets true.
        if (mIsHadCallBackGetInvoked) {
            return false;
        } else {
            synchronized (mIsHadCallBackGetInvokedLock) {
                if (mIsHadCallBackGetInvoked) {
                    return false;
                }
                else {
                    mIsHadCallBackGetInvoked = true;
                    return true;
                }
            }
        }
    }

    /**
     * 是否需要上报
     *
     * @param time 上报时间间隔，单位是s
     * @return true 表示需要上报，false表示不需要
     */
    public boolean isNeedToReport(long time) {
        // A zero or negative interval turns throttling off: every call returns true and records
        // the time without taking the lock.
        if (time <= 0) {
            // 不去重
            mLastReportTime = SystemClock.elapsedRealtime();
            return true;
        } else {
            // The interval is given in seconds. For example, time 60 gives 60000 ms; if the last
            // report was at 10000 ms of uptime and now is 50000, the 40000 ms gap is under 60000,
            // so the result is false.
            long milliseconds = (long) 1000 * time;
            long now = SystemClock.elapsedRealtime();
            // This unlocked check runs first. Because mLastReportTime starts at 0, the first call
            // reports as soon as uptime exceeds the interval.
            if (now - mLastReportTime < milliseconds) {
                return false;
            } else {
                synchronized (mLastReportTimeLock) {
                    // Rechecked under the lock because another thread may have just reported. now
                    // was read before waiting for the lock, and the stored time is set from a
                    // fresh reading.
                    if (now - mLastReportTime < milliseconds) {
                        return false;
                    } else {
                        mLastReportTime = SystemClock.elapsedRealtime();
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // Prints only whether the raw item is present, never its contents.
        return "TabConfigInfo {" +
                "  mData = " + (mData == null ? "null" : "value") +
                ", mKey = " + mKey +
                ", mValue = " + mValue +
                "  }";
    }
}
