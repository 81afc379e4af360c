package com.tencent.ilive.covercomponent_interface.model;

import java.io.Serializable;

/**
 * The live cover chosen on the prepare page: the uploaded cover url in the 1:1, 3:4 and 16:9
 * crops with their upload times, and whether the anchor set it on this page (edit). Passed
 * between the crop page and the prepare page as a Serializable extra ("COVER_INFO_KEY").
 */
public class CoverInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean edit;
    public String roomLogo;
    public long roomLogoTime;
    public String roomLogo_3_4;
    public long roomLogo_3_4_Time;
    public String roomLogo_16_9;
    public long roomLogo_16_9_Time;
}
