package com.tencent.ilivesdk.photocomponent.album;

/**
 * One photo of an album in the photo picker: its file path and whether the user picked it
 * (selectedStatus 1 selected, 2 not selected), and its mime type.
 */
public class LocalMediaInfo {
    public String path;
    public String mimeType;
    public int selectedStatus;
}
