package app.startup2;

import com.tencent.videolite.android.basicapi.BasicApplication;

/**
 * Holds the application instance as a {@link ConfigProvider}.
 */
public class ApplicationHolder implements ConfigProvider {

    /**
     * The application.
     */
    public final BasicApplication application;

    /**
     * Instantiates a new ApplicationHolder.
     *
     * @param baseApplication the base application
     */
    public ApplicationHolder(BasicApplication baseApplication) {
        // Stores the reference as given; a null argument is not rejected and leaves application
        // null.
        this.application = baseApplication;
    }
}
