/*
 * Plays luxury gifts through LuxuryGiftComponentImpl using one fake animation view that the
 * adapter hands out. Gifts are queued, and only the first starts. Ending the current animation
 * through the listener the component registered reports that gift as over and loads the next url.
 * Cancelling hides the view without another over notice.
 */
package com.tencent.ilive.uicomponent.luxurygiftcomponent;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.LuxuryGiftAdapter;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.GiftOverInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.download3.ConsoleLogger;
import app.live.api.lottie.ComponentView;
import app.live.api.lottie.ImageAssetListener;
import app.live.api.lottie.LottieComposition;
import e.n.e.wb.cache.ProfileInfo;

/**
 * G4 luxury: gifts play one after another from their animation url; each end reports the gift
 * over and starts the next.
 */
@RunWith(RobolectricTestRunner.class)
public class LuxuryGiftComponentImplTest {

    /**
     * The fake records the last url set, how many times play was called, and the listener added
     * last.
     */
    static class FakeLottie extends View implements ComponentView {
        String url;
        int plays;
        Animator.AnimatorListener listener;

        FakeLottie(Context context) { super(context); }
        @Override public void setAnimation(String assetName) { }
        @Override public void setAnimationFromUrl(String url) { this.url = url; }
        @Override public void setRepeatMode(int mode) { }
        @Override public void setRepeatCount(int count) { }
        @Override public void playAnimation() { plays++; }
        @Override public void setComposition(LottieComposition composition) { }
        @Override public void setImageAssetDelegate(ImageAssetListener l) { }
        /**
         * Only the most recent listener is kept, and the test ends animations through it.
         */
        @Override public void addAnimatorListener(Animator.AnimatorListener l) { listener = l; }
    }

    /**
     * The animation url goes into userId and the count into fansCount; the test traces both
     * through to lottie.url and to the over notice's giftCount.
     */
    private static ProfileInfo gift(String animationUrl, long count) {
        ProfileInfo info = new ProfileInfo();
        info.userId = animationUrl;
        info.fansCount = count;
        return info;
    }

    @Test
    public void giftsPlayInTurnAndEachEndIsReported() {
        Context context = RuntimeEnvironment.getApplication();
        FakeLottie lottie = new FakeLottie(context);
        ConsoleLogger logger = new ConsoleLogger();
        // The adapter hands out the single fake view and reports it as not hidden; every other
        // method gets null.
        LuxuryGiftAdapter adapter = (LuxuryGiftAdapter) Proxy.newProxyInstance(LuxuryGiftAdapter.class.getClassLoader(),
                new Class<?>[]{LuxuryGiftAdapter.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "createLottieAnimationView": return lottie;
                        case "getLogger": return logger;
                        case "isLottieViewHide": return false;
                        default: return null;
                    }
                });
        // The component places the view in this slot, which is why the fake has to be the slot's
        // first child.
        FrameLayout slot = new FrameLayout(context);
        LuxuryGiftComponentImpl component = new LuxuryGiftComponentImpl();
        component.init(adapter);
        component.onCreate(slot);
        List<GiftOverInfo> over = new ArrayList<>();
        component.setOnPresentLuxuryOverListener(over::add);

        // Two gifts are queued back to back, but only the first, rocket, is loaded and played
        // once, with no over notice yet.
        component.displayLuxuryGift(gift("https://fx.example/rocket.json", 1));
        component.displayLuxuryGift(gift("https://fx.example/castle.json", 2));
        assertEquals("https://fx.example/rocket.json", lottie.url);
        assertEquals(1, lottie.plays);
        assertEquals(View.VISIBLE, lottie.getVisibility());
        assertEquals(lottie, slot.getChildAt(0));
        assertEquals(0, over.size());

        // Ending the first animation reports one over notice with count 1 and loads castle, the
        // next gift's url.
        lottie.listener.onAnimationEnd(null);
        assertEquals(1, over.size());
        assertEquals(1, over.get(0).giftCount);
        assertEquals("https://fx.example/castle.json", lottie.url);

        // Cancelling sets the view to GONE and sends no over notice for the gift that was playing.
        component.cancelAnimation();
        assertEquals(View.GONE, lottie.getVisibility());
        assertEquals(1, over.size());
    }
}
