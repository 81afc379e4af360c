/*
 * Holds one named int constant, copied at compile time into each class that reads it.
 */
package combo.gift.ui.controller;

public final class GiftIds {

	public static final int special_gift_number = 2130903040;

}
