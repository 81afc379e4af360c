package app.kickout;

/**
 * Supplies dialog state and title; receives confirm, cancel and dismiss events.
 */
public interface KickOutCallback {
    boolean isEnabled();

    boolean isCancelable();

    boolean isShowing();

    void onConfirm();

    void onCancel();

    void onDismiss();

    String getTitle();
}
