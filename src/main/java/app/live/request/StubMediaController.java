/*
 * Every method has an empty body, so each call has no effect and returns nothing.
 */
package app.live.request;

public class StubMediaController {

    public void reset() {

    }

    public void update(String tag, String stubMsg) {

    }

    public void clear() {

    }

    public void release() {

    }

    public void reportStartSuccess() {

    }

}
