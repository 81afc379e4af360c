// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: a template request of the renderer
// (the stand-in renderer makes none).
package app.core.live.beauty.light.filter.model;

public class TemplateRequest {
}
