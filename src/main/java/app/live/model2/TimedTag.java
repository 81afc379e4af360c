/*
 * Pairs a string tag with a long timestamp, both set by the constructor.
 */
package app.live.model2;

public class TimedTag  {
    public String tag;
    public long timestamp;
    public TimedTag(long timestamp,String tag){
        this.timestamp = timestamp;
        this.tag = tag;
    }
}
