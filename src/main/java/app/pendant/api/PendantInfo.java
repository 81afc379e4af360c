/*
 * Mutable holder for one pendant's view id, type and version.
 */
package app.pendant.api;

public class PendantInfo {
    public long viewId;
    public String type;
    public String version;
}
