/*
 * Chooses where cached objects go: the external card or app-private files.
 */
package com.minelio.szy.cache;

public enum CachePathType {

    /**
     * 外部文件(卡)
     */
    SDCARD,

    /**
     * 应用内部文件
     */
    DATAFILE

}
