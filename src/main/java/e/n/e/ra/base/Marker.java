package e.n.e.ra.base;

/**
 * 标记接口
 */
public interface Marker {
}
