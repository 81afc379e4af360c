package com.tencent.ilive.uicomponent.combogiftcomponent_interface.customize;

/**
 * Lets the host recolour the combo gift banner. A colour of 0 keeps the layout's colour, which is
 * what the default provider does.
 */
public interface ComboGiftResProvider {

    default int getSenderNameColor() {
        return 0;
    }

    default int getGiftNameColor() {
        return 0;
    }
}
