package live.landbackapi;

/**
 * What the builder hands the back icon component beside its listener; the component asks nothing
 * of it yet.
 */
public class LandBackHost {
}
