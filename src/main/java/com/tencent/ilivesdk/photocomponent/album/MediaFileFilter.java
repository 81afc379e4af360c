package com.tencent.ilivesdk.photocomponent.album;

/**
 * Which media files a photo list shows, picked by ordinal (PhotoListActivity starts with 1, images).
 */
public enum MediaFileFilter {
    ALL,
    IMAGE;

    /**
     * The filter of that ordinal; an unknown ordinal shows all files.
     */
    public static MediaFileFilter filterOfOrdinal(int ordinal) {
        MediaFileFilter[] filters = values();
        if (ordinal < 0 || ordinal >= filters.length) {
            return ALL;
        }
        return filters[ordinal];
    }

    /**
     * Whether a file of this mime type is shown.
     */
    public boolean accept(String mimeType) {
        if (this == IMAGE) {
            return mimeType != null && mimeType.startsWith("image/");
        }
        return true;
    }
}
