/*
 * Exposes the settings object through a replaceable static factory, so getInstance returns
 * whatever factory.get() yields, SettingsFactory by default.
 */
package app.glue;

import app.core.factory.ObjectFactory;
import net.telmeza.AppContextHolder;
import net.telmeza.AppEnvironment;

public class AppSettings extends AppContextHolder<AppEnvironment> {
    public static ObjectFactory<AppSettings> factory = new SettingsFactory();

    public static AppSettings getInstance() {
        return factory.get();
    }
}
