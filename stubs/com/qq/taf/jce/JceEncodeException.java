// Stand-in for the outside JCE (TAF) serialization SDK, package com.qq.taf.jce: the error raised
// when a value cannot be encoded.
package com.qq.taf.jce;

public class JceEncodeException extends RuntimeException {
    public JceEncodeException(String message) {
        super(message);
    }
}
