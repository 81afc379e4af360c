/*
 * Switchable that ignores every call: enabling and refreshing do nothing, and isEnabled always
 * reports false.
 */
package app.listener;

import net.telmeza.Switchable;

/**
 * 空实现
 */
public class NoopListener implements Switchable {
    public NoopListener() {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void refresh() {
    }
}
