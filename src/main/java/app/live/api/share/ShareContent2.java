package app.live.api.share;

/**
 * Fields passed through the ShareContent2 overload of ShareService.share.
 */
public class ShareContent2 {
    public String description;
    public String extra;
    public String imageUrl;
    public String path;
    public String targetUrl;
    public String title;
    public long roomId;
    public long anchorId;
    /**
     * WX: share through the ShareContent2 form (path and extra) instead of ShareParams.
     */
    public boolean useNewApi;
    public boolean isMiniProgram;
}
