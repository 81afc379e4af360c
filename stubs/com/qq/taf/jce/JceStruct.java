// Stand-in for the outside JCE (TAF) serialization SDK, package com.qq.taf.jce: the base of the
// generated structs. Written from the generated callers (readFrom / writeTo by field tag).
package com.qq.taf.jce;

import java.io.Serializable;

/**
 * A tagged struct. Each subclass writes its fields with {@link JceOutputStream#write} under fixed
 * tags in writeTo, and reads them back under the same tags in readFrom.
 */
public abstract class JceStruct implements Serializable {

    /** Type code of a struct's first marker in the stream. */
    public static final byte STRUCT_BEGIN = JceOutputStream.TYPE_STRUCT_BEGIN;
    /** Type code of a struct's closing marker in the stream. */
    public static final byte STRUCT_END = JceOutputStream.TYPE_STRUCT_END;

    /** An object the app attaches to a request struct; it is not encoded. */
    private transient Object tag;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public abstract void writeTo(JceOutputStream os);

    public abstract void readFrom(JceInputStream is);

    /** A fresh struct of the same class, used to decode another value of this type. */
    public JceStruct newInit() {
        try {
            java.lang.reflect.Constructor<? extends JceStruct> c = getClass().getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JceDecodeException("cannot create " + getClass().getName() + ": " + e);
        }
    }

    /** Encodes this struct's fields (without an enclosing struct marker). */
    public byte[] toByteArray() {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        return os.toByteArray();
    }

    public byte[] toByteArray(String encoding) {
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encoding);
        writeTo(os);
        return os.toByteArray();
    }

    /** Fills this struct from bytes made by {@link #toByteArray()}. */
    public void readFrom(byte[] data) {
        readFrom(new JceInputStream(data));
    }

    public String className() {
        return getClass().getName();
    }

    /** Appends a readable form of the fields; generated structs that define it override it. */
    public void display(StringBuilder sb, int level) {
        sb.append(getClass().getSimpleName());
    }

    public void displaySimple(StringBuilder sb, int level) {
        sb.append(getClass().getSimpleName());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }
}
