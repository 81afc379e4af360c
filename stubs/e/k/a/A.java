// Stand-in for an outside animation library (a NineOldAndroids-style Animator API) that the app's
// code names under the obfuscated package e.k.a; written from its callers (ComboGiftAnimater's
// BezierEvaluator): the type evaluator of a value animation.
package e.k.a;

public interface A {
    Object evaluate(float fraction, Object startValue, Object endValue);
}
