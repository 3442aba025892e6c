/*
 * Stand-in for the TalkingData analytics SDK (outside code that can't be had here). It sends
 * nothing anywhere: it keeps the calls it gets, in order, in a list that can be read.
 */
package com.tendcloud.tenddata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TalkingDataGA {
	public static final List<String> events = new ArrayList<String>();

	static void record(String call) {
		events.add(call);
	}

	public static void onEvent(String event, Map<String, String> params) {
		record("event " + event + " " + params);
	}
}
