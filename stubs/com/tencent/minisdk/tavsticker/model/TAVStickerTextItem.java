// Stand-in for the outside live mini SDK (com.tencent.minisdk), written from its callers.
// Its short method names are the ones the callers use.
package com.tencent.minisdk.tavsticker.model;

/** A text layer of a sticker. */
public class TAVStickerTextItem {
    private final int layerIndex;
    private String text;
    private int fillColor;
    private String fontFamily;

    public TAVStickerTextItem(int layerIndex, String text, int fillColor, String fontFamily) {
        this.layerIndex = layerIndex;
        this.text = text;
        this.fillColor = fillColor;
        this.fontFamily = fontFamily;
    }

    /** Index of the layer in the sticker's file. */
    public int n() {
        return layerIndex;
    }

    /** The text. */
    public String u() {
        return text;
    }

    /** The text colour (ARGB). */
    public int v() {
        return fillColor;
    }

    /** The font family. */
    public String q() {
        return fontFamily;
    }

    public void setText(String text) {
        this.text = text;
    }
}
