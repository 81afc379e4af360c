// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: a detected object's bounds (the
// stand-in renderer detects nothing, so none is ever handed on).
package app.core.live.beauty.light.filter.model;

public class BoundsRect {
}
