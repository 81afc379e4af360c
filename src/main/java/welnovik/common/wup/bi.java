package welnovik.common.wup;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Base of the SDK's tagged structs. Subclasses read and write through bg and bh; the JCE stream
 * entry points wrap the stream they are given, so a struct nested in another one shares its stream.
 */
public abstract class bi extends JceStruct {

    public abstract void writeTo(bh os);

    public abstract void readFrom(bg is);

    @Override
    public void writeTo(JceOutputStream os) {
        writeTo(os instanceof bh.Stream ? ((bh.Stream) os).owner : new bh(os));
    }

    @Override
    public void readFrom(JceInputStream is) {
        readFrom(new bg(is));
    }
}
