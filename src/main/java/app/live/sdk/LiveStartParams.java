package app.live.sdk;

/**
 * What a live page is opened with: source names the entry that opened it (the prepare page reads
 * it as the start source).
 */
public class LiveStartParams {
    public String source;
}
