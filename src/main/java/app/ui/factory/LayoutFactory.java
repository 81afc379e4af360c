/*
 * Inflater factory that builds views for layout tags using the ViewFactories registry. The
 * four-argument onCreateView, used through Factory2, looks up the tag name and returns the view
 * built by the matching creator. Unknown tags, and every call to the three-argument variant,
 * return null, which leaves creation to the inflater's default path.
 */
package app.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.core.factory.ObjectFactory;

public class LayoutFactory implements LayoutInflater.Factory2 {
    /**
     * getInstance returns what this provider's get yields, so swapping the provider changes the
     * shared factory callers receive.
     */
    public static ObjectFactory<LayoutFactory> provider = new ViewFactoryProvider();

    public static LayoutFactory getInstance() {
        return provider.get();
    }

    public LayoutFactory() {
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return createView(name, context, attrs);
    }

    public final View createView(String name, Context context, AttributeSet attrs) {
        ViewFactories.ViewCreator<? extends View> creator = ViewFactories.lookup(name);
        if (creator != null) {
            return creator.createView(context, attrs);
        }
        return null;
    }
}
