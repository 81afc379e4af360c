package app.live.photo.core.media;

/**
 * Mime type helper of the photo list.
 */
public class MimeTypes {

    /**
     * Splits "type/subtype" into {type, subtype}; null when the text is not of that form.
     */
    public static String[] parseMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String[] parts = mimeType.split("/");
        if (parts.length != 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            return null;
        }
        return parts;
    }
}
