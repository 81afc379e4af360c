/*
 * Callback invoked with each GearNotification decoded from a gear-change message.
 */
package live.dispatch.gear;

public interface GearNotificationListener {
    void onGearChange(GearNotification msg);
}
