/*
 * Popularity listener that only holds the builder that created it and declares no methods of its
 * own.
 */
package e.n.e.S.popularity;

import e.n.e.popularity.PopularityListener;

public class PopularityAdapter implements PopularityListener {

    public final PopularityBuilder builder;

    public PopularityAdapter(PopularityBuilder popularitybuilder) {
        builder = popularitybuilder;
    }
}
