// Stand-in for the outside Halley downloader SDK (com.tencent.halley.common), written from its
// callers: raised when a task cannot be started or resumed.
package com.tencent.halley.common;

public class HalleyException extends Exception {
    public HalleyException(String message) {
        super(message);
    }
}
