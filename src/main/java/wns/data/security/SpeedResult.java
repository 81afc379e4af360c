package wns.data.security;

/**
 * One speed sample of a finished request: when it started, the total bytes per second seen, and
 * how many samples there are against how many the average needs.
 */
public class SpeedResult {

    public final long start;
    public final long allSpeed;
    public final int num;
    public final int calNum;

    public SpeedResult(long start, long allSpeed, int num, int calNum) {
        this.start = start;
        this.allSpeed = allSpeed;
        this.num = num;
        this.calNum = calNum;
    }

    @Override
    public String toString() {
        return "start=" + start + "|speed=" + allSpeed + "|num=" + num + "|calNum=" + calNum;
    }
}
