/*
 * Fetches the list of web app packages and downloads them one at a time. requestWebAppList posts a
 * list request guarded by the static loading flag, and WebAppListCallback filters the reply and
 * passes it to setWebAppList. setWebAppList refills webAppList and calls downloadNext. Each
 * WebAppWorker pops one node and calls downloadWebApp. The resulting ZipDownloadCallback calls
 * downloadNext again whether the download succeeds or fails, so the queue drains one node at a
 * time. webAppList is guarded by the WebAppManager class lock, which both setWebAppList and
 * WebAppWorker take.
 */
package app.webapp;

import androidx.collection.ArrayMap;

import com.tencent.videolite.android.datamodel.res_file.FileListNode;
import com.tencent.videolite.android.datamodel.res_file.FileNode;
import com.tencent.videolite.android.datamodel.res_file.FileRequest;
import com.tencent.videolite.android.datamodel.res_file.FileSourceInfo;

import app.network.AppUtils;
import app.network.ThreadUtils;
import app.trace.Trace;

import app.net.download.FileDownloadCall;

import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

import net.jalvovia.jce.JceHttpTask;

import app.core.factory.ObjectFactory;

import webapp.util.WebAppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebAppManager {
    static final String TAG = "WebAppManager";
    /**
     * Instances are obtained through this factory's get. WebAppFactory.create builds a new
     * manager.
     */
    public static ObjectFactory<WebAppManager> holder = new WebAppFactory();
    public Map<String, Map<String, String>> cache = new ConcurrentHashMap<>();
    /**
     * This flag is static, so it blocks list requests across all instances until
     * WebAppListCallback clears it.
     */
    public volatile static boolean loading = false;
    public ArrayList<FileNode> webAppList = new ArrayList<>();
    public Map<String, String> paths = new ArrayMap<>();


    public WebAppManager() {

    }

    /**
     * Returns the value just stored, so the caller sees the new flag.
     */
    public static boolean setLoading(boolean loading1) {
        loading = loading1;
        return loading;
    }

    public static ArrayList getWebAppList(WebAppManager manager) {
        return manager.webAppList;
    }

    public static void triggerDownload(WebAppManager manager) {
        manager.downloadNext();
    }

    public static WebAppManager getInstance() {
        return holder.get();
    }

    public void fetchWebAppList() {
        // An empty bid asks the callback to keep every node that is not installed or outdated,
        // instead of filtering by one bid.
        requestWebAppList("");
    }

    /**
     * Builds a request holding a single list node, plus source info that identifies the caller.
     */
    public static FileRequest buildListRequest() {
        FileListNode listNode = new FileListNode();
        listNode.type = 5;
        FileSourceInfo hostInfoNode = new FileSourceInfo();
        hostInfoNode.extVersion = "0.0.0";
        hostInfoNode.systemId = 2708;
        FileRequest fileRequest = new FileRequest();
        fileRequest.sourceInfo = hostInfoNode;
        fileRequest.list = new ArrayList<>(1);
        fileRequest.list.add(listNode);

        return fileRequest;
    }

    public final void requestWebAppList(final String bid) {
        // A check followed by a set, with no lock. It only drops calls made while an earlier
        // request is still in flight.
        if (loading) {
            return;
        }
        loading = true;

        FileRequest request = buildListRequest();
        HttpRequest hr = HttpEngine.newRequest(JceHttpTask.class);
        hr.usePost();
        hr.setBody(request);
        hr.setCallback(new WebAppListCallback(this, bid));
        hr.execute();
    }

    public void setWebAppList(ArrayList<FileNode> fileList) {
        // Takes the same class lock as WebAppWorker.run, so the list cannot be popped while it is
        // being cleared and refilled.
        synchronized (WebAppManager.class) {
            webAppList.clear();
            if (!AppUtils.isEmptyCollection(fileList)) {
                webAppList.addAll(fileList);
                Trace.trace(TAG, "", "setWebAppList size ==========>" + webAppList.size());
                // The download chain starts only when there are nodes. An empty or null list just
                // leaves the queue cleared.
                downloadNext();
            }
        }
    }

    public final void downloadNext() {
        // Runs a worker on ThreadUtils instead of downloading inline, so callers inside the class
        // lock return before the pop happens.
        ThreadUtils.execute(new WebAppWorker(this));
    }

    public void downloadWebApp(final FileNode node) {
        // A node without a URL returns here without calling downloadNext.
        if (node == null || AppUtils.isEmptyString(node.url)) {
            Trace.trace(TAG, "", "WebApp zip 请求的 URL 为空");
            return;
        }
        Trace.trace(TAG, "", "web app url = " + node.url);


        String prefix = WebAppUtils.getWebAppDir();

        String mTmpDir = WebAppUtils.getTmpDir();

        // The bid must resolve strictly inside both the temp directory and the install directory.
        // A rejected node is skipped, and the next one is started.
        if (!isWithinDir(mTmpDir, node.bid) || !isWithinDir(prefix, node.bid)) {
            Trace.trace(TAG, "", "WebApp bid 不合法: " + node.bid);
            downloadNext();
            return;
        }

        HttpRequest hr = HttpEngine.newRequest(FileDownloadCall.class);
        // The tag carries the remote URL. The base URL slot carries the local save path, and an
        // empty file is created there first.
        hr.setTag(node.url);
        hr.useGet();
        String savedPath = ensureDirectory(mTmpDir + node.bid, true);
        hr.setBaseUrl(savedPath);
        hr.setCallback(new ZipDownloadCallback(this, node, prefix));
        hr.execute();
    }

    /**
     * Both paths are canonicalised, so ".." and symlinks are resolved before comparing. With base
     * /d/tmp, the bid "../x" becomes /d/x and is rejected. An empty bid resolves to /d/tmp itself,
     * which lacks the trailing separator and is rejected too. An empty baseDir falls back to the
     * current directory, and any IO failure counts as outside.
     */
    private static boolean isWithinDir(String baseDir, String name) {
        if (name == null) {
            return false;
        }
        try {
            File base = new File(AppUtils.isEmptyString(baseDir) ? "." : baseDir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Creates only the parent directories when fileexits is false, and returns the given path.
     */
    public static String ensurePath(WebAppManager manager,String path, boolean fileexits) {
        manager.ensureDirectory(path,fileexits);
        return path;
    }

    /**
     * Makes the parent directories of path and, when fileexits is true, an empty file at path. IO
     * errors are only printed, and the input path is returned either way.
     */
    public final String ensureDirectory(String path, boolean fileexits) {
        String result = path;
        if (!AppUtils.isEmptyString(path)) {
            try {
                File file = new File(path);
                file.getParentFile().mkdirs();
                if (fileexits) {
                    file.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
