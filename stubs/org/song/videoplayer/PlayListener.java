// Stands in for QSVideoView's PlayListener (org.song.videoplayer): onEvent hears player events
// (DemoQSVideoView.EVENT_PLAY when playing starts), onMode the display mode, onStatus the status,
// where this stand-in reports the buffered percentage.
package org.song.videoplayer;

public interface PlayListener {
    void onEvent(int what, Integer... extra);

    void onMode(int mode);

    void onStatus(int status);
}
