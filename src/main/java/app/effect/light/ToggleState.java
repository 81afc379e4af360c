package app.effect.light;

/**
 * 开关状态类
 * 用于表示简单的布尔状态（启用/禁用）
 */
public class ToggleState {
    // 当前状态
    public boolean enabled;
    // 初始状态
    public boolean initialState;

    /**
     * 使用默认初始状态创建对象
     * 初始状态默认为启用（true）
     */
    public ToggleState() {
        this(true);
    }

    /**
     * 使用指定的初始状态创建对象
     *
     * @param initialState 初始状态（true=启用，false=禁用）
     */
    public ToggleState(boolean initialState) {
        // Both fields start equal; nothing in this class changes them later, though both are
        // public.
        this.initialState = initialState;
        this.enabled = initialState;
    }

    /**
     * 获取当前状态
     *
     * @return true表示启用，false表示禁用
     */
    public boolean isEnabled() {
        return enabled;
    }

}
