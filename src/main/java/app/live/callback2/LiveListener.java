package app.live.callback2;

/**
 * 空的标记接口。
 */
public interface LiveListener {
}
