/*
 * Something that can be switched on or off and refreshed.
 */
package net.telmeza;

public interface Switchable {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void refresh();
}
