/*
 * Callback that receives a finished recording's file path and an integer d.
 */
package com.minelio.szy.base.listener;

public interface RecordAudioListener {
    void recordFinish(String path, int d);
}
