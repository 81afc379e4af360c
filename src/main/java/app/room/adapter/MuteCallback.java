/*
 * Receives the result of a mute request. On success it logs, then syncs the view's open state and
 * the state presenter's video flag to the module's muted field. On failure it logs the code and
 * message and shows a toast with the error text.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorSytaToAVModule;

import app.sytato.mute.MuteAudioCallback;

public class MuteCallback implements MuteAudioCallback {

    public final AnchorSytaToAVModule sytaToAVModule;

    public MuteCallback(AnchorSytaToAVModule module) {
        sytaToAVModule = module;
    }

    @Override
    public void onMuteSuccess() {
        sytaToAVModule.getLog().i("SytaTo|AnchorSytaToAVModule", "onMuteSuccess:");
        sytaToAVModule.sytaToView.setOpen(sytaToAVModule.muted);
        if (sytaToAVModule.sytaToStatePresenter != null) {
            // The presenter may be absent. The view above is updated either way.
            sytaToAVModule.sytaToStatePresenter.setVideoEnabled(sytaToAVModule.muted);
        }
    }

    @Override
    public void onMuteError(int code, String errorInfo) {
        sytaToAVModule.getLog().i("SytaTo|AnchorSytaToAVModule", "onMuteError:"
                + "code=" + code + ";msg=" + errorInfo);
        if (sytaToAVModule.toast != null) {
            sytaToAVModule.toast.showToast("静音失败：" + errorInfo,
                    1);
        }
    }

}
