// Stand-in for the outside dual-SIM / carrier-card SDK's order-check result (obfuscated g.a.h_2),
// written from its readers in jalmerex/helper (KcResultParser, KcInfo).
package g.a;

public class h_2 {
    /** 1 when the SIM holds the carrier card. */
    public int a;
    /** The card's product code. */
    public int b;
    /** The phone number the check found, or null. */
    public String c;
    /** Operator: 1 the card's carrier, -2 unknown, other values another operator. */
    public int d;
}
