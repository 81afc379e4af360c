/*
 * Streams an HTTP GET response body into a local file through HttpHelper's synchronous request and
 * a write callback.
 */
package com.tencent.qqlive.tvkplayer.moduleupdate;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.api.ITVKHttpProcessor;
import com.tencent.qqlive.tvkplayer.tools.utils.HttpHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 模块下载
 */
public final class ModuleDownloader {

    /**
     * @param url 下载的文件地址
     * @param downloadFile 下载的文件
     * @param connectTimeout 超时时间
     * @throws IOException io流异常
     */
    public static void downloadToFile(@NonNull String url, File downloadFile, int connectTimeout) throws IOException {
        // Opening the stream creates or truncates downloadFile before any byte arrives; it is
        // closed in finally whether the request succeeds or throws.
        final FileOutputStream outputStream = new FileOutputStream(downloadFile);
        try {
            // Response headers and the end-of-body signal are ignored; only body bytes are used.
            HttpHelper.getInstance().httpGetCommonSync(url, null, connectTimeout, new ITVKHttpProcessor.IWriteCallback() {
                @Override
                public void writeHeaders(Map<String, List<String>> responseHeaders) {

                }

                // Each received chunk is appended as it arrives; a write IOException is rethrown
                // to the caller of this callback.
                @Override
                public void writeBody(byte[] buffer, int bytesRead) throws IOException {
                    try {
                        outputStream.write(buffer, 0, bytesRead);
                    } catch (IOException e) {
                        throw e;
                    }
                }

                @Override
                public void onWriteBodyEnd() {

                }
            });
        } catch (IOException e){
            throw e;
        } finally {
            outputStream.close();
        }
    }
}
