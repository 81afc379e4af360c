/*
 * Holds a response body passed in through its Builder. Data is null unless set, and the array is
 * kept and returned by reference rather than copied.
 */
package com.tencent.tab.sdk.core.export.injector.network.response;

/**
 * The body of a bytes response.
 */
public final class TabNetworkBytesResponse {
    private final byte[] data;

    private TabNetworkBytesResponse(Builder builder) {
        this.data = builder.data;
    }

    public byte[] getData() {
        return data;
    }

    public static final class Builder {
        private byte[] data;

        public Builder data(byte[] data) {
            this.data = data;
            return this;
        }

        public TabNetworkBytesResponse build() {
            return new TabNetworkBytesResponse(this);
        }
    }
}
