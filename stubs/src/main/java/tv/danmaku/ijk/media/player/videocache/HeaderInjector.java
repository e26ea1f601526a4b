// Stand-in for the video cache's header injector (repackaged AndroidVideoCache in
// tv.danmaku.ijk.media.player.videocache, not served).
package tv.danmaku.ijk.media.player.videocache;

import java.util.Map;

/** Extra request headers for the given url. */
public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
