package com.tencent.ilive.uicomponent;

/**
 * The data half of a UI component: holds what its UIView shows.
 */
public interface UIViewModel {
}
