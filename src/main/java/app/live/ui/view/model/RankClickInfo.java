package app.live.ui.view.model;

/**
 * All fields are public and there is no constructor: hasColor defaults to false and every String
 * to null.
 */
public class RankClickInfo {
    public String rankId;
    public String rankStr;
    public String rankUrl;
    public boolean hasColor;
    public String rankActId;
    public String rankModuleId;
}
