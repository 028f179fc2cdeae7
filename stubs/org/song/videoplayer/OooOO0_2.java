// Stands in for QSVideoView's play listener (org.song.videoplayer), under the short names the app
// implements: OooO0O0 hears player events (DemoQSVideoView.EVENT_PLAY when playing starts),
// OooO00o the display mode, OooO0OO the buffered percentage.
package org.song.videoplayer;

public interface OooOO0_2 {
    void OooO0O0(int what, Integer... extra);

    void OooO00o(int mode);

    void OooO0OO(int percent);
}
