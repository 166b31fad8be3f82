package flc.ast.bean;

/** One video in the grid: where it is, its MediaStore Uri and what the item shows. */
public class MyVideoBean {

    private final String path;
    private final String uri;
    private final String mediaName;
    private final long duration;
    private final long size;
    private final boolean selected;

    public MyVideoBean(String path, String uri, String mediaName, long duration, long size, boolean selected) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.duration = duration;
        this.size = size;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }
}
