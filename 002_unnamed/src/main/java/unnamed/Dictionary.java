/*
 * Pages through a sorted word list stored as numbered index resources under /dict/<dictName>/. It
 * keeps one index file's entries in memory, with a cursor and a top-of-window row over them. A
 * heads table, read at construction from /dict/<dictName>.idx, decides which file a lookup word
 * belongs in; seek, next and previous move the cursor and load the neighbouring file when it runs
 * past either end. getField reads the line at the cursor from the matching .dat resource, or from
 * the separate sa and as resource sets. Each resource is read whole, turned into characters by
 * ByteDecoder.toChars, then split on '\n'.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

public final class Dictionary {

	/**
	 * Entries of the currently loaded index file, in file order; cursor, topIndex and lastIndex
	 * all index into this vector.
	 */
	private Vector words 	 	= new Vector();
    private Vector asWords 	= new Vector();
    private Vector saWords 	= new Vector();
	
    public String[]	saHeads;
    public String[]	asHeads;
    public String[]	heads;
	/**
	 * First row of the visible window; next and previous shift it so the cursor stays in view.
	 */
	private int		topIndex  	= 0;
	public int		cursor  	= 0;
	/**
	 * Index of the last entry in words, reset whenever an index file loads.
	 */
	private int		lastIndex 	= 0;
	/**
	 * Number of the index file held in words; readDefinition also uses it to pick the .dat file.
	 */
	public int		fileNo  	= 0;
    /**
     * Numbers of the sa and as index files last loaded into saWords and asWords.
     */
    private int		saFileNo    = 0;
    private int		asFileNo    = 0;
	/**
	 * Rows in the visible window.
	 */
	private int		pageSize   	= 9;
	public String	dictName;	 	 

	public Dictionary(String dictName) {
		this.dictName = dictName;
		// Heads must exist before seek, next or previous run, since all of them read heads.length.
		loadHeads();
	}

	public final WordItem current() 
	{
		// Expects cursor to point at a loaded entry; entryAt is the checked variant and gives null
		// out of range.
		return new HistoryEntry((String)words.elementAt(cursor));
	}
	
	public final WordItem entryAt(int index) 
	{
		if (index < 0 || index >= words.size())
		{
			return null;
		}
		
		return new HistoryEntry((String)words.elementAt(index));
	}

	public final int getTopIndex() 
	{
		return topIndex;
	}
	
	public final boolean isCursorAt(int index)
	{
		if (cursor == index) return true; else return false;
	}
	
	/**
	 * Tries the loaded page first, then loads the file findPage picks and tries again. If there is
	 * still no match, the cursor stays on row 0, where loadIndex left it, except past the end of
	 * the last file. Always returns true.
	 */
	public final boolean seek(WordItem item) 
	{
		if (findInPage(item.getWord().toLowerCase()))
        {
			return true;
        }
		else
        {
			loadForWord(item.getWord().toLowerCase());
        }

		if (findInPage(item.getWord().toLowerCase())) 
        {
			return true;
        }

		// past the end of the last index file: stay on the last entry
		if (fileNo >= heads.length - 1 && 
            ((String)words.lastElement()).compareTo(item.getWord().toLowerCase()) < 0) 
		{
		    cursor = lastIndex;
		    topIndex = cursor;
		}

		return true;
	}

	/**
	 * The word must already be lowercase. Returns false when the page is empty or the word sorts
	 * outside its first and last entries. Otherwise the first entry not less than the word becomes
	 * both cursor and top row: on a page apple, apply, apt, the word appl lands on apple at index
	 * 0.
	 */
	private boolean findInPage(String word) 
	{
		if (words == null || words.size() == 0)
        {
			return false;
        }

		if (((String)words.firstElement()).toLowerCase().compareTo(word) > 0 ||
			((String)words.lastElement()).toLowerCase().compareTo(word) < 0)
        {
			return false;
        }

		for (int i = 0; i < words.size(); i++) 
		{
			if (((String)words.elementAt(i)).toLowerCase().compareTo(word) >= 0) 
			{
				topIndex = i;
				cursor = i;
				return true;
			}
		}
		
		return false;
	} 

	private boolean loadForWord(String word) 
	{	
	    // findPage leaves its choice in fileNo, which loadIndex then reads.
	    findPage(word);
		loadIndex(fileNo);
		return true;
	} 

	/**
	 * The text before the first '\n' is a header and is skipped; each later '\n'-terminated line
	 * becomes one entry, and text after the last '\n' is dropped. With an empty header or no '\n',
	 * it returns false and leaves page and position untouched. On success it resets cursor and
	 * topIndex to 0, so callers wanting another row set them afterwards.
	 */
	private boolean loadIndex(int no) 
	{
    	StringBuffer sb = new StringBuffer(256);
    	sb.append("/dict/");
    	sb.append(dictName);
    	sb.append("/");
    	sb.append(no);
    	sb.append(".idx");

    	String st = sb.toString();
		byte in[] = readResource(st);
		char out[] = new char[in.length];
    	int count = decode(in, in.length, out, out.length);

    	String s = new String(out, 0, count);

        int start, idx;

		if ((start = s.indexOf('\n')) <= 0)
	    {
            return false;
        }
	    
		words.removeAllElements();
		
    	for (start ++; (idx = s.indexOf('\n', start)) >= 0; start = idx + 1)
        {
		    words.addElement(s.substring(start, idx));
        }

		this.fileNo = no;
		topIndex = 0;
	    cursor = 0;
		lastIndex = words.size() - 1;
		
		return true;
	} 
	
	/**
	 * Picks the first file whose head sorts after the word, otherwise the last file. Example:
	 * heads d, m, z with word f stops at i = 1 because m > f, giving file 1; word zz passes every
	 * head and ends on file 2. With no heads fileNo keeps its old value.
	 */
	private int findPage(String word) 
	{
		for (int i = 0; i < heads.length; i++)
		{
			fileNo = i;
			if (heads[i].compareTo(word) > 0) break;
		}
		
		return fileNo;
	}
	
	/**
	 * The header line holds the head count, which sizes the array. Each following line is one
	 * head, lowercased so that it compares with the lowercased lookup words.
	 */
	private void loadHeads()
	{
    	StringBuffer sb = new StringBuffer(256);
    	sb.append("/dict/");
    	sb.append(dictName);
    	sb.append(".idx");

    	String st = sb.toString();
		byte in[] = readResource(st);
		char out[] = new char[in.length];
    	int count = decode(in, in.length, out, out.length);
		
		String s = new String(out, 0, count);
		int start, idx;
		
		if ((start = s.indexOf('\n')) <= 0) return;
		
		int total = Integer.parseInt(s.substring(0, start));

    	if (heads == null) heads = new String[total];
		    	
		int i = 0;
		
    	for (start ++; (idx = s.indexOf('\n', start)) >= 0; start = idx + 1)
    	{
	   		heads[i] = s.substring(start, idx).toLowerCase();
			i++;
	    }
	}

	/**
	 * Sizes the buffer from available() and fills it in chunks of at most 1024 bytes until it is
	 * full or the stream ends. Returns null when the resource is absent or a read throws.
	 */
	private static byte[] readResource(String path) 
	{
		byte[] buffer = null;

		InputStream is = MIDlet.class.getResourceAsStream(path);

		if (is == null) return null;

		try {
			buffer = new byte[is.available()];

			int offset = 0;

			while (offset < buffer.length) {
				int count = buffer.length - offset;
				if (count > 1024) {
					count = 1024;
				}
				if ((count = is.read(buffer, offset, count)) != -1) {
					// read may deliver fewer bytes than asked, so offset advances by the actual
					// count.
					offset += count;
				} else {
					break;
				}
			}
			
			is.close();
		} catch (IOException e) {
			return null;
		}

		return buffer;
	}
	
	private static int decode(byte[] in, int inCount, char[] out, int outCount) 
	{
		// outCount is unused; the count returned by ByteDecoder.toChars bounds the String that
		// callers build from out.
		return ByteDecoder.toChars(in, inCount, out);
	}
	
	/**
	 * Always returns 0. At the last entry of the last file nothing moves.
	 */
	public final int next() 
	{
		if (fileNo == heads.length - 1 && cursor >= words.size() - 1) 
		{ 
			return 0;
    	}

		cursor ++; 
		// With pageSize 9, topIndex 0 and the cursor moving from 8 to 9 give 9 - 0 >= 9, so the
		// window scrolls to topIndex 1.
		if (cursor - topIndex >= pageSize) 
		{
			// In the last file, when the rows from topIndex to the end already fit one window, the
			// cursor advances and the window stays put.
			if (fileNo == heads.length - 1 && lastIndex - topIndex < pageSize)
			{
	    		return 0;
			}
			else
			{
		    	topIndex ++;
            }
    	}

		// Running off the page loads the next file, which resets cursor and topIndex to 0; with no
		// next file the cursor steps back onto the last entry.
		if (cursor >= words.size())
		{ 
            if (fileNo + 1 < heads.length)
			{
				fileNo++; 
				loadIndex(fileNo);
	    	}
			else
			{
		    	cursor --;
		    	topIndex = cursor;
            }
    	}
	    	
		return 0;
	}

	/**
	 * Always returns 0. At the first entry of the first file nothing moves.
	 */
	public final int previous() 
	{
		if (fileNo == 0 && cursor == 0)
		{
			return 0;
		}

		cursor --; 
		if (cursor < topIndex) topIndex --;
		 
		// Stepping back off row 0 loads the previous file and makes its last entry the bottom row
		// of a full window: lastIndex 20 gives topIndex 12.
		if (cursor < 0)
		{ 
			if (fileNo > 0)
			{ 

		    	fileNo --; 
				loadIndex(fileNo);
				cursor = lastIndex;
				topIndex = cursor - pageSize + 1; 
	    	}
			else
			{
		    	cursor = 0; 
				topIndex = 0; 
				return 0;
	    	}
		}

		// A file shorter than the window yields a negative top, for example lastIndex 4 gives -4,
		// so the top row becomes the cursor row.
		if (topIndex < 0)
	    	topIndex = cursor;
	 	
		return 0;

	}
	
	/**
	 * Field 0 is the definition, and 1 and 2 come from the sa and as sets; any other number gives
	 * null. All three read at the current cursor.
	 */
	public final String getField(int no) {
		switch (no) {
		case 0:
			return readDefinition(cursor);
		case 1:
			return readSaWord(cursor);
		case 2:
			return readAsWord(cursor);
		}

		return null;
	}
	
    	/**
    	 * Returns line no of /dict/<dictName>/<fileNo>.dat, counted from 0 with no header, so
    	 * those lines must match the entries of the same-numbered .idx file one for one.
    	 * Underscores become spaces. Returns null when the file has too few lines.
    	 */
    	private String readDefinition(int no) 
	{
    	StringBuffer sb = new StringBuffer(256);
    	sb.append("/dict/");
    	sb.append(dictName);
    	sb.append("/");
    	sb.append(fileNo);
    	sb.append(".dat");
    	
    	String st = sb.toString();
		byte in[] = readResource(st);
		char out[] = new char[in.length];
    	int count = decode(in, in.length, out, out.length);
    	
    	String s = new String(out, 0, count);
    	
    	int start = 0; 
		int i = 0;
		int idx = s.indexOf('\n');

		while (idx >= 0 && i <= no) 
		{
	    	if (i == no) 
			{
				return s.substring(start, idx).replace('_', ' ');
	    	} 
			else
			{
		    	start = idx + 1;
		    	idx = s.indexOf('\n', start);
				i++;
	    	}
		}
		
		return null;
	}

    	private String readSaWord(int no) 
	{
		// Answers only when dictName is the "ec" literal.
		if (dictName != "ec") return null;
		
	 	String word = ((String)words.elementAt(no)).replace('_', ' ');
	 	char c = word.charAt(word.length() - 1);

		// a trailing '1' marks the first homograph; higher numbers have no entry
		if (c == '1')
		{
	    	word = word.substring(0, word.length() - 1);
		}
		else if (c > '1' && c <= '9') 
		{
	    	return null;
		}

		// The sa index file is reloaded only when the word falls outside the range already held in
		// saWords.
		if (saWords.size() == 0 ||
			word.compareTo((String)saWords.firstElement()) < 0 ||
			word.compareTo((String)saWords.lastElement()) > 0)
		
		{
			if (saHeads == null) loadSaHeads();
			
			// This local fileNo shadows the field, so picking an sa file leaves the main page
			// alone; it follows the same rule as findPage.
			int fileNo = 0;
			
			for (int i = 0; i < saHeads.length; i++)
	    	{
				fileNo = i;
				if (saHeads[i].compareTo(word) > 0) break;
	    	}

			loadSaIndex(fileNo);
		}
		
		// Scans from the end: larger entries are skipped and the first smaller one ends the
		// search. An equal entry at index i selects line i of /dict/sa/<saFileNo>.dat.
		for (int i = saWords.size() - 1; i >= 0; i--) 
		{
			int res = word.compareTo((String)saWords.elementAt(i));

	   	 	if (res < 0) continue; else if (res > 0) break;
			
			StringBuffer sb = new StringBuffer(256);
	    	sb.append("/dict/sa/");
	    	sb.append(saFileNo);
	    	sb.append(".dat");
	    	
	    	String st = sb.toString();
			byte in[] = readResource(st);
			char out[] = new char[in.length];
	    	int count = decode(in, in.length, out, out.length);
	    	
	    	String s = new String(out, 0, count);
	    	
			int start = 0;
			int j = 0;
			int idx = s.indexOf('\n');

			while (idx >= 0 && j <= i) 
			{
				if (j == i) 
				{
		    		return s.substring(start, idx).replace('_', ' ');
				} 
				else
				{
		    		start = idx + 1;
		    		idx = s.indexOf('\n', start);
					j ++;
				}
	    	}
			break;
		} 
		
		return null;
	}
    
    	/**
    	 * Same steps as readSaWord, against asWords, asHeads and the /dict/as resources.
    	 */
    	private String readAsWord(int no) 
	{
		if (dictName != "ec") return null;
		
	 	String word = ((String)words.elementAt(no)).replace('_', ' ');
	 	char c = word.charAt(word.length() - 1);

		if (c == '1')
		{
	    	word = word.substring(0, word.length() - 1);
		}
		else if (c > '1' && c <= '9') 
		{
	    	return null;
		}

		if (asWords.size() == 0 ||
			word.compareTo((String)asWords.firstElement()) < 0 ||
			word.compareTo((String)asWords.lastElement()) > 0) 
		{
			if (asHeads == null) loadAsHeads();
			
			int fileNo = 0;
			
			for (int i = 0; i < asHeads.length; i++)
	    	{
				fileNo = i;
				if (asHeads[i].compareTo(word) > 0) break;
	    	}

			loadAsIndex(fileNo);
		}

		for (int i = asWords.size() - 1; i >= 0; i--) 
		{
			int res = word.compareTo((String)asWords.elementAt(i));

	   	 	if (res < 0) continue; else if (res > 0) break;
			
			StringBuffer sb = new StringBuffer(256);
	    	sb.append("/dict/as/");
	    	sb.append(asFileNo);
	    	sb.append(".dat");

	    		String st = sb.toString();
			System.out.println(st);
			byte in[] = readResource(st);
			char out[] = new char[in.length];
	    	int count = decode(in, in.length, out, out.length);
	    	
	    	String s = new String(out, 0, count);
	    	
			int start = 0;
			int j = 0;
			int idx = s.indexOf('\n');

			while (idx >= 0 && j <= i) 
			{
				if (j == i) 
				{
		    		return s.substring(start, idx).replace('_', ' ');
				} 
				else
				{
		    		start = idx + 1;
		    		idx = s.indexOf('\n', start);
					j ++;
				}
	    		}
			break;
		} 
		
		return null;
	} 
	
	/**
	 * Same layout as the main heads file: a count line, then one lowercased head per line.
	 */
	private void loadSaHeads() 
	{
		String st = "/dict/sa.idx";
    	byte in[] = readResource(st);
    	char out[] = new char[in.length];
    	int count = decode(in, in.length, out, out.length);

    	String s = new String(out, 0, count);
    	int start, idx;

    	if ((start = s.indexOf('\n')) <= 0)
	    	return;

    	int total = Integer.parseInt(s.substring(0, start));

    	if (saHeads == null) saHeads = new String[total];

	    	int i = 0;

    	for (start ++; (idx = s.indexOf('\n', start)) >= 0; start = idx + 1)
    	{
			saHeads[i] = s.substring(start, idx).toLowerCase();
			i++;
	    	}
	}
    
    /**
     * Counterpart of loadSaHeads for /dict/as.idx.
     */
    private void loadAsHeads() 
    {
		String st = "/dict/as.idx";
    	byte in[] = readResource(st);
    	char out[] = new char[in.length];
    	int count = decode(in, in.length, out, out.length);

    	String s = new String(out, 0, count);
    	int start, idx;

    	if ((start = s.indexOf('\n')) <= 0)
	    	return;

    	int total = Integer.parseInt(s.substring(0, start));

    	if (asHeads == null) asHeads = new String[total];

	    	int i = 0;
		
    	for (start ++; (idx = s.indexOf('\n', start)) >= 0; start = idx + 1)
    	{
			asHeads[i] = s.substring(start, idx).toLowerCase();
			i++;
	    	}
	}
	
	/**
	 * Like loadIndex, but for /dict/as/<no>.idx and asWords, with no cursor state touched. Without
	 * a header line, asWords and asFileNo stay as they were.
	 */
	private void loadAsIndex(int no) 
	{
    	StringBuffer sb = new StringBuffer(256);
    	sb.append("/dict/");
    	sb.append("as");
    	sb.append("/");
    	sb.append(no);
    	sb.append(".idx");

    	String st = sb.toString();
		byte in[] = readResource(st);
		char out[] = new char[in.length];
    	int count = decode(in, in.length, out, out.length);

    	String s = new String(out, 0, count);
		
        int start, idx;

		if ((start = s.indexOf('\n')) <= 0)
	    	return;

		asWords.removeAllElements();
		
    	for (start ++; (idx = s.indexOf('\n', start)) >= 0; start = idx + 1)
			asWords.addElement(s.substring(start, idx));

		asFileNo = no;
	}
    
    /**
     * Counterpart of loadAsIndex for the sa set.
     */
    private void loadSaIndex(int no) 
	{
    	StringBuffer sb = new StringBuffer(256);
    	sb.append("/dict/");
    	sb.append("sa");
    	sb.append("/");
    	sb.append(no);
    	sb.append(".idx");

    	String st = sb.toString();
		byte in[] = readResource(st);
		char out[] = new char[in.length];
    	int count = decode(in, in.length, out, out.length);

    	String s = new String(out, 0, count);
		
        int start, idx;

		if ((start = s.indexOf('\n')) <= 0)
	    	return;

		saWords.removeAllElements();
		
    	for (start ++; (idx = s.indexOf('\n', start)) >= 0; start = idx + 1)
			saWords.addElement(s.substring(start, idx));

		saFileNo = no;
	}

	/**
	 * Reloads only when another file is asked for or nothing is loaded yet. idx is used as given
	 * for both the cursor and the top row.
	 */
	public final void setPosition(int fileNo, int idx)
	{
		if (this.fileNo != fileNo || words.size() == 0) 
		{
			loadIndex(fileNo);
			this.fileNo = fileNo;
		}

		this.topIndex = idx;
		this.cursor = idx;
		this.lastIndex = words.size() - 1;
	}
}
