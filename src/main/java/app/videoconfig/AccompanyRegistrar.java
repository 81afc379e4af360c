/*
 * Installs one shared AccompanyNavigator as AccompanyHolder's launcher when register is called.
 */
package app.videoconfig;

import app.resource2.AccompanyHolder;

public class AccompanyRegistrar {

    public static final AccompanyHolder.AccompanyLauncher callback = new AccompanyNavigator();

    public static void register() {
        AccompanyHolder.setListener(callback);
    }

}
