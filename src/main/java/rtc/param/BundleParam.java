/*
 * Event payload carrying an integer code, a message and an Android Bundle, filled through a
 * chained Builder.
 */
package rtc.param;

import android.os.Bundle;

public class BundleParam extends BaseParam {
    public int    code;
    public String message;
    public Bundle extras;

    public static class Builder {
        /**
         * The builder fills one instance in place and build() returns that same object, so setter
         * calls made afterwards still change a param already built.
         */
        public BundleParam instance = new BundleParam();

        public Builder setCode(int code) {
            instance.code = code;
            return this;
        }

        public Builder setMessage(String msg) {
            instance.message = msg;
            return this;
        }

        public Builder setExtras(Bundle bundle) {
            instance.extras = bundle;
            return this;
        }

        public BundleParam build() {
            return instance;
        }
    }
}
