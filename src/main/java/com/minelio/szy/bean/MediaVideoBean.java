/*
 * Serializable video file record with duration, size, creation time, path, name, cover bitmap and
 * pixel size.
 */
package com.minelio.szy.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class MediaVideoBean implements Serializable {
	public long duration;
	public long size;
	public String ctreatTime;
	public String videoPath;
	public String videoName;

	/**
	 * Being transient, it is null after Java deserialization.
	 */
	public transient Bitmap videoFace;//不序列化
	public int width;
	public int height;
}
