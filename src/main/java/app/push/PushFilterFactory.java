/*
 * Builds PushFilter's shared lazy instance with a plain new PushFilter.
 */
package app.push;

import app.util.LazyValue;

public final class PushFilterFactory extends LazyValue<PushFilter> {
    @Override
    public PushFilter create() {
        return new PushFilter();
    }
}
