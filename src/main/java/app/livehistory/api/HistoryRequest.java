/*
 * Program and anchor identifiers that fetchEndPage copies into its request.
 */
package app.livehistory.api;

public class HistoryRequest {
    public long anchorUid;
    public String programId;
}
