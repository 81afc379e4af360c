// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the pass that applies the camera texture's
// transform matrix (a plain stand-in: it only holds the matrix).
package app.core.live.beauty.light.filter.render;

public class TextureMatrixHolder {
    public final float[] matrix = new float[16];

    public float[] getMatrix() {
        return matrix;
    }
}
