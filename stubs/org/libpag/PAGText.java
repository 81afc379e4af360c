// Stand-in for the outside PAG animation SDK (org.libpag), written from its callers: files are found
// and timed, text layers are kept, but nothing is drawn.
package org.libpag;

/** The content of a text layer. */
public class PAGText {
    public String text = "";
    public int fillColor;
    public String fontFamily = "";
    public String fontStyle = "";
    public float fontSize = 24f;
}
