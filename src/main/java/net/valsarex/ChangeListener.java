package net.valsarex;

/**
 * 数据状态变化侦听器
 *
 */
public interface ChangeListener {

    /**
     * 状态变化时通知
     *
     * @param state 新的状态
     */
    public void notifyChange(int state, Object data, int kickReason);
}
