package com.tencent.ilive.uicomponent.floatheartcomponent_interface;

import android.graphics.Bitmap;

import com.tencent.ilive.uicomponent.UIOuter;

/**
 * The floating hearts of the room (likes): each like plays one heart rising from the like button.
 */
public interface FloatHeartComponent extends UIOuter {
    void init(GallaTroAdapter adapter);

    /**
     * Plays one heart with the given picture, drawn at the given width and height.
     */
    void playAnimatorOnce(Bitmap bitmap, int width, int height);

    /**
     * The hearts are shown only while the config allows them.
     */
    interface GallaTroAdapter {
        boolean isShowGallaTro();
    }
}
