package tagtype;

import com.zalrenia.common.TagType;

/**
 * Maps the backend's tag "type" string onto a TagType; unknown or missing strings give OTHER.
 */
public final class TagTypeMapping {
    private TagTypeMapping() {
    }

    public static TagType fromTypeString(String type) {
        if (type == null) {
            return TagType.OTHER;
        }
        switch (type.toLowerCase(java.util.Locale.ROOT)) {
            case "organizer":
                return TagType.ORGANIZER;
            case "artist":
                return TagType.ARTIST;
            case "meta":
                return TagType.META;
            default:
                return TagType.OTHER;
        }
    }
}
