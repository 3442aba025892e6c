/* Stand-in for TalkingData's mission events: kept by TalkingDataGA. */
package com.tendcloud.tenddata;

public class TDGAMission {
	public static void onBegin(String mission) {
		TalkingDataGA.record("mission " + mission);
	}
}
