package live.linkmic.core;

/**
 * Results of opening and closing the anchor's link-mic switch.
 */
public interface LinkMicCallback {

    void onOpenSytaToSuccess();

    void onOpenSytaToError(int errCode, String errInfo);

    void onCloseSytaToSuccess();

    void onCloseSytaToError(int errCode, String errInfo);
}
