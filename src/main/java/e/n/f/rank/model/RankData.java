/*
 * Holds one rank tag's display fields, filled by WelnoTroService from a RankTag; toString prints
 * each field as name=value on its own line for logging.
 */
package e.n.f.rank.model;

public class RankData {
    /**
     * Joins the activity id and module id with an underscore, e.g. activity 7 and module 3 give
     * 7_3.
     */
    public String rankId;
    public String rankStr;
    public String rankUrl;
    public boolean hasColor;
    public String rankActId;
    public String rankModuleId;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("rankId=").append(rankId).append(" \n");
        builder.append("rankStr=").append(rankStr).append("\n");
        builder.append("rankUrl=").append(rankUrl).append("\n");
        builder.append("hasColor=").append(hasColor).append("\n");
        builder.append("rankActId=").append(rankActId).append("\n");
        builder.append("rankModuleId=").append(rankModuleId).append("\n");
        return builder.toString();
    }
}
