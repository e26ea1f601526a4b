/*
 * Declares a generic cache that stores and fetches objects by resource name, optionally per
 * CachePathType, where each fetch takes a timeout.
 */
package com.minelio.szy.cache;

public interface SourceCacheInterface<T> {
    boolean addSource(String resourceName, T obj);

    T getSource(String resourceName, long timout);

    boolean addSource(String resourceName, T obj, CachePathType cachePathType);

    T getSource(String resourceName, CachePathType cachePathType, long timout);
}
