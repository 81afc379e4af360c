/*
 * Keeps BeautyRenderer out of rooms whose anchor live mode is not NORMAL and accepts every other
 * renderer name, reading the room status through the LightFilterManager it wraps.
 */
package app.effect.light;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;

import app.live.callback.StringFilter;
import app.core.live.beauty.light.filter.render.BeautyRenderer;

/**
 * 普通模式下的滤镜过滤器
 * 判断当前是否处于普通直播模式，决定是否允许特定渲染器
 */
public class NormalModeFilter implements StringFilter {
    public final LightFilterManager renderer;

    /**
     * 构造函数
     *
     * @param renderer 滤镜渲染管理器（通过它获取房间状态）
     */
    public NormalModeFilter(LightFilterManager renderer) {
        this.renderer = renderer;
    }


    /**
     * 判断能否使用指定的渲染器类型
     *
     * 判断逻辑：
     *  1. 如果房间状态为 null，默认允许（返回 true）
     *  2. 如果渲染器类型为 BeautyRenderer，检查直播模式
     *  3. 非美颜渲染器默认允许
     *
     * @param rendererType 渲染器类型（简单类名）
     * @return true如果允许使用该渲染器，false表示禁止
     */
    @Override
    public boolean accept(String rendererType) {
        if (LightFilterManager.getRoomStatus(renderer) == null) {
            return true;
        } else if (BeautyRenderer.class.getSimpleName().equals(rendererType)) {
            // Calling equals on the NORMAL constant means a null mode returns false instead of
            // throwing.
            return RoomStatusInterface.AnchorLiveMode.NORMAL.equals(LightFilterManager.getRoomStatus(renderer).H());
        }
        return true;
    }
}
