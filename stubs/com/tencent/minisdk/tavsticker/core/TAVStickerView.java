// Stand-in for the outside live mini SDK (com.tencent.minisdk), written from its callers.
// Its short method names are the ones the callers use.
package com.tencent.minisdk.tavsticker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.minisdk.tavsticker.model.TAVStickerMode;

import org.libpag.PAGFile;
import org.libpag.PAGText;

/** Shows one sticker's animation file; text layers can be replaced and a frame chosen. */
public class TAVStickerView extends View {
    private PAGFile pagFile;
    private TAVStickerMode mode = TAVStickerMode.INACTIVE;
    private long startTimeUs;
    private int frame;

    public TAVStickerView(Context context) {
        this(context, null);
    }

    public TAVStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the sticker from an asset of the app. */
    public void setStickerAssetPath(String assetName) {
        pagFile = PAGFile.Load(getContext().getAssets(), assetName);
        invalidate();
    }

    /** Loads the sticker from a file. */
    public void setStickerPath(String path) {
        pagFile = PAGFile.Load(path);
        invalidate();
    }

    public PAGFile getPagFile() {
        return pagFile;
    }

    public void setMode(TAVStickerMode mode) {
        this.mode = mode;
        invalidate();
    }

    public void setStartTime(long timeUs) {
        startTimeUs = timeUs;
    }

    /** Shows the given frame. */
    public void a(int frameIndex) {
        frame = frameIndex;
        invalidate();
    }

    /** Replaces the text of a text layer. */
    public void a(int layerIndex, PAGText text) {
        if (pagFile != null) {
            pagFile.replaceText(layerIndex, text);
            invalidate();
        }
    }
}
