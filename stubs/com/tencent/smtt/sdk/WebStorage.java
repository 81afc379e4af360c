// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.sdk;

/** Storage of pages. */
public class WebStorage {
    /** Grants a page a new storage quota. */
    public interface QuotaUpdater {
        void updateQuota(long newQuota);
    }

    private static final WebStorage INSTANCE = new WebStorage();

    public static WebStorage getInstance() {
        return INSTANCE;
    }

    public void deleteAllData() {
        android.webkit.WebStorage.getInstance().deleteAllData();
    }
}
