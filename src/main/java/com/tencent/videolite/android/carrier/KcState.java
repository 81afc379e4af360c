package com.tencent.videolite.android.carrier;

public enum KcState {
    ENABLE,              //免单可用，可以弹窗
    WIFI_ENABLE,         //可以用wifi，但是不能用数据流量，不需要弹窗
    DISABLE,             //不能用
    TOBEACTIVATED,       //已经订购未激活
    NOT_ACTIVE_UNICOM,   //订购但未激活(仅联通有，办了也要激活)
}
