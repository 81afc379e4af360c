package app.live.api.toast;

import app.live.api.LiveComponent;

/**
 * The live SDK's toast service. type picks the toast style (0 plain, 1 warning, 2 success); the
 * other names stand for the same two calls.
 */
public interface ToastHelper extends LiveComponent {
    void showToast(CharSequence text, int type);

    void showToast(int resId, int type);

    default void showToast(CharSequence text) {
        showToast(text, 0);
    }

    default void showToast(int resId) {
        showToast(resId, 0);
    }

    default void show(CharSequence text) {
        showToast(text, 0);
    }

    default void show(CharSequence text, int type) {
        showToast(text, type);
    }

    default void showText(CharSequence text) {
        showToast(text, 0);
    }

    default void t(CharSequence text) {
        showToast(text, 0);
    }

    default void showToastText(CharSequence text, int type) {
        showToast(text, type);
    }

    default void showMessage(CharSequence text, int type) {
        showToast(text, type);
    }

    default void showTip(int resId) {
        showToast(resId, 0);
    }

    default void showTip(CharSequence text) {
        showToast(text, 0);
    }

    /**
     * A notice is shown as a toast; warning marks it as a warning.
     */
    default void showNotice(CharSequence text, boolean warning) {
        showToast(text, warning ? 1 : 0);
    }
}
