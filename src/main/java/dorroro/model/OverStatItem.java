package dorroro.model;

/**
 * One figure of the live summary on the finish page: its name (the hint under it) and its value,
 * already formatted for display.
 */
public class OverStatItem {
    public String name;
    public String value;
}
