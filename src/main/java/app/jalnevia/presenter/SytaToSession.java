package app.jalnevia.presenter;

/**
 * Whether this anchor has answered a multi link-mic invitation with yes: set by the accept and
 * reject results, cleared when a link-mic starts or ends.
 */
public class SytaToSession {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void reset() {
        active = false;
    }
}
