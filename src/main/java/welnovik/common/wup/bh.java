package welnovik.common.wup;

import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.Collection;
import java.util.Map;

/**
 * Writer of the SDK's structs over a JCE output stream: a(value, tag) writes one tagged field.
 */
public class bh {

    /**
     * A JCE output stream that knows its bh, so nested structs keep writing through the same one.
     */
    public static class Stream extends JceOutputStream {
        public bh owner;
    }

    public final JceOutputStream out;

    public bh(JceOutputStream out) {
        this.out = out;
    }

    public bh() {
        Stream stream = new Stream();
        stream.owner = this;
        this.out = stream;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public void a(boolean b, int tag) {
        out.write(b, tag);
    }

    public void a(byte b, int tag) {
        out.write(b, tag);
    }

    public void a(short s, int tag) {
        out.write(s, tag);
    }

    public void a(int i, int tag) {
        out.write(i, tag);
    }

    public void a(long l, int tag) {
        out.write(l, tag);
    }

    public void a(float f, int tag) {
        out.write(f, tag);
    }

    public void a(double d, int tag) {
        out.write(d, tag);
    }

    public void a(String s, int tag) {
        out.write(s, tag);
    }

    public void a(byte[] b, int tag) {
        out.write(b, tag);
    }

    public <T> void a(Collection<T> list, int tag) {
        out.write(list, tag);
    }

    public <K, V> void a(Map<K, V> map, int tag) {
        out.write(map, tag);
    }

    public void a(JceStruct struct, int tag) {
        out.write(struct, tag);
    }

    public void a(Object o, int tag) {
        out.write(o, tag);
    }
}
