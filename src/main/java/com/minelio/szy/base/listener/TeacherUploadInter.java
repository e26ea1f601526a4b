/*
 * Callback with a single no-argument method that asks the implementer to show upload.
 */
package com.minelio.szy.base.listener;

public interface TeacherUploadInter {
    void showUpload();
}
