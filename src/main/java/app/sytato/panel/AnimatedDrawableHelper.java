/*
 * Wraps a drawable so that named parts of a vector drawable can be animated and their latest
 * values read back. The constructor mutates a vector drawable and turns off its caching. getTarget
 * resolves a name to an inner object by reflection and memoizes it in targets. createAnimator
 * builds an ObjectAnimator on that object; its update listener stores each frame's value in
 * animatedValues and invalidates the drawable, so getAnimatedValue reflects the latest frame.
 * animateFloat and animateValues use it to jump straight to a value.
 */
package app.sytato.panel;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.ArrayMap;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AnimatedDrawableHelper {

    public final Drawable drawable;
    /**
     * Memo of getTarget results keyed by name. A null lookup is stored but reads back as a miss,
     * so that name is looked up again on the next call.
     */
    public final ArrayMap<String, Object> targets = new ArrayMap<>();
    public final ArrayMap<String/*gvid*/, ArrayMap<String/*propName*/, Object>> animatedValues = new ArrayMap<>();

    public AnimatedDrawableHelper(Resources resources, @DrawableRes int drawableRes) {
        this(resources.getDrawable(drawableRes));
    }

    public AnimatedDrawableHelper(Drawable drawable) {
        if (isVectorDrawable(drawable)) {
            // Mutate so changes don't affect other users of the same drawable state
            drawable = drawable.mutate();
            disableCaching(drawable);
        }
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Object getTarget(String gvid) {
        Object target = targets.get(gvid);
        if (target == null) {
            target = findTarget(drawable, gvid);
            targets.put(gvid, target);
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    public <T> T getAnimatedValue(String gvid, String propertyName, T defValue) {
        ArrayMap<String, Object> propMap = animatedValues.get(gvid);
        if (propMap == null) {
            return defValue;
        }
        Object value = propMap.get(propertyName);
        // The cast is unchecked, so asking for a type other than the stored one fails with
        // ClassCastException at the caller's assignment. Example: after animateFloat(g, p, 0.5f),
        // getAnimatedValue(g, p, 0f) returns 0.5f; before any frame it returns 0f.
        return value != null ? (T) value : defValue;
    }

    public void animateFloat(String gvid, String propertyName, float value) {
        animateValues(gvid, propertyName, PropertyValuesHolder.ofFloat(propertyName, value));
    }

    public void animateValues(String gvid, String propertyName, PropertyValuesHolder... values) {
        ObjectAnimator animator = createAnimator(gvid, propertyName);
        animator.setValues(values);
        // Calling end() on an animator that has not started runs it to its final value at once.
        // The update listener then fires with the target value and records it, with no visible
        // animation.
        animator.end();
    }

    public ObjectAnimator createAnimator(final String gvid, final String propertyName) {
        Object target = getTarget(gvid);
        ObjectAnimator animator = new ObjectAnimator();
        animator.setTarget(target);
        animator.setPropertyName(propertyName);
        // Creates the per-name map on first use. Values come only from the animator, so they exist
        // only after at least one frame has run.
        animator.addUpdateListener(animation -> {
            ArrayMap<String, Object> propMap = animatedValues.get(gvid);
            if (propMap == null) {
                propMap = new ArrayMap<>();
                animatedValues.put(gvid, propMap);
            }
            propMap.put(propertyName, animation.getAnimatedValue());
            if (drawable != null) {
                drawable.invalidateSelf();
            }
        });
        return animator;
    }

    // Looks up a named target of the vector drawable through reflection.
    @Nullable
    public static Object findTarget(Drawable drawable, String gvid) {
        // Non-vector drawables resolve to null. Reflection failures also yield null after the
        // stack trace is printed.
        if (!isVectorDrawable(drawable)) {
            return null;
        }
        try {
            Method getTargetByName = drawable.getClass()
                    .getDeclaredMethod("getTargetByName", String.class);
            getTargetByName.setAccessible(true);
            return getTargetByName.invoke(drawable, gvid);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isVectorDrawable(Drawable drawable) {
        return drawable instanceof VectorDrawable
                || drawable instanceof VectorDrawableCompat;
    }

    // Turns off the drawable's bitmap cache through reflection.
    public static void disableCaching(Drawable drawable) {
        if (!isVectorDrawable(drawable)) {
            return;
        }
        try {
            Method setAllowCaching = drawable.getClass()
                    .getDeclaredMethod("setAllowCaching", Boolean.TYPE);
            setAllowCaching.setAccessible(true);
            setAllowCaching.invoke(drawable, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
