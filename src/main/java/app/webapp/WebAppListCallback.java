/*
 * Handles the response to the web app list request that WebAppManager sends. It reads a
 * FileResponse from the response tag and narrows its first group to the nodes worth downloading.
 * If any nodes are left, it hands them to the manager, which queues them for download. Every path
 * through both result methods clears the manager's static loading flag, so that a later list
 * request is not blocked by its guard.
 */
package app.webapp;

import android.text.TextUtils;

import app.network.AppUtils;
import app.trace.Trace;

import com.tencent.videolite.android.datamodel.res_file.FileNode;
import com.tencent.videolite.android.datamodel.res_file.FileResponse;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

import java.util.ArrayList;
import java.util.Iterator;

import webapp.util.WebAppUtils;

public class WebAppListCallback extends HttpRequest.ResultCallback {

    public final WebAppManager manager;
    public final String bid;

    public WebAppListCallback(WebAppManager manager, String bid) {
        this.manager = manager;
        this.bid = bid;
    }

    @Override
    public void onResult(int errorno, ImmutableRequest imRequest, HttpResponse response) {
        // The decoded body arrives as the response tag. Any other type ends the request with no
        // list change.
        if (!(response.getTag() instanceof FileResponse)) {
            Trace.trace(WebAppManager.TAG, "", "Network Response BodyObj is Not FileResponse");
            WebAppManager.setLoading(false);
            return;
        }
        FileResponse fileResponse = (FileResponse) response.getTag();
        // A non-zero errCode is a business failure, even though the HTTP call succeeded.
        if (fileResponse.errCode != 0) {
            Trace.trace(WebAppManager.TAG, "", "Network Response Business Error, Error = " + fileResponse.errCode);
            WebAppManager.setLoading(false);
            return;
        }

        final ArrayList<FileNode> newList = new ArrayList<>();
        final ArrayList<FileNode> installList = WebAppUtils.getAppVersionList();
        // Only the first group's nodes are used. They are copied into newList, so iterator.remove
        // trims that copy and leaves the response untouched.
        if (!AppUtils.isEmptyCollection(fileResponse.list) && fileResponse.list.get(0) != null) {
            newList.addAll(fileResponse.list.get(0).list);
            Iterator<FileNode> iterator = newList.iterator();
            while (iterator.hasNext()) {
                FileNode fileNode = iterator.next();
                // A non-empty bid keeps only nodes with exactly that bid, with no version or zip
                // check.
                if (!TextUtils.isEmpty(bid)) {
                    if (!TextUtils.equals(bid, fileNode.bid)) {
                        iterator.remove();
                    }
                } else if (!AppUtils.isEmptyCollection(installList)) {
                    String url = fileNode.url;
                    // 已安装且无需更新，或不是 zip 包时跳过
                    boolean upToDate = false;
                    for (int i = 0; i < installList.size(); i++) {
                        FileNode node = installList.get(i);
                        // A node counts as up to date when an installed entry has the same bid and
                        // isUpdateNeeded returns false for the installed and offered versions.
                        // Installed entries must have a non-null bid.
                        if (node.bid.equals(fileNode.bid) && !WebAppUtils.isUpdateNeeded(node.version, fileNode.version)) {
                            upToDate = true;
                            break;
                        }
                    }
                    // lastIndexOf matches ".zip" anywhere in the URL, so "a.zip?v=2" is kept while
                    // "a.html" is removed.
                    if (upToDate || url.lastIndexOf(".zip") == -1) {
                        iterator.remove();
                    }
                }
            }
        }
        // An empty result skips setWebAppList, which would otherwise clear a queue that is still
        // pending.
        if (!AppUtils.isEmptyCollection(newList)) {
            manager.setWebAppList(newList);
        }
        // The flag is cleared only after setWebAppList may already have queued the first download
        // worker.
        WebAppManager.setLoading(false);
    }

    @Override
    public void onError(int statusCode, ImmutableRequest request, HttpResponse result, Throwable error) {
        WebAppManager.setLoading(false);
        error.printStackTrace();
        Trace.trace(WebAppManager.TAG, "", "Network Response Access Layer Error, Error = " + statusCode);
    }
}
