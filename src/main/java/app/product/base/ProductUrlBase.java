/*
 * Holds the state behind ProductUrlService: the reporter host, the context given to onCreate, and
 * a single available flag. setAvailable, onCreate and onDestroy all write that flag, and
 * isAvailable and isEnabled both read it.
 */
package app.product.base;

import android.content.Context;

import app.product.ProductUrlService;
import app.product.ReporterHost;

/**
 * Keeps the host and the service's lifecycle: it is available from onCreate until onDestroy.
 */
public abstract class ProductUrlBase implements ProductUrlService {
    public ReporterHost reporterHost;
    public Context context;
    public boolean available;

    @Override
    public void setReporterHost(ReporterHost host) {
        this.reporterHost = host;
    }

    public ReporterHost getReporterHost() {
        return reporterHost;
    }

    @Override
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * The goods entry uses the same flag, so after onDestroy it stays off until onCreate or
     * setAvailable(true) runs again.
     */
    @Override
    public boolean isEnabled() {
        return available;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        available = true;
    }

    @Override
    public void onDestroy() {
        available = false;
        context = null;
    }
}
