/*
 * Serializable so the whole entity can travel as an intent extra; mapping holds mapping JSON as
 * plain text.
 */
package com.ralnevio.xihetongcheng.data.im;

import java.io.Serializable;

public class ChatMsgEntity implements Serializable {
	private String mapping;

	public String getMapping() {
		return mapping;
	}
}
