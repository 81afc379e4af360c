/*
 * Integer constants for edit-mode buttons, kept at source level only; Cancel is 1 << 1, so the
 * values run 1 to 5.
 */
package com.tencent.videolite.android.business.framework.ui.editable.logic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EditPresenter$ButtonType {

    int Edit = 1;
    int Cancel = 1 << 1;
    int SelectAll = 3;
    int CancelAll = 4;
    int Delete = 5;

}
