package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// a dictionary entry as the history and the bookmarks keep it
public final class HistoryEntry implements WordItem
{
	public String word;
	public int fileNo;
	public int cursor;
	// the dictionary's mode: 0 英汉, 1 汉英
	public int mode;

	/**
	 * Only the word is set and the other fields stay 0; this is enough for a seek key.
	 */
	public HistoryEntry(String word)
	{
		this.word = word;
	}

	public HistoryEntry(String word, int fileNo, int cursor, int mode)
	{
		this.word = word;
		this.fileNo = fileNo;
		this.cursor = cursor;
		this.mode = mode;
	}

	public final String getWord()
	{
		return word;
	}

	// false for an empty record
	public final boolean read(DataInputStream in)
	{
		// The fields must be read in the order toBytes writes them: the word, then fileNo, cursor
		// and mode.
		try {
			word = in.readUTF();
			fileNo = in.readInt();
			cursor = in.readInt();
			mode = in.readInt();
		} catch (IOException e) {
			return false;
		}
		// An empty word marks an empty record.
		return word.length() > 0;
	}

	// at most 100 bytes, the size of a record
	public final byte[] toBytes()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(100);
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			// 28 chars take at most 2 + 28 × 3 = 86 bytes in writeUTF. Adding three 4-byte ints
			// gives 98, within the 100-byte record.
			out.writeUTF(word.length() > 28 ? word.substring(0, 28) : word);
			out.writeInt(fileNo);
			out.writeInt(cursor);
			out.writeInt(mode);
		} catch (IOException e) {
		}
		return bytes.toByteArray();
	}
}
