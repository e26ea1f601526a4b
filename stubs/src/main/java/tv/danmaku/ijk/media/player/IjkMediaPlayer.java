// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player, not served). There is no
// native library to load or profile, so the static hooks do nothing; IjkVideoView hands an instance
// to its listeners as the player that raised the event.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer implements IMediaPlayer {
    /** No native libraries exist in this stand-in; the loader argument is ignored. */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }
}
