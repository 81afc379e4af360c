/*
 * Holds the context for the PrivacyLinkProvider side and hands out its instance through
 * factory.get().
 */
package app.privacy.links;

import android.content.Context;
import net.telmeza.AppContextHolder;
import net.telmeza.PrivacyLinkProvider;
import app.core.factory.ObjectFactory;

public class PrivacyManager extends AppContextHolder<PrivacyLinkProvider> {

    /**
     * The field is public and not final, so the factory, and with it what getInstance returns, can
     * be replaced.
     */
    public static ObjectFactory<PrivacyManager> factory = new PrivacyLinksFactory();

    public static PrivacyManager getInstance() {
        return factory.get();
    }

    @Override
    public void attach(Context context) {
        super.attach(context);
    }
}
