// Stand-in for an outside view-animation library (an AndroidViewAnimations-style API) that the
// app's code names under the obfuscated package e.d.a.a; written from its callers (combo gift
// banner: ComboGiftAnimater's ZoomInTechnique, com.daimajia...Techniques). a_2 is the base view
// animator: a(View) sets up the animators of a technique in b(), which are then played together.
package e.d.a.a;

import android.view.View;

import e.k.a.AnimatorGroup;

public abstract class a_2 {
    private final AnimatorGroup agent = new AnimatorGroup();

    /** Sets up this technique's animators on target (through b().a(...)). */
    public abstract void a(View target);

    /** The animators that play together. */
    public AnimatorGroup b() {
        return agent;
    }

    /** Puts target back to its plain state, sets up the technique and plays it. */
    void animate(View target, long duration, final d_2.b_2 callback) {
        target.setAlpha(1);
        target.setScaleX(1);
        target.setScaleY(1);
        target.setTranslationX(0);
        target.setTranslationY(0);
        target.setRotation(0);
        a(target);
        agent.a(duration);
        if (callback != null) {
            agent.a(new e.k.a.a_2.a_3() {
                @Override
                public void a(e.k.a.a_2 animator) {
                }

                @Override
                public void b(e.k.a.a_2 animator) {
                }

                @Override
                public void c(e.k.a.a_2 animator) {
                    callback.a(animator);
                }
            });
        }
        agent.b();
    }
}
