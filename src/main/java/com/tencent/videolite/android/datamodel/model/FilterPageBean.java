/*
 * Declares an empty class with no fields or behaviour.
 */
package com.tencent.videolite.android.datamodel.model;

public class FilterPageBean {

}
