package com.sg.synefen.core.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Saved records, one file each in the game's local storage: 0 is the game data, 1 the medals,
 * 2 the tutorial state.
 */
public class GRecord {
	public interface RecordReader {
		void read(DataInputStream dis) throws IOException;
	}

	public interface RecordWriter {
		void write(DataOutputStream dos) throws IOException;
	}

	private static FileHandle file(int id) {
		return Gdx.files.local("save/record" + id + ".dat");
	}

	public static void writeRecord(int id, RecordWriter writer) {
		FileHandle part = Gdx.files.local("save/record" + id + ".tmp");
		try (DataOutputStream dos = new DataOutputStream(part.write(false))) {
			writer.write(dos);
		} catch (IOException e) {
			throw new RuntimeException("record " + id + " not written", e);
		}
		part.moveTo(file(id));
	}

	/** Reads record id into reader; false when there is none yet or it cannot be read. */
	public static boolean readRecord(int id, RecordReader reader) {
		FileHandle file = file(id);
		if (!file.exists()) {
			return false;
		}
		try (DataInputStream dis = new DataInputStream(file.read())) {
			reader.read(dis);
			return true;
		} catch (IOException e) {
			Gdx.app.error("GRecord", "record " + id + " not read", e);
			return false;
		}
	}
}
