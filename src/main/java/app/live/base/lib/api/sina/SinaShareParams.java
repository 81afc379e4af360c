package app.live.base.lib.api.sina;

/**
 * What a Weibo share posts: title, text, picture and the link it points to.
 */
public class SinaShareParams {
    public String title;
    public String description;
    public String imageUrl;
    public String targetUrl;
}
