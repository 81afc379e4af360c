/*
 * Describes one dependency file: its base URL, file name, expected hash and hash type, and the
 * UrlJoiner that builds its download URL.
 */
package app.download3;

import app.live.api.log.Logger3;
import app.urlsign.PlainUrlJoiner;
import app.urlsign.SignedUrlJoiner;
import app.urlsign.UrlJoiner;

public class RelyInfo {
    public final String baseUrl;

    /**
     * 文件名称
     */
    public final String fileName;

    /**
     * 校验值
     */
    public final String hash;

    public final int hashType;

    /**
     * 下载地址拼接
     */
    public final UrlJoiner hashChecker;


    public RelyInfo(String baseUrl, String soName, String md5, int hashType, Logger3 logger) {
        this.baseUrl= baseUrl;

        this.fileName = soName;

        this.hash = md5;
        this.hashType = hashType;

        // A base URL containing this host gets the signing joiner and any other gets the plain
        // one; the choice is made once, at construction.
        if (this.baseUrl.contains("file.myqcloud.com")) {
            hashChecker = new SignedUrlJoiner(logger);
        } else {
            hashChecker = new PlainUrlJoiner(logger);
        }
    }

    /**
     * The URL is built again by the chosen joiner on each call.
     */
    public String getDownloadUrl() {
        return this.hashChecker.joinUrl(baseUrl, fileName);
    }

}
