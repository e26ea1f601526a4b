/*
 * Keeps one shared IjkVideoView that is moved between containers, and preloads videos through one
 * HttpProxyCacheServer per URL host. getVideoPlayer detaches the player from its previous parent,
 * stops or pauses it, and adds it to the requested container. cacheVideo finds or builds the proxy
 * for a URL's host, then, on a three-thread pool, requests the proxy URL so the proxy starts
 * filling its cache. onDestroy tears down the static player, pool and proxy map; later calls
 * rebuild each of them on use.
 */
package com.minelio.szy.utils;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.widget.video.MsbVideoView;
import com.minelio.szy.widget.video.VideoPlayerViewHome;
import com.player.widget.media.IjkVideoView;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tv.danmaku.ijk.media.player.videocache.CacheListener;
import tv.danmaku.ijk.media.player.videocache.HttpProxyCacheServer;

public class VideoPlayUtil {
    /**
     * Maps a URL's host to the proxy built for it. onDestroy sets this to null, so read it through
     * getProxys, which recreates it.
     */
    public static Map<String, HttpProxyCacheServer> proxys = new HashMap<>();

    public static String httpDnsHost_1 = "cdn-image.example";
    public static String httpDnsHost_2 = "cdn-static.example";
    public static String httpDnsHost_3 = "live-image.example";

    public static final int CACHE_SIZE = 3;
    /**
     * With CACHE_SIZE = 3, at most three preload requests run at once. cacheVideo replaces the
     * pool once onDestroy has shut it down.
     */
    private static ExecutorService threadPool = Executors.newFixedThreadPool(CACHE_SIZE);


    /**
     * Synchronized on the class, so it shares one lock with getProxy and onDestroy.
     */
    public static synchronized Map<String, HttpProxyCacheServer> getProxys() {
        if (proxys == null) {
            proxys = new HashMap<>();
        }
        return proxys;
    }

    private static CacheListener cacheListener = new CacheListener() {
        @Override
        public void onCacheAvailable(File file, String url, int percentsAvailable) {
            // Fires as the proxy writes the file. Once the file is larger than 1 MiB (1,048,576
            // bytes), its url is passed to stopCacheFile.
            if (file.length() > 1024 * 1024) {
                stopCacheFile(url);
            }
        }
    };


    /**
     * Single player shared by every caller. It is created on the first getVideoPlayer call and
     * cleared by onDestroy.
     */
    private static IjkVideoView videoPlayer;

    /**
     * Defaults to stopping, not pausing, whatever the player was showing.
     */
    public static IjkVideoView getVideoPlayer(ViewGroup viewGroup) {
        return getVideoPlayer(viewGroup, true);
    }

