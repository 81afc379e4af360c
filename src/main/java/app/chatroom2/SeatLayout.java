/*
 * Size and position of one seat, as width, height and the x and y of its point; toString prints
 * all four values.
 */
package app.chatroom2;

/**
 * 麦位布局
 */
public class SeatLayout {

    /**
     * 麦位宽度
     */
    public int width;

    /**
     * 麦位高度
     */
    public int height;

    /**
     * 麦位X坐标点
     */
    public int x;

    /**
     * 麦位Y坐标点
     */
    public int y;

    @Override
    public String toString() {
        return "SeatLayout{"
                + "width=" + width
                + ", height=" + height
                + ", x=" + x
                + ", y=" + y
                + '}';
    }
}
