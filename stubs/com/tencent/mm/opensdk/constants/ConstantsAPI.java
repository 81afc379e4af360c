// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.constants;

/** Type codes of requests and responses. */
public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_SHOWMESSAGE_FROM_WX = 4;
    int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;
}
