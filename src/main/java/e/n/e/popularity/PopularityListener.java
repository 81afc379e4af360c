/*
 * Declares no methods, so any class can implement it; PopularityView accepts one through
 * setPopularityListener.
 */
package e.n.e.popularity;

public interface PopularityListener {
}
