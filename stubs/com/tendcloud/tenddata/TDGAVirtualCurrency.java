/* Stand-in for TalkingData's virtual currency events: kept by TalkingDataGA. */
package com.tendcloud.tenddata;

public class TDGAVirtualCurrency {
	public static void onChargeRequest(String orderId, String item, double price, String currency, double amount, String payment) {
		// Leaves amount and payment out of the record; TalkingData's own call reports both.
		TalkingDataGA.record("charge request " + orderId + " " + item + " " + price + " " + currency);
	}

	public static void onChargeSuccess(String orderId) {
		TalkingDataGA.record("charge success " + orderId);
	}

	public static void onReward(double amount, String reason) {
		TalkingDataGA.record("reward " + amount + " " + reason);
	}
}
