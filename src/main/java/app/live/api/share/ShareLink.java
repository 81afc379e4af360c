/*
 * Holds the URL produced by a share.
 */
package app.live.api.share;

public class ShareLink {
    public String url;
}
