/*
 * Supplies the lyric slot panel with the lyrics container's bounds as a RectF, built from the
 * container's x and y position plus its measured size.
 */
package app.accompany.impl;

import android.graphics.RectF;

import com.tencent.ilive.accompanycomponent.AccompanyComponentImpl;

import app.lyric.view.MusicSlotPanel;

public class VolumeRectProvider implements MusicSlotPanel.SlotRectProvider {
    public final AccompanyComponentImpl component;

    public VolumeRectProvider(AccompanyComponentImpl component) {
        this.component = component;
    }

    @Override
    public RectF getVolumeRect() {
        RectF rectF = new RectF();
        // getX and getY include translation. Because measured size is used, the rect has zero size
        // before the view is measured. Example: x 20 and width 300 give left 20 and right 320.
        rectF.left = AccompanyComponentImpl.getLyricsContainer(this.component).getX();
        rectF.right = AccompanyComponentImpl.getLyricsContainer(this.component).getX() + AccompanyComponentImpl.getLyricsContainer(this.component).getMeasuredWidth();
        rectF.top = AccompanyComponentImpl.getLyricsContainer(this.component).getY();
        rectF.bottom = AccompanyComponentImpl.getLyricsContainer(this.component).getY() + AccompanyComponentImpl.getLyricsContainer(this.component).getMeasuredHeight();
        return rectF;
    }
}
