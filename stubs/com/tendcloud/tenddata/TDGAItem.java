/* Stand-in for TalkingData's item purchase events: kept by TalkingDataGA. */
package com.tendcloud.tenddata;

public class TDGAItem {
	public static void onPurchase(String item, int number, double price) {
		TalkingDataGA.record("purchase " + item + " x" + number + " " + price);
	}
}
