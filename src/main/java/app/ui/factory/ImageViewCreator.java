/*
 * Builds an ImageView from the inflater's context and XML attributes when a layout tag resolves to
 * it.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewCreator implements ViewFactories.ViewCreator<ImageView> {

    @Override
    public ImageView createView(Context context, AttributeSet attrs) {
        return new ImageView(context, attrs);
    }
}
