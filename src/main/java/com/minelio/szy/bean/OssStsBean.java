package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Upload credentials handed to an upload thread; the thread only checks that they are present.
 */
public class OssStsBean extends BaseResult {

    /** Where uploads go: objects are put at endpoint + bucket + "/" + key. */
    public String endpoint;
    public String bucket;

    public static class UploadSelectResult extends BaseResult {
        public OssStsBean data;
    }
}
