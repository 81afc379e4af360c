package welnovik.common.wup;

import com.qq.taf.jce.JceInputStream;

/**
 * Reader of the SDK's structs over a JCE input stream: a(tag, required) reads a string,
 * a(default, tag, required) a value shaped like the default, which is returned when an optional
 * field is absent.
 */
public class bg {

    public final JceInputStream in;

    public bg(JceInputStream in) {
        this.in = in;
    }

    public bg(byte[] data) {
        this(new JceInputStream(data));
    }

    public String a(int tag, boolean isRequire) {
        return in.readString(tag, isRequire);
    }

    public boolean a(boolean b, int tag, boolean isRequire) {
        return in.read(b, tag, isRequire);
    }

    public byte a(byte b, int tag, boolean isRequire) {
        return in.read(b, tag, isRequire);
    }

    public short a(short s, int tag, boolean isRequire) {
        return in.read(s, tag, isRequire);
    }

    public int a(int i, int tag, boolean isRequire) {
        return in.read(i, tag, isRequire);
    }

    public long a(long l, int tag, boolean isRequire) {
        return in.read(l, tag, isRequire);
    }

    public float a(float f, int tag, boolean isRequire) {
        return in.read(f, tag, isRequire);
    }

    public double a(double d, int tag, boolean isRequire) {
        return in.read(d, tag, isRequire);
    }

    public byte[] a(byte[] b, int tag, boolean isRequire) {
        return in.read(b, tag, isRequire);
    }

    public <T> T a(T proto, int tag, boolean isRequire) {
        return in.read(proto, tag, isRequire);
    }
}
