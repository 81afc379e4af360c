/*
 * Plain holder that pairs a name with a text string.
 */
package e.n.e.wb.giftmodel;

public class GiftTextInfo {
    public String name;
    public String text;
}
