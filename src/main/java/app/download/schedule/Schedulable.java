/*
 * Marker interface with no methods; DownloadDispatcher implements it.
 */
package app.download.schedule;

public interface Schedulable {
}
