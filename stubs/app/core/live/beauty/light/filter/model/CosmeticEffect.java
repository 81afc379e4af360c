// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the cosmetic (makeup) template of an effect bundle and its
// strength (0..1).
package app.core.live.beauty.light.filter.model;

public class CosmeticEffect {
    public String templatePath;
    public float makeupStrength;

    public String getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    public float getMakeupStrength() {
        return makeupStrength;
    }

    public void setMakeupStrength(float makeupStrength) {
        this.makeupStrength = makeupStrength;
    }
}
