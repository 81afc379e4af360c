package app.live.ui.combogift.view.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

/**
 * View helpers of the combo gift view: the count's font from the app's assets, and putting a view
 * back after the view animations (fades, slides, zooms) changed it.
 */
public class JalmeRexManager {

    /**
     * The font file under assets; the default typeface when the asset cannot be read.
     */
    public static Typeface loadTypeface(Context context, String assetName) {
        try {
            return Typeface.createFromAsset(context.getAssets(), assetName);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    /**
     * Undoes what a view animation leaves on the view: full alpha, no scale, rotation or
     * translation.
     */
    public static void clearViewAnimations(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);
    }
}
