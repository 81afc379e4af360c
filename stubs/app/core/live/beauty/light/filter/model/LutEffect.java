// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the colour filter (LUT) of an effect bundle and its intensity
// (0..1).
package app.core.live.beauty.light.filter.model;

public class LutEffect {
    public String lutPath;
    public float intensity;

    public String getLutPath() {
        return lutPath;
    }

    public void setLutPath(String lutPath) {
        this.lutPath = lutPath;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
