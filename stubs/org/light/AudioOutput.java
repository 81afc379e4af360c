// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light;

/** Audio an effect plays; the stand-in plays none. */
public class AudioOutput {
    private boolean released;

    public void release() {
        released = true;
    }
}
