/*
 * Image post-processing step that blurs each loaded bitmap before display.
 */
package app.seat.apply;

import android.graphics.Bitmap;

import app.common.BlurUtils;
import app.image2.DisplayOptions;

import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;

public class SeatBlurTransform implements DisplayOptions.PostProcessor {
        public final BaseSeatComponentImpl impl;

        public SeatBlurTransform(BaseSeatComponentImpl aImpl) {
            impl = aImpl;
        }

        @Override
        public Bitmap process(Bitmap aBitmap) {
            // Uses fixed blur arguments 20 and 3 and returns whatever bitmap fastBlur produces.
            return BlurUtils.fastBlur(aBitmap, 20, 3);
        }
}
