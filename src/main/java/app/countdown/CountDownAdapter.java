/*
 * Gives the countdown component its logger by resolving Logger3 from the owning factory's core
 * services each time getLogger is called.
 */
package app.countdown;

import com.tencent.ilive.uicomponent.countdowncomponent_interface.CountDownComponentAdapter;

import app.live.api.log.Logger3;

public class CountDownAdapter implements CountDownComponentAdapter {

    public final CountDownComponentFactory builder;

    public CountDownAdapter(CountDownComponentFactory countDownComponentFactory) {
        builder = countDownComponentFactory;
    }

    @Override
    public Logger3 getLogger() {
        return builder.getCoreServices().getService(Logger3.class);
    }

}
