package com.tencent.odk.client.sim;

/**
 * The SIM card in one slot: slot index, serial number (ICCID) and carrier name.
 */
public class SimCardInfo {
    public final int slot;
    public final String serialNumber;
    public final String carrierName;

    public SimCardInfo(int slot, String serialNumber, String carrierName) {
        this.slot = slot;
        this.serialNumber = serialNumber;
        this.carrierName = carrierName;
    }
}
