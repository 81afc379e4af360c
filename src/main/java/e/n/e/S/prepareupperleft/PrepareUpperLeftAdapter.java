/*
 * Action marker handed to the streamer component; it only holds the builder that created it and
 * has no methods of its own.
 */
package e.n.e.S.prepareupperleft;

import e.n.e.view.ViewActionMarker;

public class PrepareUpperLeftAdapter implements ViewActionMarker {

    public final PrepareUpperLeftBuilder builder;

    public PrepareUpperLeftAdapter(PrepareUpperLeftBuilder prepareupperleftbuilder) {
        builder = prepareupperleftbuilder;
    }
}
