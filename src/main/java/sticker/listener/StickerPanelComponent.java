/*
 * Sticker panel UI component that takes action, visibility and logger listeners and can be set
 * loading or enabled.
 */
package sticker.listener;

import com.tencent.ilive.uicomponent.UIOuter;

public interface StickerPanelComponent extends UIOuter {

    void setActionListener(ActionListener listener);

    void setVisibilityListener(VisibilityListener visibilityListener);

    void setLoggerProvider(LoggerProvider loggerProvider);

    void setLoading(boolean show);

    void setEnabled(boolean switchOn);
}
