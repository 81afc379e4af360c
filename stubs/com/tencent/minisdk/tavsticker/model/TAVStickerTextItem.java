// Stand-in for the outside live mini SDK (com.tencent.minisdk), written from its callers.
// Its short method names are the ones the callers use.
package com.tencent.minisdk.tavsticker.model;

/** A text layer of a sticker. */
public class TAVStickerTextItem {
    private final int layerIndex;
    private String text;
    private int fillColor;
    private String fontFamily;
    private final String defaultText;
    private final int maxLength;

    public TAVStickerTextItem(int layerIndex, String text, int fillColor, String fontFamily) {
        this(layerIndex, text, fillColor, fontFamily, 0);
    }

    /** maxLength: the most characters the layer takes (0 when the file sets none). */
    public TAVStickerTextItem(int layerIndex, String text, int fillColor, String fontFamily, int maxLength) {
        this.layerIndex = layerIndex;
        this.text = text;
        this.defaultText = text;
        this.fillColor = fillColor;
        this.fontFamily = fontFamily;
        this.maxLength = maxLength;
    }

    /** The most characters the layer takes (0 when the file sets none). */
    public int s() {
        return maxLength;
    }

    /** The layer's text as the sticker file has it. */
    public String p() {
        return defaultText;
    }

    /** Sets the text. */
    public void d(String text) {
        this.text = text;
    }

    /** Sets the text colour (ARGB). */
    public void c(int color) {
        this.fillColor = color;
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
