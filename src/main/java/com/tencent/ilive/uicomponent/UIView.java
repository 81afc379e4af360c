package com.tencent.ilive.uicomponent;

/**
 * The view half of a UI component: a holder of the component's Android views.
 */
public interface UIView {
}
