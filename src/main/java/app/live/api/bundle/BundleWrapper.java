/*
 * Wraps a Bundle built through Builder, where setBundle copies the given Bundle's entries into a
 * fresh one and build hands that copy to the wrapper.
 */
package app.live.api.bundle;

import android.os.Bundle;

/**
 * Holds a copy of the Bundle passed to its Builder.
 */
public class BundleWrapper {
    private Bundle bundle;

    public Bundle getBundle() {
        return bundle;
    }

    private BundleWrapper(Builder builder){
        bundle = builder.bundle;
    }

    public static class Builder {
        private Bundle bundle;

        public Builder setBundle(Bundle param){
            // A null argument is ignored, so any earlier copy is kept, or the field stays null and
            // getBundle returns null.
            if (param != null) {
                bundle = new Bundle();
                bundle.putAll(param);
            }
            return this;
        }

        public BundleWrapper build(){
            return new BundleWrapper(this);
        }
    }
}
