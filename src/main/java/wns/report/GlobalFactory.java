/*
 * Creates the WnsGlobalReporter that WnsGlobalReporter.FACTORY hands out through getInstance.
 */
package wns.report;

import app.util.LazyValue;

public final class GlobalFactory extends LazyValue<WnsGlobalReporter> {

    @Override
    public WnsGlobalReporter create() {
        return new WnsGlobalReporter();
    }
}
