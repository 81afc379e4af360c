// Stand-in for the outside Halley downloader SDK (com.tencent.halley), written from its one caller in the
// tree (downloader/hijackdetect/HijackTask) with only the members it uses.
package com.tencent.halley.downloader.common.req;

import com.tencent.halley.downloader.task.TaskImpl;
import com.tencent.halley.downloader.task.url.DownloadUrl;
import com.tencent.halley.downloader.task.url.DownloadUrlMgr;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Requests one byte range of the URL's file. Return codes of this stand-in: 0 success, -74 an HTTP
 * status other than 200/206, -16 a connection or read failure.
 */
public class SectionDataReq extends CommReq {
    public final DownloadUrl url;
    public final ByteRange range;
    public volatile HttpURLConnection connection;
    public int retCode = -16;
    public byte[] data;
    public String jumpedUrl;

    public SectionDataReq(DownloadUrl url, String connIp, ByteRange range, boolean keepAlive, TaskImpl task,
                          boolean copyConnIp, DownloadUrlMgr urlMgr, int reqType) {
        this.url = url;
        this.range = range;
    }

    public void execute() {
        try {
            connection = (HttpURLConnection) new URL(url.getRealVerifyUrlStr()).openConnection();
            connection.setRequestProperty("Range", "bytes=" + range.start + "-" + range.end);
            int status = connection.getResponseCode();
            jumpedUrl = connection.getURL().toString();
            if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_PARTIAL) {
                retCode = -74;
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            data = out.toByteArray();
            retCode = 0;
        } catch (Exception e) {
            retCode = -16;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public int getRetCode() {
        return retCode;
    }

    public byte[] readAllData() {
        return data;
    }

    public String getJumpedUrl() {
        return jumpedUrl;
    }

    public void abort() {
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }
}
