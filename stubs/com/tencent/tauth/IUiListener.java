// Stand-in for the outside QQ open SDK (com.tencent.tauth / connect / open), written from its callers.
package com.tencent.tauth;

/** Result of a sign-in or share. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    /** A non-fatal notice; listeners that do not care about notices need not handle it. */
    default void onWarning(int code) {
    }
}
