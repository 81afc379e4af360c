// Stand-in for the outside QQ protobuf-micro runtime (com.tencent.mobileqq.pb), written from its callers:
// messages encode and decode in the protobuf wire format, driven by each message's __fieldMap__.
package com.tencent.mobileqq.pb;

import java.lang.reflect.Field;

/**
 * A message. Each message class declares a static __fieldMap__ (made with initFieldMap) naming, for
 * each wire tag (field number << 3 | wire type), the public field that holds it: a PBField, or a
 * nested message.
 */
public abstract class MessageMicro<T extends MessageMicro<T>> {

    /** The wire tags, field names and defaults of a message class. */
    public static final class FieldMap {
        final int[] tags;
        final String[] names;
        final Object[] defaults;
        final Class<?> cls;
        private Field[] fields;

        FieldMap(int[] tags, String[] names, Object[] defaults, Class<?> cls) {
            this.tags = tags;
            this.names = names;
            this.defaults = defaults;
            this.cls = cls;
        }

        synchronized Field[] fields() {
            if (fields == null) {
                Field[] f = new Field[names.length];
                for (int i = 0; i < names.length; i++) {
                    try {
                        f[i] = cls.getField(names[i]);
                    } catch (NoSuchFieldException e) {
                        throw new IllegalStateException("no field " + names[i] + " in " + cls.getName(), e);
                    }
                }
                fields = f;
            }
            return fields;
        }
    }

    private boolean present;

    /** Whether this message was read in (as a field of its parent, or merged into). */
    public final boolean has() {
        return present;
    }

    /** The message itself, as the value of its parent's field. */
    @SuppressWarnings("unchecked")
    public final T get() {
        return (T) this;
    }

    public static FieldMap initFieldMap(int[] tags, String[] names, Object[] defaults, Class<?> cls) {
        if (tags.length != names.length) {
            throw new IllegalArgumentException("tags and names differ in length");
        }
        return new FieldMap(tags, names, defaults, cls);
    }

    private FieldMap fieldMap() {
        try {
            Field f = getClass().getField("__fieldMap__");
            return (FieldMap) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " has no __fieldMap__", e);
        }
    }

    private Object valueOf(Field f) {
        try {
            return f.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message in the protobuf wire format; unset fields are left out. */
    public final byte[] toByteArray() {
        Wire.Out out = new Wire.Out();
        FieldMap map = fieldMap();
        Field[] fields = map.fields();
        for (int i = 0; i < fields.length; i++) {
            int fieldNumber = map.tags[i] >>> 3;
            Object v = valueOf(fields[i]);
            if (v instanceof PBField) {
                PBField<?> pf = (PBField<?>) v;
                if (pf.has()) {
                    pf.writeTo(out, fieldNumber);
                }
            } else if (v instanceof MessageMicro) {
                byte[] sub = ((MessageMicro<?>) v).toByteArray();
                if (sub.length > 0) {
                    out.tag(fieldNumber, Wire.LENGTH_DELIMITED);
                    out.lengthDelimited(sub);
                }
            }
        }
        return out.bytes.toByteArray();
    }

    /** Reads fields from bytes into this message; unknown fields are skipped. */
    @SuppressWarnings("unchecked")
    public final T mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        if (data == null) {
            throw new InvalidProtocolBufferMicroException("no data");
        }
        mergeFrom(new Wire.In(data, 0, data.length));
        return (T) this;
    }

    private void mergeFrom(Wire.In in) throws InvalidProtocolBufferMicroException {
        present = true;
        FieldMap map = fieldMap();
        Field[] fields = map.fields();
        while (!in.atEnd()) {
            long tag = in.varint();
            int fieldNumber = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (fieldNumber == 0) {
                throw new InvalidProtocolBufferMicroException("invalid tag 0");
            }
            int index = -1;
            for (int i = 0; i < map.tags.length; i++) {
                if ((map.tags[i] >>> 3) == fieldNumber) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                in.skip(wireType);
                continue;
            }
            Object v = valueOf(fields[index]);
            if (v instanceof PBField) {
                ((PBField<?>) v).readFrom(in, wireType);
            } else if (v instanceof MessageMicro) {
                if (wireType != Wire.LENGTH_DELIMITED) {
                    throw new InvalidProtocolBufferMicroException("wire type " + wireType + " for a message field");
                }
                ((MessageMicro<?>) v).mergeFrom(in.lengthDelimited());
            } else {
                in.skip(wireType);
            }
        }
    }

    /** Puts every field back to its default, unset. */
    public final void clear() {
        present = false;
        FieldMap map = fieldMap();
        Field[] fields = map.fields();
        for (int i = 0; i < fields.length; i++) {
            Object v = valueOf(fields[i]);
            Object dflt = map.defaults != null && i < map.defaults.length ? map.defaults[i] : null;
            if (v instanceof PBField) {
                ((PBField<?>) v).clear(dflt);
            } else if (v instanceof MessageMicro) {
                ((MessageMicro<?>) v).clear();
            }
        }
    }
}
