/*
 * Pairs an integer duration with a file path string.
 */
package com.minelio.szy.event;

public class RecordFileError {
    public int duration;
    public String path;

    public RecordFileError(int duration, String path) {
        this.duration = duration;
        this.path = path;
    }
}
