/*
 * Plain data holder that pairs a uin with a data source type, printable through toString.
 */
package room.callback.model;

public class SourceInfo {

    // 数据来源
    public int fromType;

    // uin
    public long uin;

    @Override
    public String toString() {
        return "uin:" + uin + " fromType:" + fromType;
    }

}
