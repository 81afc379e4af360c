/*
 * Callback pair with no arguments or return values; an implementation is handed to
 * PrivacyModeView.setListener.
 */
package privacy.ui;

public interface PrivacyModeListener {

    void onStart();

    void onStop();

}
