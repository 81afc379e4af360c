/*
 * Carries the settings of one download: URL, expected size and MD5, target path and name, HTTP
 * headers, extra values and a flag to ignore network state. Values are gathered on the public
 * fields of DownloadParamsBuilder and copied once by the constructor; afterwards only the total
 * and downloaded sizes can be reassigned. The header and extra maps are the builder's own objects,
 * not copies, so later edits through the builder also show in the params.
 */
package download.core.params;

import android.text.TextUtils;

import e.n.E.a.e.view.StringUtils;
import download.module.DownloadModule;
import app.network.AppUtils;

import java.util.HashMap;

/**
 * 关于构建和修改：
 * - 可以使用 {@link DownloadParams#newBuilder(String)} 构建一份新的下载参数。
 * - 也可以通过 {@link DownloadParams#from(DownloadParams)} 构建一份已有下载参数的Builder并在其基础上进行修改。
 *
 */
@SuppressWarnings("unused")
public class DownloadParams {

    /**
     * Defaults are an empty URL, size 0, an empty MD5, a null path and the name temp, with a new
     * header map and a null extra map.
     */
    @SuppressWarnings("unchecked")
    public static class DownloadParamsBuilder<T extends DownloadParamsBuilder> {

        // -- Download File --
        public String downloadUrl = "";
        public long totalFileSize = 0;
        public String fileMD5 = "";
        public String filePath;
        public String fileName = "temp";

        // -- Set HTTP header. --
        public HashMap<String, String> httpHeader = new HashMap<>();

        // -- Extra map allow developer add some extra parameters. --
        public HashMap<String, Object> extraMap;

        // -- Need ignore net status, default is false --
        public boolean needIgnoreNetState;

        /**
         * Copies the JVM http.agent property into the User-Agent header when it is set and not
         * empty; otherwise the header map starts empty.
         */
        public DownloadParamsBuilder() {
            // -- Set default [User-Agent] header. --
            String userAgent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(userAgent)) {
                httpHeader.put("User-Agent", userAgent);
            }
        }

    }

    public final String mDownloadUrl;
    public long mTotalFileSize;
    public final String mFileMD5;

    public final String mFilePath;
    public final String mFileName;
    public final HashMap<String, String> mHttpHeader;
    public final HashMap<String, Object> mExtraMap;

    public final boolean mNeedIgnoreNetState;
    /**
     * Starts at 0; neither the constructor nor from sets it, only setDownloadedFileSize does.
     */
    public long mDownloadedFileSize;

    public DownloadParams(DownloadParamsBuilder builder) {
        mDownloadUrl = builder.downloadUrl;
        mTotalFileSize = builder.totalFileSize;
        mFileMD5 = builder.fileMD5;
        mFileName = builder.fileName;
        mHttpHeader = builder.httpHeader;
        mExtraMap = builder.extraMap;
        mNeedIgnoreNetState = builder.needIgnoreNetState;
        // Runs after every other field is assigned, so getTaskKey receives an object that is
        // filled in except for mFilePath. TextUtils.isEmpty treats null and "" alike, so both get
        // a resolver path.
        if (TextUtils.isEmpty(builder.filePath)) {
            mFilePath = DownloadModule.getResolver().getTaskKey(this);
        } else {
            mFilePath = builder.filePath;
        }
    }

    /**
     * A null source yields a default builder. Headers and the ignore-net flag are not copied, so
     * the result keeps only its own User-Agent header and needIgnoreNetState false. extraMap is
     * the same map object as the source's.
     */
    public static DownloadParamsBuilder from(DownloadParams downloadParams) {
        DownloadParamsBuilder builder = new DownloadParamsBuilder<>();
        if (downloadParams == null) return builder;

        builder.downloadUrl = AppUtils.getStringOrDefault(downloadParams.downloadUrl(), "");
        builder.totalFileSize = downloadParams.totalFileSize();
        builder.fileMD5 = AppUtils.getStringOrDefault(downloadParams.fileMD5(), "");
        builder.filePath = AppUtils.getStringOrDefault(downloadParams.filePath(), "");
        builder.fileName = AppUtils.getStringOrDefault(downloadParams.fileName(), "");
        builder.extraMap = downloadParams.extraMap();
        return builder;
    }

    /**
     * Only the URL is set; all other fields keep their builder defaults.
     */
    public static DownloadParamsBuilder newBuilder(String url) {
        DownloadParamsBuilder builder = new DownloadParamsBuilder<>();
        builder.downloadUrl = AppUtils.getStringOrDefault(url, "");
        return builder;
    }

    public String downloadUrl() {
        return StringUtils.emptyIfNull(mDownloadUrl);
    }

    public long totalFileSize() {
        return mTotalFileSize;
    }

    /**
     * Unlike setDownloadedFileSize, this stores any value, including 0 or negatives.
     */
    public void setTotalFileSize(long totalFileSize) {
        mTotalFileSize = totalFileSize;
    }

    public String fileMD5() {
        return StringUtils.emptyIfNull(mFileMD5);
    }

    public String filePath() {
        return StringUtils.emptyIfNull(mFilePath);
    }

    public String fileName() {
        return StringUtils.emptyIfNull(mFileName);
    }

    public HashMap<String, String> httpHeader() {
        return mHttpHeader;
    }

    public HashMap<String, Object> extraMap() {
        return mExtraMap;
    }

    public boolean isNeedIgnoreNetState() {
        return mNeedIgnoreNetState;
    }

    public long getDownloadedFileSize() {
        return mDownloadedFileSize;
    }

    /**
     * Values of 0 or less are ignored; e.g. 500 followed by 0 leaves 500.
     */
    public void setDownloadedFileSize(long downloadedFileSize) {
        if (downloadedFileSize > 0) {
            mDownloadedFileSize = downloadedFileSize;
        }
    }

    @Override
    public String toString() {
        return "DownloadParams{" +
                "mDownloadUrl='" + mDownloadUrl + '\'' +
                ", mTotalFileSize=" + mTotalFileSize +
                ", mFileMD5='" + mFileMD5 + '\'' +
                ", mFilePath='" + mFilePath + '\'' +
                '}';
    }
}
