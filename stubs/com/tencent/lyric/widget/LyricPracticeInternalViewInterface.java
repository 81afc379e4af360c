// Stand-in for the outside karaoke lyric SDK (com.tencent.lyric), written from its callers
// (com/tencent/lyric/widget/LyricViewControllerPractice): what a practice-mode lyric view offers
// (segments, marks and arrows over the lines). No view of this stand-in implements it, so the
// practice controller's calls do nothing (its own null check).
package com.tencent.lyric.widget;

import android.graphics.Bitmap;

public interface LyricPracticeInternalViewInterface {
    void setPracticeModel(int segIndex);

    void setArrowBitmap(int markType, Bitmap bitmap);

    void clearArrowBitmap(int start, int end);

    void clearAllMarkCharacterAndArrowBitmap();

    void setMarkCharacter(int markType, int[] marks);

    void clearMarkCharacter(int start, int end);

    void setMaskSegment(int segId, int xPos);

    void clearMaskSegmentLine();

    void setSegmentInternal(int segInternal);

    void markSegment(int[] positions);

    void setHightLightSegment(int segId, int xPos);
}
