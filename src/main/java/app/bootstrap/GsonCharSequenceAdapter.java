/*
 * Gson adapter that reads a CharSequence field from the current JSON token; GsonJsonCodec.fromJson
 * registers it.
 */
package app.bootstrap;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonCharSequenceAdapter extends TypeAdapter<CharSequence> {

    public final GsonJsonCodec codec;

    public GsonCharSequenceAdapter(GsonJsonCodec codec) {
        this.codec = codec;
    }

    @Override
    public void write(JsonWriter out, CharSequence value) {
        // Intentionally writes nothing.
    }

    @Override
    public CharSequence read(JsonReader in) throws IOException {
        // A number token comes back as its text, e.g. 42 gives "42"; a JSON null token makes
        // nextString throw.
        return in.nextString();
    }
}
