// Stand-in for libVLC 3.x org.videolan.libvlc.interfaces.IMedia: called members only.
package org.videolan.libvlc.interfaces;

public interface IMedia {
    long getDuration();
}
