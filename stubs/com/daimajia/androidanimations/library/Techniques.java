// Stand-in for the outside view-animation library com.daimajia.androidanimations (not served by
// Maven Central), written from its callers (ComboGiftAnimater, ComboGiftPositionListener): the
// named techniques they play, made of property animations for real. Its base animator is the one
// the callers name e.d.a.a.a_2.
package com.daimajia.androidanimations.library;

import android.view.View;

import e.d.a.a.a_2;
import e.k.a.j_2;

public enum Techniques {
    /** Slides in from beyond the left edge with a small bounce while fading in. */
    BounceInLeft {
        @Override
        public a_2 getAnimator() {
            return new a_2() {
                @Override
                public void a(View target) {
                    b().a(j_2.a(target, "translationX", -target.getWidth(), 30, -10, 0),
                            j_2.a(target, "alpha", 0, 1, 1, 1));
                }
            };
        }
    },
    /** Fades out while moving up by a quarter of its height. */
    FadeOutUp {
        @Override
        public a_2 getAnimator() {
            return new a_2() {
                @Override
                public void a(View target) {
                    b().a(j_2.a(target, "alpha", 1, 0),
                            j_2.a(target, "translationY", 0, -target.getHeight() / 4f));
                }
            };
        }
    };

    /** A new animator playing this technique. */
    public abstract a_2 getAnimator();
}
