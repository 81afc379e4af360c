package app.sytato.core;

import live.linkmic.core.LinkMicCallback;

/**
 * Callback of a link-mic close request (a refresh that closes the link-mic switch): only the close
 * results are handled by its users; the open results do not concern such a request.
 */
public abstract class SytaToRequestCallback implements LinkMicCallback {

    @Override
    public void onOpenSytaToSuccess() {
    }

    @Override
    public void onOpenSytaToError(int errCode, String errInfo) {
    }
}
