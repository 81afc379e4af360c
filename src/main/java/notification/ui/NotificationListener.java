/*
 * Callback pair with no arguments or return values; an implementation is handed to
 * NotificationView.setListener.
 */
package notification.ui;

public interface NotificationListener {

    void onStart();

    void onStop();

}
