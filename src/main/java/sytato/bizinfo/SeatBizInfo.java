/*
 * One seat in the mixed picture: its rectangle (width, height, x, y), the anchor in it, and the
 * mix input type. toString prints all six fields for logging.
 */
package sytato.bizinfo;

/**
 * 连麦业务相关层，某个麦位的业务信息
 */
public class SeatBizInfo {
    // 画面区域
    public int width;
    public int height;
    public int x;
    public int y;

    // 主播信息
    public AnchorBizInfo anchorInfo;

    // 输入类型
    public int mixInputType;

    @Override
    public String toString() {
        return "SeatBizInfo{" +
                "width=" + width +
                ", height=" + height +
                ", x=" + x +
                ", y=" + y +
                ", anchorInfo=" + anchorInfo +
                ", mixInputType=" + mixInputType +
                '}';
    }
}