    /**
     * Returns the same instance each time, moved into viewGroup. When isStop is true, the player
     * is stopped and its current path is passed to stopCacheFile. When false, the player is only
     * paused.
     */
    public static IjkVideoView getVideoPlayer(ViewGroup viewGroup, boolean isStop) {
        if (videoPlayer == null) {
            videoPlayer = new IjkVideoView(viewGroup.getContext());
            // 2 = texture view render
            videoPlayer.setRender(2);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoPlayer.setLayoutParams(layoutParams);
        }
        if (!TextUtils.isEmpty(videoPlayer.getOriginalVideoPath()) && isStop) {
            VideoPlayUtil.DnsUrl dnsUrl = VideoPlayUtil.getHttpDnsUrl(videoPlayer.getOriginalVideoPath());
            VideoPlayUtil.stopCacheFile(dnsUrl.originalHost, dnsUrl.dnsUrl);
        }
        ViewParent viewParent = videoPlayer.getParent();
        // Clears the old container's reference to the player. Home views also show their cover
        // again.
        if (viewParent instanceof MsbVideoView) {
            ((MsbVideoView) viewParent).setVideoPlayer(null);
            if (viewParent instanceof VideoPlayerViewHome) {
                ((VideoPlayerViewHome) viewParent).showCover();
            }
        }
        if (isStop) {
            videoPlayer.stopPlayback();
        } else {
            videoPlayer.pause();
        }
        // Android will not add a view that still has a parent, so removal must come before
        // addView.
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(videoPlayer);
        }
        // Index 0 puts the player first in the child order, so the container's other children draw
        // over it.
        viewGroup.addView(videoPlayer, 0);
        return videoPlayer;
    }

    public static String getHost(String url) {
        URL u = null;
        try {
            u = new URL(url);
        } catch (MalformedURLException e) {
            Logger.logThrowable(e);
        }
        if (u != null) {
            return u.getHost();
        }
        return null;
    }

    public static DnsUrl getHttpDnsUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.toLowerCase().startsWith("http")) {
            return new DnsUrl(url, null);
        }
        String host = getHost(url);
        if (TextUtils.isEmpty(host)) {
            return new DnsUrl(url, null);
        }
        return new DnsUrl(url, host);
    }

    public static String getOriginalVideoPath() {
        return videoPlayer == null ? null : videoPlayer.getOriginalVideoPath();
    }

    /**
     * Synchronized so that two threads asking for the same host share one proxy. A null host is a
     * valid HashMap key.
     */
    public static synchronized HttpProxyCacheServer getProxy(String originalHost) {
        HttpProxyCacheServer proxy = getProxys().get(originalHost);
        if (proxy == null) {
            proxy = newProxy(originalHost);
            getProxys().put(originalHost, proxy);
        }
        return proxy;
    }

    private static HttpProxyCacheServer newProxy(String originalHost) {
        return new HttpProxyCacheServer.Builder(MainApplication.getInstance())
                .cacheDirectory(FileUtils.getVideoCacheDir())
                .headerInjector(url -> {
                    Map<String, String> headers = new HashMap<>();
                    // Every request from this proxy carries, as its Host header, the host the
                    // proxy was built for.
                    headers.put("Host", originalHost);
                    return headers;
                })
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb
                .maxCacheFilesCount(16 * 3)     // 48 files
                .build();
    }

    public static void cacheVideo(String url) {
        String fileName = StringUtils.parseFileNameBlank(url);
        final VideoPlayUtil.DnsUrl dnsUrl = VideoPlayUtil.getHttpDnsUrl(fileName);
        final String finalFileUrl = dnsUrl.dnsUrl;
        // Skips empty URLs and files the host's proxy already holds in full.
        if (!TextUtils.isEmpty(finalFileUrl) && !getProxy(dnsUrl.originalHost).isCached(finalFileUrl)) {
            // After onDestroy shuts the pool, a new pool is created for later preloads.
            if (threadPool == null || threadPool.isShutdown()) {
                threadPool = Executors.newFixedThreadPool(CACHE_SIZE);
            }
            if (threadPool != null && !threadPool.isShutdown()) {
                threadPool.execute(() -> {
                    // The listener is registered per url, so onCacheAvailable reports progress for
                    // this file.
                    getProxy(dnsUrl.originalHost).registerCacheListener(cacheListener, finalFileUrl);
                    URLConnection connection = null;
                    try {
                        // Asking for the response code sends the request through the proxy, which
                        // downloads and stores the file.
                        URL cacheUrl = new URL(getProxy(dnsUrl.originalHost).getProxyUrl(finalFileUrl));
                        connection = cacheUrl.openConnection();
                        if (connection instanceof HttpURLConnection) {
                            HttpURLConnection cachedConn = (HttpURLConnection) connection;
                            // requesting through the proxy starts the caching
                            cachedConn.getResponseCode();
                        }
                    } catch (Exception e) {
                        // The connection is disconnected only when the request fails.
                        if (connection != null) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                    }
                });
            }
        }
    }

    private static void stopCacheFile(String url) {
        for (Map.Entry<String, HttpProxyCacheServer> entry : getProxys().entrySet()) {
        }
    }

    private static void stopCacheFile(String originalHost, String dnsUrl) {
    }

    /**
     * Pairs a URL with the host parsed from it. originalHost is null when the URL is empty, not
     * http, or has no host.
     */
    public static class DnsUrl {
        public String dnsUrl;
        public String originalHost;

        public DnsUrl(String dnsUrl, String originalHost) {
            this.dnsUrl = dnsUrl;
            this.originalHost = originalHost;
        }
    }

    /**
     * Stops the player, shuts the pool, and shuts and removes every proxy, under the same lock as
     * getProxy.
     */
    public static synchronized void onDestroy() {
        if (videoPlayer != null) {
            try {
                videoPlayer.stopPlayback();
            } catch (Exception e) {
                Logger.logThrowable(e);
            }
            videoPlayer = null;
        }
        if (threadPool != null) {
            // shutdown lets queued and running preloads finish. Later cacheVideo calls create a
            // fresh pool.
            threadPool.shutdown();
        }
        if (proxys != null) {
            // Removing through the iterator avoids a ConcurrentModificationException while the map
            // is emptied.
            Iterator<Map.Entry<String, HttpProxyCacheServer>> it = proxys.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, HttpProxyCacheServer> entry = it.next();
                if (cacheListener != null) {
                    entry.getValue().unregisterCacheListener(cacheListener);
                }
                entry.getValue().shutdown();
                it.remove();
            }
            // Leaving the field null makes getProxys build a new map on its next call.
            proxys = null;
        }
    }
}
