/*
 * Location struct holding a type code, latitude, longitude and accuracy at tags 0 to 3, all
 * optional on read and all always written. Latitude and longitude are float while accuracy is
 * double, and the read calls keep those types to match what writeTo emits.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Coordinates extends JceStruct {
    public double accuracy = 0.0d;
    public float latitude = 0.0f;
    public float longitude = 0.0f;
    public int type = 0;

    public Coordinates() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default, so a fresh instance keeps 0
        // for any tag missing from the stream.
        this.type = jceInputStream.read(this.type, 0, false);
        this.latitude = jceInputStream.read(this.latitude, 1, false);
        this.longitude = jceInputStream.read(this.longitude, 2, false);
        this.accuracy = jceInputStream.read(this.accuracy, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.latitude, 1);
        jceOutputStream.write(this.longitude, 2);
        jceOutputStream.write(this.accuracy, 3);
    }

    public Coordinates(int type, float latitude, float longitude, double accuracy) {
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
