/*
 * Callback interface a KickOutView receives: start checks, confirm, cancel and dismiss hooks, and
 * a title.
 */
package app.kickout;

public interface KickOutCallback {
    boolean checkStartConditions();

    boolean isLiveOnOtherDevice();

    boolean hasAvPermissions();

    void onConfirm();

    void onCancel();

    void onDismiss();

    String getTitle();
}
