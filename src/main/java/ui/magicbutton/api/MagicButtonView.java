/*
 * Magic button view type; bind hands it the MagicButtonHost to use.
 */
package ui.magicbutton.api;

import com.tencent.ilive.uicomponent.UIOuter;

public interface MagicButtonView extends UIOuter {
    void bind(MagicButtonHost host);
}
