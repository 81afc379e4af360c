/*
 * Receives the result of one package download. It verifies the file's MD5 against the node, then
 * installs the package from the temp area or deletes the file. The outcome is recorded in a
 * StringItem keyed by the file name.
 */
package app.webapp;

import com.tencent.videolite.android.datamodel.res_file.FileNode;

import app.device.util.Md5Utils;
import app.kv.item.StringItem;
import app.trace.Trace;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

import java.io.File;

import webapp.util.WebAppUtils;

public class ZipDownloadCallback extends HttpRequest.ResultCallback {
    public final WebAppManager manager;
    public final FileNode node;
    public final String prefix;

    public ZipDownloadCallback(WebAppManager manager, FileNode node, String prefix) {
        this.manager = manager;
        this.node = node;
        this.prefix = prefix;
    }

    @Override
    public void onResult(int statusCode, ImmutableRequest request, HttpResponse result) {
        // The next queued download is triggered before this file is checked. The queue therefore
        // advances even when verification or installation fails, and the two can run at the same
        // time.
        WebAppManager.triggerDownload(manager);
        Trace.trace(WebAppManager.TAG, "", "web app onDownloadFinish = " + node.bid);
        // The download call returns the local file path as the response tag.
        String filePath = (String) result.getTag();
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        try {
            String fileMd5 = Md5Utils.fileMd5(file);
            // On a mismatch the file is deleted. The expected MD5 is stored only when the delete
            // fails.
            if (!Md5Utils.isEqual(fileMd5, node.md5)) {
                boolean issuccessDeleted = file.delete();
                Trace.trace(WebAppManager.TAG, "", "web app fail id  = " + node.bid + " isSuccessd  =" + issuccessDeleted);
                if (!issuccessDeleted) {
                    //记录删除失败的文件
                    StringItem stringItem = new StringItem(file.getName(), "");

                    stringItem.setValue(node.md5);
                }
            } else {
                Trace.trace(WebAppManager.TAG, "", "web app suc id = " + node.bid);
                // With fileexits false, this creates only the parent directories of prefix plus
                // bid, that is the prefix directory, not the bid path itself.
                WebAppManager.ensurePath(manager,prefix + node.bid, false);
                WebAppUtils.installFromTmp(file.getName());
                Trace.trace(WebAppManager.TAG, "", "unCompressZipFile id: " + node.bid);
                // A success record uses the file name with "_suc" appended as its key and the
                // expected MD5 as its value.
                StringItem stringItem = new StringItem(file.getName() + "_suc", "");

                stringItem.setValue(node.md5);
            }
        } catch (Exception e) {
            // MD5 or install failures are only logged. The next download was already triggered
            // above.
            Trace.trace(WebAppManager.TAG, "", e.getMessage());
        }
    }

    @Override
    public void onError(int statusCode, ImmutableRequest request, HttpResponse result, Throwable error) {
        // A failed download still advances the queue, so one bad node does not stop the rest.
        WebAppManager.triggerDownload(manager);
        Trace.trace(WebAppManager.TAG, "", "onDownloadError id = " + node.bid);
    }
}
