/*
 * Listener object that holds a final reference to the builder that created it and has no other
 * state.
 */
package app.pelraria;

import app.placeholder.EmptyMarker;

public class PelraRiaHost implements EmptyMarker {
    public final PelraRiaBuilder builder;

    public PelraRiaHost(PelraRiaBuilder builder) {
        this.builder = builder;
    }
}
