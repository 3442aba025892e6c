package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.IntMap;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * Sound effects by their PAK_ASSETS.SOUND_NAME index, and one piece of music at a time. The
 * player's settings hold: no music is loaded while music is off, no effect plays while sound is.
 */
public class GSound {
	private static final IntMap<Sound> sounds = new IntMap<Sound>();
	private static Music music;

	public static void initMusic(String name) {
		stopMusic();
		if (!MyData.gameData.isMusic()) {
			return;
		}
		music = Gdx.audio.newMusic(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + name));
		music.setLooping(true);
	}

	public static void playMusic() {
		if (music != null) {
			music.play();
		}
	}

	public static void pauseMusic() {
		if (music != null) {
			music.pause();
		}
	}

	public static void stopMusic() {
		if (music != null) {
			music.stop();
			music.dispose();
			music = null;
		}
	}

	public static void playSound(int index) {
		if (!MyData.gameData.isSound()) {
			return;
		}
		Sound sound = sounds.get(index);
		if (sound == null) {
			sound = Gdx.audio.newSound(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + PAK_ASSETS.SOUND_NAME[index]));
			sounds.put(index, sound);
		}
		sound.play();
	}
}
