package com.tencent.monet.core;

/**
 * Monet network data
 * it is the graphic buffer or cpu buffer define
 */

public class TPMonetData {
    public enum TPMonetDataFormat {
        RGBA8888,   //RGBA
        R8,         //R 8-bit
        RG8,        //RG 8-bit
        RGBA32F;    //RGBA float
    }

    public enum TPMonetDataType {
        GL_TEXTURE,  //graphic data
        RAW_DATA;     //cpu data
    }


    public TPMonetTexture mTexture;
    /**
     * Defaults describe an RGBA8888 GL texture; createMonetData replaces mFormat with the format
     * named in its protocol.
     */
    public TPMonetDataFormat mFormat = TPMonetDataFormat.RGBA8888;
    public TPMonetDataType mType = TPMonetDataType.GL_TEXTURE;

}
