/*
 * Audio answer entry like AudioAnswerMsb whose constructor also sets the inherited status field,
 * along with _id, url, duration and create_timestamp.
 */
package com.minelio.szy.bean;

public class AudioCGXAnswerMsb extends TypeAnswerBean {
	public String url;
	public int duration;

	public AudioCGXAnswerMsb(String _id, String url, int duration, String create_timestamp, int status) {
		this._id = _id;
		this.url = url;
		this.duration = duration;
		this.create_timestamp = create_timestamp;
		this.status = status;
	}

	@Override
	public String toString() {
		return "AudioAnswerMsb [url=" + url + ", duration=" + duration
				+ ", _id=" + _id + ", create_timestamp=" + create_timestamp + "]";
	}
}
