/*
 * Default factory for AppSettings: each create call returns a new instance and ignores its
 * arguments.
 */
package app.glue;

import app.core.factory.ObjectFactory;

public final class SettingsFactory extends ObjectFactory<AppSettings> {
    @Override
    public AppSettings create(Object... args) {
        return new AppSettings();
    }
}
