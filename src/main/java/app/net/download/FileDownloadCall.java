/*
 * Writes an HTTP response body to a local file, optionally resuming at a byte offset, and reports
 * the outcome to the request callback. The request's base URL serves as the target file path, and
 * `getTimeout()` serves as the resume offset. `applyHeaders` asks the server only for bytes from
 * that offset onward. `readBody` writes them at the same offset and stores a `DownloadResult` as
 * the response tag. `parse` then reads that tag and calls `onResult` or `onError`, so it must run
 * after `readBody`.
 */
package app.net.download;

import android.text.TextUtils;

import app.device.util.FileUtil;
import app.download.rely.ZipUtils;
import http.engine.request.ImmutableRequest;
import http.engine.request.HttpResponse;
import net.jalvovia.text.TextHttpTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.Request;
import okhttp3.ResponseBody;

public class FileDownloadCall extends TextHttpTask {

    public FileDownloadCall(ImmutableRequest request) {
        super(request);
    }

    @Override
    public void readBody(ImmutableRequest request, HttpResponse response, ResponseBody responseBody) throws IOException {
        String filePath = request.getBaseUrl();
        // With no path there is nowhere to write, so the result is -2002 with a null path, and the
        // body is not read.
        if (TextUtils.isEmpty(filePath)) {
            response.setTag(new DownloadResult(false, null, -2002, null));
            return;
        }
        boolean success = true;
        Exception exception = null;

        BufferedInputStream inputStream = new BufferedInputStream(responseBody.byteStream());

        RandomAccessFile randomAccessFile = null;

        boolean isFileExits = FileUtil.fileExists(filePath);
        // Resuming from an offset needs the partially written file
        if (!isFileExits && request.getTimeout() > 0) {
            // An offset above zero with no existing file fails with -828, because a seek into a
            // file that does not exist would leave a gap of unwritten bytes before the data.
            response.setTag(new DownloadResult(false, filePath, -828, null));
            return;
        }
        // A fresh download deletes any old file first; otherwise a new body shorter than the old
        // file would leave stale trailing bytes after it.
        if (isFileExits && request.getTimeout() <= 0) {
            FileUtil.deleteFile(filePath);
        }
        File filePosi = new File(filePath);
        try {
            filePosi.createNewFile();
            randomAccessFile = new RandomAccessFile(filePosi, "rw");
            // The seek matches the Range header: with offset 1000, the first body byte lands at
            // file position 1000, right after the bytes already written.
            randomAccessFile.seek(request.getTimeout());
            byte[] buffer = new byte[8192];
            int length = 0;

            // Copies in chunks of up to 8192 bytes until `read` returns -1 at the end of the body.
            while ((length = inputStream.read(buffer)) != -1) {
                randomAccessFile.write(buffer, 0, length);
            }

        } catch (Exception e) {
            success = false;
            e.printStackTrace();
            exception = e;
        } finally {
            // The input, the file and the body are closed whether the copy succeeded or not.
            ZipUtils.closeQuietly(inputStream);
            ZipUtils.closeQuietly(randomAccessFile);
            ZipUtils.closeQuietly(responseBody);
        }
        // Success carries code 0 and failure carries -826; the path is reported in both cases.
        int errorCode = 0;
        if (!success) {
            errorCode = -826;
        }
        response.setTag(new DownloadResult(success, filePath, errorCode, exception));
    }

    @Override
    public void applyHeaders(Request.Builder okHttpRequest, ImmutableRequest request) {
        super.applyHeaders(okHttpRequest, request);
        // Ask only for the bytes after the already written offset
        if (request.getTimeout() > 0) {
            // For offset 1000 the header is "bytes=1000-", meaning every byte from 1000 to the
            // end.
            okHttpRequest.header("RANGE", "bytes=" + request.getTimeout() + "-");
        }
    }

    @Override
    public void parse(ImmutableRequest request, HttpResponse response) {
        // This tag is the `DownloadResult` stored by `readBody`.
        DownloadResult result = (DownloadResult) response.getTag();
        if (request.getCallback() == null) {
            return;
        }
        if (result == null) {
            // A missing tag means `readBody` stored no result, so the callback gets -826 with no
            // exception.
            request.getCallback().onError(-826, request, response, null);
            return;
        }
        if (DownloadResult.getSuccess(result)) {
            // The tag is replaced with the path, so the callback finds the file path on the
            // response rather than the `DownloadResult`; the error code (0 here) is passed as the
            // type.
            response.setTag(DownloadResult.getFilePath(result));
            request.getCallback().onResult(DownloadResult.getErrorCode(result), request, response);
        } else {
            request.getCallback().onError(DownloadResult.getErrorCode(result), request, response,
                    DownloadResult.getException(result));
        }
    }

    /**
     * Carries the download outcome from `readBody` to `parse` through the response tag.
     */
    static class DownloadResult {

        public boolean success;
        public String filePath;
        public int errorCode;
        public Exception exception;

        public DownloadResult(boolean success, String filePath, int errorCode, Exception exception) {
            this.success = success;
            this.filePath = filePath;
            this.errorCode = errorCode;
            this.exception = exception;
        }

        public static boolean getSuccess(DownloadResult result) {
            return result.success;
        }

        public static String getFilePath(DownloadResult result) {
            return result.filePath;
        }

        public static int getErrorCode(DownloadResult result) {
            return result.errorCode;
        }

        public static Exception getException(DownloadResult result) {
            return result.exception;
        }
    }
}
