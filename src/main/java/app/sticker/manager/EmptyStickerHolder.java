/*
 * Empty class with no fields or methods.
 */
package app.sticker.manager;

public class EmptyStickerHolder {
}
