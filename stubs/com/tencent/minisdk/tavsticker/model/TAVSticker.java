// Stand-in for the outside live mini SDK (com.tencent.minisdk), written from its callers.
// Its short method names are the ones the callers use.
package com.tencent.minisdk.tavsticker.model;

import java.util.ArrayList;
import java.util.UUID;

/** A sticker placed on the video: its content, name, text layers and selection state. */
public class TAVSticker {
    private final String elementId = UUID.randomUUID().toString();
    private final String assetPath;
    private final String filePath;
    private final TAVStickerType type;
    private final ArrayList<TAVStickerTextItem> textItems = new ArrayList<>();
    /** Its name, by which the sticker store finds and removes it: its id until it is given one. */
    private String displayName = elementId;
    private String extra = "";
    private boolean restartOnActive;
    private boolean editable = true;
    private TAVStickerMode mode = TAVStickerMode.INACTIVE;
    private int renderCount;
    private int layerIndex = -1;

    /** A sticker from an asset (isAsset) or from a file path. */
    public TAVSticker(String path, boolean isAsset, TAVStickerType type) {
        this.assetPath = isAsset ? path : null;
        this.filePath = isAsset ? null : path;
        this.type = type;
    }

    /** The sticker's unique id. */
    public String D() {
        return elementId;
    }

    /** Selects or deselects the sticker. */
    public void a(TAVStickerMode mode) {
        this.mode = mode;
    }

    public TAVStickerMode getMode() {
        return mode;
    }

    /** Whether its animation starts over when it is selected. */
    public boolean H() {
        return restartOnActive;
    }

    /** Whether the user may move and edit it. */
    public boolean I() {
        return editable;
    }

    /** The asset path of its content, or null. */
    public String b() {
        return assetPath;
    }

    /** The file path of its content, or null. */
    public String f() {
        return filePath;
    }

    /** Extra tag of the sticker (such as "isEdit"). */
    public String e() {
        return extra;
    }

    /** Sets the extra tag (such as "isEdit" while its text is edited, "" after). */
    public void b(String extra) {
        setExtra(extra);
    }

    /**
     * Re-renders the sticker after its text layers changed. Its view draws it; this stand-in
     * renders no frames, so only the number of re-render requests is kept.
     */
    public void R() {
        renderCount++;
    }

    public int getRenderCount() {
        return renderCount;
    }

    /** The name shown for it. */
    public String u() {
        return displayName;
    }

    /** Its text layers. */
    public ArrayList<TAVStickerTextItem> y() {
        return textItems;
    }

    public TAVStickerType getType() {
        return type;
    }

    public void setDisplayName(String name) {
        this.displayName = name == null ? "" : name;
    }

    public void setExtra(String extra) {
        this.extra = extra == null ? "" : extra;
    }

    public void setRestartOnActive(boolean restart) {
        this.restartOnActive = restart;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** Its layer among the stickers (higher is drawn on top); -1 until one is given. */
    public int c() {
        return layerIndex;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }
}
