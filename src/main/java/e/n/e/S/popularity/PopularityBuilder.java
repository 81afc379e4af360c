/*
 * Builds the live popularity component and registers a PopularityAdapter holding this builder as
 * its popularity listener before returning the view.
 */
package e.n.e.S.popularity;

import com.tencent.kaibo.openlive.livecomponent.LivePopularityComponentImpl;

import app.builder.ComponentBuilder;
import e.n.e.popularity.PopularityView;

public class PopularityBuilder extends ComponentBuilder {

    public PopularityBuilder() {
    }

    @Override
    public Object build() {
        PopularityView popularityview = new LivePopularityComponentImpl();
        popularityview.setPopularityListener(new PopularityAdapter(this));
        return popularityview;
    }
}
