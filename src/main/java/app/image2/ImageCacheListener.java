package app.image2;

public interface ImageCacheListener {
    void onFound(String key);
    /**
     * Only the store callback carries the source uri; found and remove get the key alone.
     */
    void onStore(String key, String uri);
    void onRemove(String key);
}
