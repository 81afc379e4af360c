/*
 * Carries a player-wrapper failure as a runtime exception whose data sits in three holders: common
 * info (state, message, timestamp, retry type, subtype), error info (code, model, what, detail,
 * extra) and retry info (count, options, extra). The constructor is private, so instances come
 * only from ExceptionBuilder: callers chain setters, then build() copies each builder field into
 * the matching holder. The retry type chooses how the failure is handled, taking 1, 2, 4 or 5 from
 * the named setters and 3 from setDiscard.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.common;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.playerwrapper.player.state.PlayerState;
import com.tencent.qqlive.tvkplayer.vinfo.callback.VinfoParams;

/**
 * 播放器封装类的异常
 */
public class TVKPlayerWrapperException extends RuntimeException {

    // 瞬间
    public static final int IMMEDIATE = 0;
    // 中等
    public static final int MEDIUM = 1;
    // 低
    public static final int LOW = 2;
    // 警告模式
    public static final int WARNING = 1;
    // 错误模式
    public static final int ERROR = 2;
    // 致命模式
    public static final int FATAL = 3;
    // 弃用模式
    public static final int DISCARD = 3;

    /**
     * 异常的构造器
     */
    public static class ExceptionBuilder {

        public PlayerState state;
        public String message;
        public int retryType = 1; // 默认 1:播放源重试; 2:播放器重试;3:丢弃;4:普通重试; 5:强制刷新
        /**
         * Starts as an empty RetryExtra from the constructor; build() passes this same object on,
         * so every exception built from one builder shares it.
         */
        public RetryExtra retryInfo;

        /**
         * Each builder owns one VinfoParams; build() hands this same instance to the exception
         * rather than a copy, so option setters called after build() also change that exception's
         * options.
         */
        public VinfoParams mOptions = new VinfoParams();

        public int errorCode;
        public int errorModel;
        public int errorWhat;
        public int subType = 0;
        public int retryCount;
        public String detail = "";
        /**
         * Stays null unless setExtra is called, and build() copies it as is.
         */
        public String extra;
        /**
         * Left at 0 unless setTimestamp is called; build() does not stamp the time itself.
         */
        public long timestamp;


        /**
         * The message becomes both the exception's own message and commInfo.message.
         */
        public ExceptionBuilder(PlayerState state, @NonNull String message) {
            this.state = state;
            this.message = message;
            retryInfo = new RetryExtra();
        }

        public ExceptionBuilder setDetail(@NonNull String detail) {
            this.detail = detail;
            return this;
        }

        public ExceptionBuilder setExtra(@NonNull String extra) {
            this.extra = extra;
            return this;
        }

        public ExceptionBuilder setSourceRetry() {
            this.retryType = 1;
            return this;
        }

        public ExceptionBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ExceptionBuilder setPlayerRetry() {
            this.retryType = 2;
            return this;
        }

        public ExceptionBuilder setDiscard() {
            this.retryType = 3;
            return this;
        }

        public ExceptionBuilder setRetry() {
            this.retryType = 4;
            return this;
        }

        public ExceptionBuilder setReopen(){
            this.retryType = 5;
            return this;
        }

        public ExceptionBuilder setOptions(@NonNull VinfoParams options) {
            // Copies the caller's values into the builder's own params instead of keeping the
            // caller's object, so later changes to options do not reach this builder.
            this.mOptions.copyFrom(options);
            return this;
        }

        public ExceptionBuilder setOptionString(String value) {
            this.mOptions.setStreamId(value);
            return this;
        }

        public ExceptionBuilder setOptionFlagA(boolean flagA) {
            this.mOptions.setHdrEnabled(flagA);
            return this;
        }

        public ExceptionBuilder setOptionFlagB(boolean flagB) {
            this.mOptions.setCacheOnly(flagB);
            return this;
        }

        public ExceptionBuilder setOptionFlagC(boolean flagC) {
            this.mOptions.setReportEnabled(flagC);
            return this;
        }

        public ExceptionBuilder setOptionFlagD(boolean flagD) {
            this.mOptions.setAutoSwitch(flagD);
            return this;
        }

        public ExceptionBuilder setOptionFlagE(boolean flagE) {
            this.mOptions.setUseCache(flagE);
            return this;
        }

        /**
         * Sets the retry count inside the options, which is separate from the retryCount field
         * that setRetryCount fills and build() puts in retryInfo.retryCount.
         */
        public ExceptionBuilder setOptionInt(int retryCount) {
            this.mOptions.setRetryCount(retryCount);
            return this;
        }

        public ExceptionBuilder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public ExceptionBuilder setErrorModel(int errorModel) {
            this.errorModel = errorModel;
            return this;
        }

        public ExceptionBuilder setErrorWhat(int errorWhat) {
            this.errorWhat = errorWhat;
            return this;
        }

        public ExceptionBuilder setSubType(int subType) {
            this.subType = subType;
            return this;
        }

        public ExceptionBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * Every call makes a new exception, but options and retryExtra are shared objects, not
         * copies, across all exceptions built from this builder.
         */
        public TVKPlayerWrapperException build() {
            TVKPlayerWrapperException wrapperException = new TVKPlayerWrapperException(message);
            wrapperException.commInfo.retryType = retryType;
            wrapperException.commInfo.state = state;
            wrapperException.commInfo.message = message;
            wrapperException.commInfo.subType = subType;
            wrapperException.commInfo.timestamp = timestamp;
            wrapperException.errInfo.errorCode = errorCode;
            wrapperException.errInfo.errorModel = errorModel;
            wrapperException.errInfo.errorWhat = errorWhat;
            wrapperException.errInfo.detail = detail;
            wrapperException.errInfo.extra = extra;
            wrapperException.retryInfo.retryCount = retryCount;
            wrapperException.retryInfo.options = mOptions;
            wrapperException.retryInfo.retryExtra = retryInfo;
            return wrapperException;
        }
    }

    // 一秒钟
    public static final int MEDIUM_INTERVAL_TIME = 1 * 1000;
    // 十秒钟
    public static final int LOW_INTERVAL_TIME = 10 * 1000;
    /**
     * Values stored in commInfo.retryType; 3, set by setDiscard, has no name in this group, and
     * DISCARD above also equals 3.
     */
    public static final int SOURCE_RETRY = 1;
    public static final int PLAYER_RETRY = 2;
    public static final int RETRY = 4;
    public static final int REOPEN = 5;

    public CommInfo commInfo;
    public ErrorInfo errInfo;
    public RetryInfo retryInfo;

    /**
     * Fills every holder with default objects so no holder is null even without the builder;
     * build() then swaps in the builder's options and retryExtra.
     */
    private TVKPlayerWrapperException(String message) {
        super(message);
        commInfo = new CommInfo();
        errInfo = new ErrorInfo();
        retryInfo = new RetryInfo();
        retryInfo.options = new VinfoParams();
        retryInfo.retryExtra = new RetryExtra();
    }

    public static class CommInfo {
        public String message;
        public PlayerState state;
        // 时间戳
        public long timestamp;
        // 错误处理方式
        public int retryType;
        // 错误子类型，没有可以填0
        public int subType;
    }

    public static class ErrorInfo {
        public int errorCode;
        public int errorModel;
        public int errorWhat;
        public String detail;
        public String extra;
    }

    /**
     * Has no members; it serves only as a holder object that builders and exceptions pass along.
     */
    public static class RetryExtra {

    }

    public static class RetryInfo {
        public int retryCount;
        public VinfoParams options;
        public RetryExtra retryExtra;
    }
}
