/*
 * Copies metadata field by field from the decoding library's M4AInformation into the app's own
 * M4aInfo, so callers work with M4aInfo instead of the library type.
 */
package app.decode.m4a;

import androidx.annotation.NonNull;

import com.tencent.karaoke.decodesdk.M4AInformation;

public class M4aInfoConverter {
    @NonNull
    public static M4aInfo fromM4AInformation(@NonNull M4AInformation srcInfo) {
        M4aInfo dstInfo = new M4aInfo();
        dstInfo.setAlbum(srcInfo.getAlbum());
        dstInfo.setArtist(srcInfo.getArtist());
        dstInfo.setChannels(srcInfo.getChannels());
        dstInfo.setDate(srcInfo.getDate());
        // Duration is explicitly cast to long before being stored.
        dstInfo.setDuration((long) srcInfo.getDuration());
        dstInfo.setNumSamples(srcInfo.getNumSamples());
        dstInfo.setSampleRate(srcInfo.getSampleRate());
        dstInfo.setTitle(srcInfo.getTitle());
        dstInfo.setWriter(srcInfo.getWriter());
        return dstInfo;
    }
}
