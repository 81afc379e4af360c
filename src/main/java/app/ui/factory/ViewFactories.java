/*
 * Static registry that maps layout tag names to creators, each of which builds a view from a
 * context and attributes. The static initializer fills the registry when the class is first
 * loaded, before any lookup can run. LayoutFactory reads the registry through lookup, and register
 * can add entries or replace them afterwards.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class ViewFactories {

    /**
     * Keys are exact tag strings as they appear in layout XML, and values are the creators for
     * those tags.
     */
    public static HashMap<String, ViewCreator<? extends View>> creators = new HashMap<>(20);

    public interface ViewCreator<T> {
        T createView(Context context, AttributeSet attrs);
    }

    /**
     * A key that is already present has its creator replaced, so a later registration overrides a
     * built-in one.
     */
    public static void register(String key, @NonNull ViewCreator<? extends View> creator) {
        creators.put(key, creator);
    }

    @Nullable
    public static ViewCreator<? extends View> lookup(@NonNull String key) {
        return creators.get(key);
    }

    static {
        // Each creator instance is registered twice, under its fully qualified tag and its short
        // tag, so both spellings in XML resolve to the same object.
        FrameLayoutCreator frameLayoutCreator = new FrameLayoutCreator();
        register("android.widget.FrameLayout", frameLayoutCreator);
        register("FrameLayout", frameLayoutCreator);

        RelativeLayoutCreator relativeLayoutCreator = new RelativeLayoutCreator();
        register("android.widget.RelativeLayout", relativeLayoutCreator);
        register("RelativeLayout", relativeLayoutCreator);

        LinearLayoutCreator linearLayoutCreator = new LinearLayoutCreator();
        register("android.widget.LinearLayout", linearLayoutCreator);
        register("LinearLayout", linearLayoutCreator);

        ConstraintLayoutCreator constraintLayoutCreator = new ConstraintLayoutCreator();
        // These support-library tag names map to creators that build the androidx classes, so an
        // androidx-qualified tag has no entry and resolves to null.
        register("android.support.constraint.ConstraintLayout", constraintLayoutCreator);
        register("ConstraintLayout", constraintLayoutCreator);

        RecyclerViewCreator recyclerViewCreator = new RecyclerViewCreator();
        register("android.support.v7.widget.RecyclerView", recyclerViewCreator);
        register("RecyclerView", recyclerViewCreator);

        ViewPagerCreator viewPagerCreator = new ViewPagerCreator();
        register("android.support.v4.view.ViewPager", viewPagerCreator);
        register("ViewPager", viewPagerCreator);

        TextViewCreator textViewCreator = new TextViewCreator();
        register("android.widget.TextView", textViewCreator);
        register("TextView", textViewCreator);

        ImageViewCreator imageViewCreator = new ImageViewCreator();
        register("android.widget.ImageView", imageViewCreator);
        register("ImageView", imageViewCreator);

        ProgressBarCreator progressBarCreator = new ProgressBarCreator();
        register("android.widget.ProgressBar", progressBarCreator);
        register("ProgressBar", progressBarCreator);

        EditTextCreator editTextCreator = new EditTextCreator();
        register("android.widget.EditText", editTextCreator);
        register("EditText", editTextCreator);
    }

}
