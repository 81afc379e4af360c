package app.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.ilive.blurimageview.BlurImageView;

/**
 * Shows the blurred picture in the BlurImageView that asked for it, without starting another
 * blur pass.
 */
public class BlurImageCallback implements BlurProxy.Callback {
    public final BlurImageView imageView;

    public BlurImageCallback(BlurImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onBlurred(Bitmap bitmap) {
        BlurImageView.setImageDrawableDirect(imageView, new BitmapDrawable(imageView.getResources(), bitmap));
    }
}
