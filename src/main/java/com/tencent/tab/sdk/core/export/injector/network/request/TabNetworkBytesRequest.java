/*
 * Request holder filled through its Builder and read by the host network: method, address, body
 * and three optional timeouts. Build takes the builder's values once, so later builder calls do
 * not change a request already built.
 */
package com.tencent.tab.sdk.core.export.injector.network.request;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkMethod;

/**
 * A request with a bytes body. Timeouts are in seconds; null leaves the network's default.
 */
public final class TabNetworkBytesRequest {
    private final TabNetworkMethod method;
    private final String url;
    /**
     * The body array is stored and returned as the same reference, so edits to it after build show
     * in the request.
     */
    private final byte[] data;
    /**
     * Boxed so an unset timeout can be told apart from 0; a value set to 0 stays 0.
     */
    private final Integer connTimeOut;
    private final Integer readTimeOut;
    private final Integer writeTimeOut;

    private TabNetworkBytesRequest(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.data = builder.data;
        this.connTimeOut = builder.connTimeOut;
        this.readTimeOut = builder.readTimeOut;
        this.writeTimeOut = builder.writeTimeOut;
    }

    public TabNetworkMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getData() {
        return data;
    }

    public Integer getConnTimeOut() {
        return connTimeOut;
    }

    public Integer getReadTimeOut() {
        return readTimeOut;
    }

    public Integer getWriteTimeOut() {
        return writeTimeOut;
    }

    public static final class Builder {
        /**
         * POST unless method is called; passing null stores null.
         */
        private TabNetworkMethod method = TabNetworkMethod.POST;
        /**
         * Has no default and build does not check it, so a request built without url carries null.
         */
        private String url;
        private byte[] data;
        private Integer connTimeOut;
        private Integer readTimeOut;
        private Integer writeTimeOut;

        public Builder method(TabNetworkMethod method) {
            this.method = method;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder data(byte[] data) {
            this.data = data;
            return this;
        }

        /**
         * Takes a primitive int, so once a timeout is set this builder cannot clear it back to
         * null.
         */
        public Builder connTimeOut(int seconds) {
            this.connTimeOut = seconds;
            return this;
        }

        public Builder readTimeOut(int seconds) {
            this.readTimeOut = seconds;
            return this;
        }

        public Builder writeTimeOut(int seconds) {
            this.writeTimeOut = seconds;
            return this;
        }

        public TabNetworkBytesRequest build() {
            return new TabNetworkBytesRequest(this);
        }
    }
}
