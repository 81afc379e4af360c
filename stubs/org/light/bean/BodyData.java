// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light.bean;

/** A detected body: its box and key points in image coordinates. */
public class BodyData {
    public float[] bodyRect = new float[4];
    public float[] points = new float[0];
}
