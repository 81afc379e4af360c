/*
 * Resource provider that keeps the default combo gift resources but fixes two colors: a constant
 * sender name color, and white for the gift name.
 */
package ui.combogift;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import e.n.e.wb.giftres.DefaultComboGiftResProvider;

public class ComboGiftResProviderImpl extends DefaultComboGiftResProvider {
    public final ComboGiftAdapterImpl adapter;

    public ComboGiftResProviderImpl(ComboGiftAdapterImpl adapter) {
        this.adapter = adapter;
    }

    @ColorInt
    @Override
    public int getSenderNameColor() {
        return 0xFFFFF198;
    }
    @ColorInt
    @Override
    public int getGiftNameColor() {
        return Color.WHITE;
    }
}
