// Stand-in for the outside JCE (TAF) serialization SDK, package com.qq.taf.jce: the error raised
// when a stream cannot be decoded (a required tag is missing, a type does not match, data ends).
package com.qq.taf.jce;

public class JceDecodeException extends RuntimeException {
    public JceDecodeException(String message) {
        super(message);
    }
}
