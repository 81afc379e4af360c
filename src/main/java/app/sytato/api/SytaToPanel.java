/*
 * Contract for a UI component that builds its view from a SytaToMediaInfo, opens or closes, shows
 * messages and notices, and reports ticks and closing through its nested callbacks.
 */
package app.sytato.api;

import android.view.ViewGroup;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * Live连麦面板
 */
public interface SytaToPanel extends UIOuter {

    interface CloseCallback {
        void onClose();
    }

    interface TickListener {
        void onTick(long elapsedSeconds);
    }

    ViewGroup createSytaToView(boolean isMainView, SytaToMediaInfo mediaInfo);

    void setOpen(boolean open);

    void showMessage(boolean success, String message);

    void setContainer(ViewGroup container);

    void setTickListener(TickListener tickListener);

    void setCloseCallback(CloseCallback closeCallback);

    void setToastProvider(ToastProvider toastProvider);

    public void showNotice(boolean success, String notice);
}
