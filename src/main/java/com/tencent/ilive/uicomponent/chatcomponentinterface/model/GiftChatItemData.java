/*
 * Describes one gift chat line as an ordered list of parts, each either styled text or a bitmap,
 * built by chaining setters and addItem.
 */
package com.tencent.ilive.uicomponent.chatcomponentinterface.model;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class GiftChatItemData {

    public interface Item {
    }

    public static class TextItem implements Item {

        public String text;

        public int color;

        public boolean underlined;

        public boolean colorSet;

        public boolean bold;

        public TextItem setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * colorSet marks an explicit choice, because the default 0 is also a usable colour value
         * and could not otherwise be told apart.
         */
        public TextItem setColor(int color) {
            this.color = color;
            this.colorSet = true;
            return this;
        }
    }

    public static class BitmapItem implements Item {

        public Bitmap bitmap;

        public BitmapItem setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

    }

    public ArrayList<Item> items = new ArrayList<>();

    /**
     * Returns the whole list rather than the added item.
     */
    public ArrayList<Item> addItem(Item item) {
        items.add(item);
        return items;
    }
}
