/*
 * Turns each parameter value into text with String.valueOf, so a null becomes "null", and sends
 * the event name with that map to TalkingData.
 */
package com.sg.synefen.core.util;

import java.util.HashMap;
import java.util.Map;

import com.tendcloud.tenddata.TalkingDataGA;

/** Hands the game's events to the analytics SDK. */
public class StatisticsTotal {
	public static void statistics(int type, String event, Map<String, ?> params) {
		Map<String, String> values = new HashMap<String, String>();
		for (Map.Entry<String, ?> entry : params.entrySet()) {
			values.put(entry.getKey(), String.valueOf(entry.getValue()));
		}
		TalkingDataGA.onEvent(event, values);
	}
}
