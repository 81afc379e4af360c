/*
 * Runnable queued by downloadNext. Holding the WebAppManager class lock, it removes the head of
 * the manager's pending list and starts its download. It does nothing when the list is empty.
 */
package app.webapp;

import com.tencent.videolite.android.datamodel.res_file.FileNode;

import app.network.AppUtils;

public class WebAppWorker implements Runnable {

    public final WebAppManager manager;

    public WebAppWorker(WebAppManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (WebAppManager.class) {
            if (!AppUtils.isEmptyCollection(WebAppManager.getWebAppList(manager))) {
                manager.downloadWebApp((FileNode) WebAppManager.getWebAppList(manager).remove(0));
            }
        }
    }
}
