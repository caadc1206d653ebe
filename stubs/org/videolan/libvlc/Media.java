// Stand-in for libVLC 3.x org.videolan.libvlc.Media: holds the URI and options; the length stays unknown (0).
package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.interfaces.IMedia;

public class Media implements IMedia {
    public final Uri uri;
    public final List<String> options = new ArrayList<>();

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    /**
     * Ignored, whereas libVLC adds decoder options to the media here, so the options list never
     * shows them.
     */
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void addOption(String option) {
        options.add(option);
    }

    @Override
    public long getDuration() {
        return 0;
    }

    public void release() {
    }
}
