// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: where the SDK's resources lie.
package app.core.live.beauty.light.filter.model;

public class ResourceSource {
    public String path;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
