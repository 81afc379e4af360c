package app.base.modules.adaptive.ui;

/**
 * 可接收 UI 尺寸类型变化通知的宿主，通常为 Activity。
 */

public interface UiSizeHost extends UiSizeProvider {

}
