/*
 * Video row type: path, URI, name, duration and size go to SelectMediaEntity unchanged.
 */
package flc.ast.bean;

import com.stark.picselect.entity.SelectMediaEntity;

public class MyVideoBean extends SelectMediaEntity {

    public MyVideoBean(String path, String uri, String mediaName, long duration, long size, boolean selected) {
        super(path, uri, mediaName, duration, size);
    }
}
