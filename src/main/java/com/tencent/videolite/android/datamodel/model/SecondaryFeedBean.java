/*
 * Plain data holder for a secondary feed page: a title, a type string and a map of data keys.
 */
package com.tencent.videolite.android.datamodel.model;

import java.util.HashMap;

public class SecondaryFeedBean {
    public String title;
    public String type;
    public HashMap<String, String> dataKeyMap;


}
