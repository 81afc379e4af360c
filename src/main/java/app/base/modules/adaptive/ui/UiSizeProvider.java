/*
 * A contract for objects that report their current UISizeType; it is marked deprecated.
 */
package app.base.modules.adaptive.ui;

import com.tencent.qqlive.modules.adaptive.UISizeType;

@Deprecated
public interface UiSizeProvider {

    UISizeType getSizeType();
}
