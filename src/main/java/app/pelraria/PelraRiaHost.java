package app.pelraria;

import live.sytato.operate.PelraRiaAdapter;

/**
 * Adapter handed to the link-mic operate component; keeps the builder that created it.
 */
public class PelraRiaHost implements PelraRiaAdapter {
    public final PelraRiaBuilder builder;

    public PelraRiaHost(PelraRiaBuilder builder) {
        this.builder = builder;
    }
}
