package com.tencent.kaibo.openlive.bean;

public enum SytaToAnchorState {

    /**
     * Declaration order follows the invite, match, link and exit stages.
     */
    IDLE, //无邀请流程
    INVITING, //邀请中
    INVITED, //受邀中
    READYFORPK, //匹配过
    PKING, //连麦中
    EXTING //退出过程中
}
