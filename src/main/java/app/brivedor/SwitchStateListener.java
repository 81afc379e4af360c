/*
 * Callback that receives the switch's new checked state after it changes.
 */
package app.brivedor;

public interface SwitchStateListener {
    void onCheckedChanged(boolean isChecked);
}
