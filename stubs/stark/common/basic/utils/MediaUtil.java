package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Stand-in for the maker's media helper: reads a video's metadata. */
public class MediaUtil {

    public static long getDuration(String path) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException | IOException e) {
            return 0;
        }
    }
}
