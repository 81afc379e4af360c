/*
 * Result holder with final fields, filled through its Builder: callers set the codes and messages,
 * call build, then read them back or test isSuccess. A Builder that is never touched yields a
 * failure with error code 0 and empty messages.
 */
package com.tencent.tab.sdk.core.export.injector.network;

/**
 * Outcome of a TAB request: resultCode 1 with a message on success, -1 on failure with the
 * network error code and message.
 */
public final class TabNetworkError {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAIL = -1;

    private final int resultCode;
    private final String resultMessage;
    private final int errorCode;
    private final String errorMessage;

    private TabNetworkError(Builder builder) {
        this.resultCode = builder.resultCode;
        this.resultMessage = builder.resultMessage;
        this.errorCode = builder.errorCode;
        this.errorMessage = builder.errorMessage;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Looks only at resultCode. A success code with a non-zero errorCode still reports true, and
     * any code other than 1, not just -1, reports false.
     */
    public boolean isSuccess() {
        return resultCode == RESULT_SUCCESS;
    }

    @Override
    public String toString() {
        return "TabNetworkError{resultCode=" + resultCode + ", resultMessage=" + resultMessage
                + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }

    public static final class Builder {
        /**
         * Defaults to failure, so a builder that never calls resultCode builds an error.
         */
        private int resultCode = RESULT_FAIL;
        private String resultMessage = "";
        /**
         * Stays 0 unless set. Null passed to either message setter replaces the empty default with
         * null.
         */
        private int errorCode;
        private String errorMessage = "";

        public Builder resultCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        public Builder resultMessage(String resultMessage) {
            this.resultMessage = resultMessage;
            return this;
        }

        public Builder errorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder errorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public TabNetworkError build() {
            return new TabNetworkError(this);
        }
    }
}
