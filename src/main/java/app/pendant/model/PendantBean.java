/*
 * Plain mutable holder for one pendant's settings, with no logic besides a text dump. It has a web
 * part (URL, data, view id, type, version, update durations, visibility) and a picture part (cover
 * and redirect URLs, visibility, show time, timestamps, show count and action limit).
 */
package app.pendant.model;

public class PendantBean {
    public String webPendantUrl;
    /**
     * The explicit zero defaults match what Java gives an unset long or int, so every numeric
     * field starts at 0 either way.
     */
    public long pendantViewId = 0;
    public long pendantType = 0;
    public String pendantVersion;
    public long minUpdateDuration;
    public long maxUpdateDuration;
    public String meta;
    public long pendantVisible = 0;
    public String webPendantData;
    /**
     * pendantPid is the only String field given a default, so a new bean prints pendantPid='' but
     * meta='null', and likewise for the other strings.
     */
    public String pendantPid = "";
    public String picPendantCoverUrl;
    public String picPendantRedirectUrl;
    public int picVisible = 0;
    public long picShowTime;
    public long picStartTs;
    public long picEndTs;
    public long picServerTs;
    public long picShowNumber;
    public long picActionLimit;


    public PendantBean() {
    }


    @Override
    public String toString() {
        // webPendantUrl is printed twice, first under the label actUrl, so both entries always
        // show the same value; numbers are quoted too, as in pendantViewId='0' on a new bean.
        return "PendantBean{" +
                "actUrl='" + webPendantUrl + '\'' +
                ", pendantViewId='" + pendantViewId + '\'' +
                ", pendantType='" + pendantType + '\'' +
                ", pendantVersion='" + pendantVersion + '\'' +
                ", minUpdateDuration='" + minUpdateDuration + '\'' +
                ", maxUpdateDuration='" + maxUpdateDuration + '\'' +
                ", meta='" + meta + '\'' +
                ", pendantVisible='" + pendantVisible + '\'' +
                ", webPendantUrl='" + webPendantUrl + '\'' +
                ", webPendantData='" + webPendantData + '\'' +
                ", pendantPid='" + pendantPid + '\'' +
                ", picPendantCoverUrl='" + picPendantCoverUrl + '\'' +
                ", picPendantRedirectUrl='" + picPendantRedirectUrl + '\'' +
                ", picVisible='" + picVisible + '\'' +
                ", picShowTime='" + picShowTime + '\'' +
                ", picStartTs='" + picStartTs + '\'' +
                ", picEndTs='" + picEndTs + '\'' +
                ", picServerTs='" + picServerTs + '\'' +
                ", picShowNumber='" + picShowNumber + '\'' +
                ", picActionLimit='" + picActionLimit + '\'' +
                '}';
    }
}
