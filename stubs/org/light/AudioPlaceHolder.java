// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light;

/** A piece of music an effect asks to have played with it. */
public class AudioPlaceHolder {
    public String key = "";
    public String musicID = "";
    public String path = "";
    public long fadeInDuration;
    public long fadeOutDuration;
    public float volume = 1f;
    public long duration;
    public long startOffset;
    public int loopCount;
}
