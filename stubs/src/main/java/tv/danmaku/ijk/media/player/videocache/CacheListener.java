// Stand-in for the video cache's CacheListener (repackaged AndroidVideoCache in
// tv.danmaku.ijk.media.player.videocache, not served).
package tv.danmaku.ijk.media.player.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
