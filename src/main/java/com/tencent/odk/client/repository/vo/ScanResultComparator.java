package com.tencent.odk.client.repository.vo;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * Orders Wi-Fi scan results from the strongest signal to the weakest.
 */
public class ScanResultComparator implements Comparator<ScanResult> {

    @Override
    public int compare(ScanResult first, ScanResult second) {
        return Integer.compare(second.level, first.level);
    }
}
