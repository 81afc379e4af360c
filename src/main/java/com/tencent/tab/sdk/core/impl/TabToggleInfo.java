/*
 * Wraps one toggle: a key, a status and a ToggleInfo payload that are set once through Builder,
 * plus two mutable gates. isNeedToCallBackGetInvoked lets exactly one caller through over the
 * object's lifetime. isNeedToReport lets one caller through per reporting interval. Each gate
 * first reads a volatile field without locking, then checks again under its own lock object before
 * changing it. Equality and hashing look only at data, key and status, so gate state never affects
 * them.
 */
package com.tencent.tab.sdk.core.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tab.cache.StringOrDefault;

import com.tencent.tab.sdk.pbdata.GrayPolicyInfo;
import com.tencent.tab.sdk.pbdata.ToggleInfo;
import com.tencent.tab.sdk.pbdata.ToggleStatus;

/**
 * 描述一个开关和它的状态
 */
public final class TabToggleInfo {

    /**
     * Start values for a new Builder, so building with no setters gives key "default", status off
     * and no data.
     */
    @Nullable
    public static final ToggleInfo DEFAULT_DATA = null;

    public static final long DEFAULT_DATA_VERSION = 0L;

    @NonNull
    public static final String DEFAULT_KEY = "default";

    @NonNull
    public static final ToggleStatus DEFAULT_STATUS = ToggleStatus.TOGGLE_STATUS_OFF;

    /**
     * 开关具体的数据
     */
    public final ToggleInfo mData;

    /**
     * 该开关的 Key
     */
    public final String mKey;

    /**
     * 该开关目前的状态
     */
    public final ToggleStatus mStatus;

    /**
     * 只有当第一次调用 Callback 的 get 方法时是置为 true， 之后不再置为其他值。
     */
    public volatile boolean mIsHadCallBackGetInvoked;

    /**
     * 定义一个锁来保护 {@link #mIsHadCallBackGetInvoked} 的状态。
     */
    public final Object mIsHadCallBackGetInvokedLock;

    /**
     * 上次开关上报的时间
     *
     * 初始为 0，之后会被更新到上次的上报时间。
     */
    public volatile long mLastReportTime;

