/*
 * Plain data holder for a gift's name and amount.
 */
package room.service.model;

public class GiftInfo {

    public String name;

    public long amount;

}
