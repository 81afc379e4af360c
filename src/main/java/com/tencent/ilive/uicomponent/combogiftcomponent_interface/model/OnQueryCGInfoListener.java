/*
 * Callback that receives the ComboGiftDetail requested through queryComboGiftInfo.
 */
package com.tencent.ilive.uicomponent.combogiftcomponent_interface.model;

import e.n.e.wb.giftmodel.ComboGiftDetail;

public interface OnQueryCGInfoListener {

    void onGetComboGiftInfo(ComboGiftDetail giftInfo);

}
