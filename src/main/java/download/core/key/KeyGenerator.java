package download.core.key;

import download.core.params.DownloadParams;

/**
 * Maps download params to the string key that records and callbacks use.
 */
public interface KeyGenerator {

    /**
     * 获取标识此下载参数的key
     * @param downloadParams    下载参数
     * @return  Key，默认为 {@link DownloadParams#downloadUrl() "url"}
     */
    String getKey(DownloadParams downloadParams);

}
