/*
 * Mutable counters for one TLV split: a tag, a part index starting at 1, the accumulated and
 * per-part lengths, and a start time. The start time is set on construction and again by
 * resetStartTime.
 */
package app.request;

/**
 * 用于统计TLV的分包信息
 */
public class TlvStatistics
{
    public String tag = null;
    public int index = 1;
    public int totalLength = 0;
    public int perLength = 0;
    public long startTime = System.currentTimeMillis();

    public void nextIndex()
    {
        index++;
    }

    public String getIndexKey()
    {
        // With tag abc and index 2 this gives abc_tlvIndex2; an unset tag formats as
        // null_tlvIndex1.
        return String.format("%s_tlvIndex%d", tag, index);
    }

    public long getElapsed()
    {
        return System.currentTimeMillis() - startTime;
    }

    public int getTotalLength()
    {
        return totalLength;
    }

    public int getPerLength()
    {
        return perLength;
    }

    public void resetStartTime()
    {
        startTime = System.currentTimeMillis();
    }

    @Override
    public String toString()
    {
        return getIndexKey() + " TLV PER LENGTH = " + perLength;
    }

    public void addLength(int length)
    {
        totalLength += length;
    }

    public void setPerLength(int perLength)
    {
        this.perLength = perLength;
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }
}
