/*
 * Generic result callback; both the value and the failure message may be null.
 */
package app.live.callback2;

import androidx.annotation.Nullable;

/**
 * 返回结果回调（泛型）。
 *
 */
public interface ResultCallback<T> {
    void onSuccess(@Nullable T t);
    void onFailure(int code, @Nullable String msg);
}
