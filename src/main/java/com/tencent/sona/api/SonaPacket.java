package com.tencent.sona.api;

/**
 * Class SonaPacket to encapsulate dataFrame
 *
 */
public class SonaPacket {
    /**
     * value() returns the integer code given here, not the enum ordinal.
     */
    public enum SonaDataType {
        AUDIO_DATA(100),
        TEXT_DATA(101);

        public int type;

        SonaDataType(int type) {
            this.type = type;
        }

        public int value() {
            return type;
        }
    }

    /**
     * The frame is held by reference. Nothing here copies it or checks its class against dataType.
     */
    public Object dataFrame;
    public String name;
    public SonaDataType dataType;

    /**
     * Objects SonaPacket instantiation
     * @param name Name of the data frame
     * @param frame Data frame to be processed
     * @param dataType Data frame type
     */
    public SonaPacket(String name, Object frame, SonaDataType dataType) {
        this.name = name;
        dataFrame = frame;
        this.dataType = dataType;
    }

    public SonaDataType getDataType() {
        return dataType;
    }

    public Object getFrame(){
        return dataFrame;
    }

    public String getName(){
        return name;
    }
}
