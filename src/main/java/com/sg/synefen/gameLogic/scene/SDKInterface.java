package com.sg.synefen.gameLogic.scene;

/** The outside SDKs of a platform, as the game starts and calls them. */
public interface SDKInterface {
	/** Reads the channel's switches. */
	void changeSwitch();

	void initSDK();

	void loaginGUI();

	/** Pays for purchase money. */
	void sendMessage(int money);

	/** Asks the player for a nickname. */
	void setName();

	/** Sends the player's contact details. */
	void updataPlayer();
}
