/*
 * Holds a total traffic count; toString prints it as "total: n".
 */
package app.push.api.model;

public class TrafficStat {

    public long total;

    @Override
    public String toString() {
        return "total: " + total;
    }
}
