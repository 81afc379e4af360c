/*
 * Implements ComboGiftResProvider without declaring any members of its own.
 */
package e.n.e.wb.giftres;

import com.tencent.ilive.uicomponent.combogiftcomponent_interface.customize.ComboGiftResProvider;

public class DefaultComboGiftResProvider implements ComboGiftResProvider {
}
