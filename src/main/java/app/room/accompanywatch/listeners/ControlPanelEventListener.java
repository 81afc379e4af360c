/*
 * Bridges the video control panel's UI callbacks to the anchor video control module. Each button
 * click with its type and each seek with its progress and seek type are forwarded as received,
 * with no filtering, conversion or state of their own.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;
import com.tencent.ilive.videocontrolpanelcomponentinterface.ButtonType;
import com.tencent.ilive.videocontrolpanelcomponentinterface.SeekType;
import live.ui.controlpanel.ControlPanelListener;

public class ControlPanelEventListener implements ControlPanelListener {

    private final AnchorVideoControlModule module;

    public ControlPanelEventListener(AnchorVideoControlModule module) {
        this.module = module;
    }

    @Override
    public void onButtonClick(ButtonType type) {
        module.onButtonClick(type);
    }

    @Override
    public void onSeek(long progress, SeekType seekType) {
        module.onSeek(progress, seekType);
    }
}
