package web.client;

/**
 * 加载 Url 的接口
 *
 */


public interface UrlLoader {
    void loadUrl(String url);
}
