// Stand-in for the video cache's HttpProxyCacheServer (repackaged AndroidVideoCache in
// tv.danmaku.ijk.media.player.videocache, not served). It runs no local proxy and caches nothing:
// getProxyUrl gives the original url back, so players read the source directly, and isCached is false.
package tv.danmaku.ijk.media.player.videocache;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class HttpProxyCacheServer {
    private final Map<String, Set<CacheListener>> mListeners = new HashMap<>();
    private boolean mShutdown;

    /** The url to play; without a proxy this is the url itself. */
    public String getProxyUrl(String url) {
        return url;
    }

    /** Nothing is ever cached. */
    public boolean isCached(String url) {
        return false;
    }

    /** Listeners are kept per url; with no caching they are never called. */
    public synchronized void registerCacheListener(CacheListener listener, String url) {
        if (listener == null || url == null || mShutdown) {
            return;
        }
        Set<CacheListener> set = mListeners.get(url);
        if (set == null) {
            set = new CopyOnWriteArraySet<>();
            mListeners.put(url, set);
        }
        set.add(listener);
    }

    /** Removes the listener from every url it was registered for. */
    public synchronized void unregisterCacheListener(CacheListener listener) {
        for (Set<CacheListener> set : mListeners.values()) {
            set.remove(listener);
        }
        mListeners.values().removeIf(Set::isEmpty);
    }

    /** Drops every listener; later registrations are ignored. */
    public synchronized void shutdown() {
        mShutdown = true;
        mListeners.clear();
    }

    /** Takes the usual cache settings; with nothing cached they have no effect. */
    public static final class Builder {
        private File mCacheRoot;
        private HeaderInjector mHeaderInjector;
        private long mMaxCacheSize;
        private int mMaxCacheFilesCount;

        public Builder(Context context) {
            mCacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            mCacheRoot = file;
            return this;
        }

        public Builder headerInjector(HeaderInjector headerInjector) {
            mHeaderInjector = headerInjector;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            mMaxCacheSize = maxSize;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            mMaxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
