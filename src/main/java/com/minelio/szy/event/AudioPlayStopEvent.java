/*
 * Holds a single file name passed in through the constructor.
 */
package com.minelio.szy.event;

public class AudioPlayStopEvent {
    public String fileName;

    public AudioPlayStopEvent(String fileName) {
        this.fileName = fileName;
    }
}