    /**
     * 定义一个锁来保护 {@link #mLastReportTime} 的状态。
     */
    public final Object mLastReportTimeLock;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class rather than instanceof.
        if (o == null || TabToggleInfo.class != o.getClass()) {
            return false;
        }
        TabToggleInfo that = (TabToggleInfo) o;
        // Gate fields and locks are left out, so two toggles with equal data, key and status
        // compare equal even if only one of them has reported.
        return StringOrDefault.isEqual(mData, that.mData)
                && StringOrDefault.isEqual(mKey, that.mKey)
                && mStatus == that.mStatus;
    }

    /**
     * 获取开关的具体的数据
     *
     * @return 开关的具体的数据
     */
    @Nullable
    public ToggleInfo getData() {
        return mData;
    }

    /**
     * 获取该开关的实验 ID
     *
     * @return 该开关的实验 ID
     */
    @Nullable
    public String getExperimentId() {
        // Each link is checked because String.valueOf on a null reference would return the text
        // "null" instead of null.
        if (mData != null && mData.exp_data != null && mData.exp_data.sGrayPolicyId != null) {
            return String.valueOf(mData.exp_data.sGrayPolicyId);
        }
        return null;
    }

    /**
     * 获取该开关的实验名称
     *
     * @return 该开关的实验名称
     */
    @Nullable
    public String getExperimentName() {
        if (mData != null && mData.exp_data != null) {
            // expName itself may still be null.
            return mData.exp_data.expName;
        }
        return null;
    }

    /**
     * 获取该开关的 Key
     *
     * @return 该开关的 Key
     */
    @Nullable
    public String getKey() {
        return mKey;
    }

    /**
     * 获取该开关的状态
     *
     * @return 该开关的状态
     */
    @Nullable
    public String getStatus() {
        // Reads the status inside mData, not mStatus, and returns its ordinal as a decimal string.
        // Builder sets the two separately, so they can disagree, and isOnStatus uses mStatus.
        if (mData != null && mData.status != null) {
            return String.valueOf(mData.status.ordinal());
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike.
        return StringOrDefault.hash(mData, mKey, mStatus);
    }

    /**
     * 是否需要调用 Callback 的 get 方法
     *
     * 多个线程同时调用时，通过同步锁保证只有一个线程能把 {@link #mIsHadCallBackGetInvoked}
     * 从 false 置为 true，从而 Callback 的 get 接口只会被调用一次。
     *
     * @return 如果是第一次调用则返回 true，否则返回 false
     */
    public boolean isNeedToCallBackGetInvoked() {
        // Fast path: once the flag is true, later callers return false without taking the lock.
        if (mIsHadCallBackGetInvoked) {
            return false;
        } else {
            synchronized (mIsHadCallBackGetInvokedLock) {
                // Recheck under the lock. Two threads can both see false above, but only the first
                // to enter sets the flag and gets true.
                if (mIsHadCallBackGetInvoked) {
                    return false;
                }
                mIsHadCallBackGetInvoked = true;
                return true;
            }
        }
    }

    /**
     * 是否需要进行上报
     *
     * @param toggleReportSwitchInterval 开关上报的间隔（秒），小于等于 0 时每次都需要上报
     * @return 如果当前需要进行上报则为 true，否则为 false
     */
    public boolean isNeedToReport(final long toggleReportSwitchInterval) {
        // A non-positive interval turns off throttling. The time is still recorded, without taking
        // the lock.
        if (toggleReportSwitchInterval <= 0) {
            mLastReportTime = SystemClock.elapsedRealtime();
            return true;
        }
        // Seconds to milliseconds. Example: an interval of 60 gives 60000. With a last report at
        // 10000 ms, a call at 50000 gives a difference of 40000, which is less than 60000, so it
        // returns false. A call at 70000 gives 60000, which is not less, so it goes on to the
        // lock.
        final long intervalMilliseconds = toggleReportSwitchInterval * 1000;
        final long currentMilliseconds = SystemClock.elapsedRealtime();
        // mLastReportTime starts at 0, so the first call passes as soon as elapsedRealtime reaches
        // the interval.
        if (currentMilliseconds - mLastReportTime < intervalMilliseconds) {
            return false;
        } else {
            synchronized (mLastReportTimeLock) {
                // Recheck with the same currentMilliseconds. A thread that lost the race now sees
                // the winner's newer time, the difference is below the interval or negative, and
                // it returns false.
                if (currentMilliseconds - mLastReportTime < intervalMilliseconds) {
                    return false;
                }
                // Stores a fresh clock read instead of currentMilliseconds, so the next window
                // starts from when the lock was won.
                mLastReportTime = SystemClock.elapsedRealtime();
                return true;
            }
        }
    }

    /**
     * 获取当前该开关是否为 on 的状态
     *
     * @return 当前开关的状态是否为 on
     */
    public boolean isOnStatus() {
        // Compares mStatus, not the status inside mData.
        return ToggleStatus.TOGGLE_STATUS_ON == mStatus;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TabToggleInfo {  ");
        builder.append("mData = ");
        // Prints only whether a payload exists, never its contents.
        builder.append((mData == null) ? "null" : "value");
        builder.append(", mKey = ");
        builder.append(mKey);
        builder.append(", mStatus = ");
        builder.append(mStatus);
        builder.append("  }");
        return builder.toString();
    }

    /**
     * Copies the builder's values as they are, with no null fallback. A Builder whose key was set
     * to null yields a null mKey.
     */
    public TabToggleInfo(@NonNull final Builder builder) {
        mData = Builder.getData(builder);
        mKey = Builder.getKey(builder);
        mStatus = Builder.getStatus(builder);

        mIsHadCallBackGetInvoked = false;
        // Each instance gets its own lock objects, so the gates of different toggles never block
        // each other.
        mIsHadCallBackGetInvokedLock = new Object();

        mLastReportTime = 0;
        mLastReportTimeLock = new Object();
    }

    /**
     * Fields start at the class defaults, and setters accept null and return this for chaining.
     * Each build call makes a new instance whose gates start closed to nobody, with the flag false
     * and the report time 0.
     */
    public static class Builder {

        public ToggleInfo data;

        public String key;

        public ToggleStatus status;

        public Builder() {
            data = DEFAULT_DATA;
            key = DEFAULT_KEY;
            status = DEFAULT_STATUS;
        }

        public static ToggleInfo getData(@NonNull final Builder builder) {
            return builder.data;
        }

        public static String getKey(@NonNull final Builder builder) {
            return builder.key;
        }

        public static ToggleStatus getStatus(@NonNull final Builder builder) {
            return builder.status;
        }

        public Builder setData(final ToggleInfo data) {
            this.data = data;
            return this;
        }

        public Builder setKey(final String key) {
            this.key = key;
            return this;
        }

        public Builder setStatus(final ToggleStatus status) {
            this.status = status;
            return this;
        }

        public TabToggleInfo build() {
            return new TabToggleInfo(this);
        }
    }

}
