/*
 * Share payload: text, image as URL or bytes with width, scene and share type codes, target URL,
 * and mini program path with extra data.
 */
package app.live.api.share;

public class ShareParams {
    public String title;
    public String description;
    public String summary;
    public String imageUrl;
    public byte[] imageData;
    public int imageWidth;

    public int scene = 0;
    public int shareType = 0;
    public boolean hasImage;

    public String targetUrl;

    public boolean isMiniProgram;
    public String path;

    public String extraData;
}
