/*
 * Supplies a ToastHelper; SytaToPanel.setToastProvider accepts one.
 */
package app.sytato.api;

import app.live.api.toast.ToastHelper;

public interface ToastProvider {
    ToastHelper getToast();
}
