/*
 * Shows one dictionary entry on a canvas view: a title bar, a row of three tabs (explanation,
 * synonyms, antonyms), a scrollable list of lines, and optional pronunciation audio. setWord must
 * be called first. It parses the raw strings into static lists of phonetics, wrapped definition
 * lines, synonyms and antonyms, and the paint and key methods read those lists. paint draws the
 * tabs and the active list with a scrollbar. handleKey moves scrollTop or switches activeTab, and
 * on fire builds an AMR resource path from soundId and plays it through a Player that its
 * end-of-media event releases. A background thread on run() advances scrollOffset to scroll a
 * title that is too wide for the screen.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * Runnable drives the title marquee thread; PlayerListener receives events from the player created
 * in playSound.
 */
public final class DictionaryView extends ViewContainer implements Runnable, PlayerListener
{
	private Player player;
	public String word;
	public int fileNo;
	public int cursor;
	public int soundId = -1;
	public boolean soundPlaying = false;
	/**
	 * These lists are static, so every instance shares them; each setWord call clears and refills
	 * them, and painting and key handling read whatever the last call left.
	 */
	private static Vector antonyms = new Vector();
	private static Vector synonyms = new Vector();
	private static Vector definitions = new Vector();
	private static Vector phonetics = new Vector();
	/**
	 * Character offset where the drawn title starts; it is volatile because the marquee thread
	 * writes it while paint reads it. The value -1 asks paintTitle to start that thread.
	 */
	public volatile int scrollOffset = 0;
	/**
	 * 0 and 1 show the explanation, 2 the synonyms and 3 the antonyms; it starts equal to the mode
	 * passed to setWord.
	 */
	private int activeTab = 0;
	public int displayMode = 0;
	private Font textFont = Font.getDefaultFont();
	private int textLineHeight = textFont.getHeight() + 1;
	/**
	 * Index of the first visible item in the active list; on the explanation tab it counts
	 * phonetics and definition lines as one sequence.
	 */
	private int scrollTop = 0;
	private int visibleLines = 9;
	/**
	 * Keeps the mode from setWord; handleKey uses it to lock mode 1 to a single tab and to size
	 * the window when scrolling down.
	 */
	private int savedTab = 0;
	private int margin = 4;

	public DictionaryView(String title, BaseCanvas listener)
	{
		super(title, listener);
	}

	/**
	 * displayMode and soundId must be set before splitEntries, which branches on the first and may
	 * write the second through parsePhonetics.
	 */
	public final void setWord(int mode, int fileNo, int cursor, String word, String definition, String synonymsRaw, String antonymsRaw)
	{
		super.title = word.replace('_', ' ');
		this.activeTab = mode;
		this.displayMode = mode;
		this.word = word;
		this.fileNo = fileNo;
		this.cursor = cursor;
		this.scrollTop = 0;
		this.soundId = -1;
		this.soundPlaying = false;
		splitEntries(definition);
		parseSynonyms(synonymsRaw);
		parseAntonyms(antonymsRaw);
		// A title at least as wide as the screen minus four margins is marked with -1, so the next
		// paintTitle starts scrolling it.
		if (super.font.stringWidth(super.title) >= super.width - margin * 4)
			scrollOffset = -1;
		else
			scrollOffset = 0;
		this.savedTab = mode;
	}

	private int splitEntries(String definition)
	{
		definitions.removeAllElements();
		if (definition == null || definition.length() == 0)
			return 0;
		definition = definition.replace('_', ' ');
		int end;
		int start;
		if (this.displayMode == 0)
		{
			parsePhonetics(definition);
			// the definition text follows the sound marker, or the phonetics when there is no sound
			if (soundId <= 0)
				end = definition.lastIndexOf(']');
			else
				end = definition.lastIndexOf('@');
			if (end < 0)
				start = 0;
			else
				start = end + 1;
			wrapText(definition.substring(start), super.width - margin * 2);
			return definitions.size();
		}
		phonetics.removeAllElements();
		start = 0;
		end = definition.lastIndexOf(';');
		if (end <= 0)
		{
			// With no ';' after position 0, the whole text is one entry, wrapped to the width less
			// a single margin.
			wrapText(definition, super.width - margin);
			return definitions.size();
		}
		// Each piece before the last ';' is wrapped on its own; after the first piece the start
		// skips one extra character past the ';'. For "a; b; c" this gives "a", "b", then " c"
		// from the tail.
		for (int i; (i = definition.indexOf(';', start)) <= end && i >= 0; start = i + 1)
			wrapText(definition.substring(start == 0 ? 0 : start + 1, i), super.width - margin * 2);
		wrapText(definition.substring(end + 1), super.width - margin * 2);
		return definitions.size();
	}

	/**
	 * Reads the text between the first two '@' characters as a decimal id. soundId is set only
	 * when both marks exist and the text between them is non-empty; otherwise the method returns 0
	 * and leaves soundId unchanged.
	 */
	private int parseSoundId(String definition)
	{
		String idText;
		int start = definition.indexOf('@');
		if (start < 0)
			return 0;
		int end = definition.indexOf('@', start + 1);
		if (end < 0)
			return 0;
		if ((idText = definition.substring(start + 1, end)).length() == 0)
			return 0;
		soundId = Integer.parseInt(idText);
		return soundId;
	}

	/**
	 * Takes the text between the first '[' and the next ']' and adds each non-empty ';'-separated
	 * part with its brackets restored, so "ai;ei" yields "[ai]" and "[ei]". The sound id is parsed
	 * only when a non-empty bracket pair is found; without one, soundId keeps the -1 set by
	 * setWord.
	 */
	private int parsePhonetics(String definition)
	{
		int end;
		phonetics.removeAllElements();
		int start = definition.indexOf('[');
		if (start < 0)
			return 0;
		if ((end = definition.indexOf(']', start + 1)) < 0)
			return 0;
		String phoneticText;
		if ((phoneticText = definition.substring(start + 1, end)).length() == 0)
			return 0;
		int prev = 0;
		int index = phoneticText.indexOf(';');
		// The loop also stops at a ';' in position 0; the piece after the last ';' is added below.
		while (index > 0)
		{
			String phonetic;
			if ((phonetic = phoneticText.substring(prev, index)) != null && phonetic.length() > 0)
				phonetics.addElement(new StringBuffer("[").append(phonetic).append("]").toString());
			prev = index + 1;
			index = phoneticText.indexOf(';', prev);
		}
		int lastIndex;
		if ((lastIndex = phoneticText.lastIndexOf(';')) < 0)
			lastIndex = 0;
		else
			lastIndex++;
		String lastPhonetic;
		if ((lastPhonetic = phoneticText.substring(lastIndex)) != null && lastPhonetic.length() > 0)
			phonetics.addElement(new StringBuffer("[").append(lastPhonetic).append("]").toString());
		parseSoundId(definition);
		return phonetics.size();
	}

	/**
	 * Splits on ',' without trimming, so "big, large" gives "big" and " large"; text with no comma
	 * after position 0 becomes a single entry. Null or empty input leaves the list empty, which
	 * greys out the synonym tab.
	 */
	private static void parseSynonyms(String text)
	{
		int end;
		synonyms.removeAllElements();
		if (text == null || text.length() == 0)
			return;
		text = text.replace('_', ' ');
		int start = 0;
		if ((end = text.lastIndexOf(',')) <= 0)
		{
			synonyms.addElement(text);
			return;
		}
		for (int i; (i = text.indexOf(',', start)) <= end && i >= 0; start = i + 1)
			synonyms.addElement(text.substring(start == 0 ? 0 : start, i));
		synonyms.addElement(text.substring(end + 1));
	}

	/**
	 * Same splitting as parseSynonyms, into the antonym list; an empty result greys out the
	 * antonym tab.
	 */
	private static void parseAntonyms(String text)
	{
		int end;
		antonyms.removeAllElements();
		if (text == null || text.length() == 0)
			return;
		text = text.replace('_', ' ');
		int start = 0;
		if ((end = text.lastIndexOf(',')) <= 0)
		{
			antonyms.addElement(text);
			return;
		}
		for (int i; (i = text.indexOf(',', start)) <= end && i >= 0; start = i + 1)
			antonyms.addElement(text.substring(start == 0 ? 0 : start, i));
		antonyms.addElement(text.substring(end + 1));
	}

	/**
	 * Appends the text to definitions as lines that fit the width, cutting where findBreak says
	 * until the rest fits. A cut ending at a newline drops that newline, so a leading newline
	 * yields an empty line.
	 */
	private void wrapText(String text, int width)
	{
		int index;
		while (true)
		{
			if ((index = findBreak(text, this.textFont, width, true)) == 0)
			{
				definitions.addElement(text);
				return;
			}
			String chunk;
			if (text.charAt(index - 1) == '\n')
				chunk = text.substring(0, index - 1);
			else
				chunk = text.substring(0, index);
			this.definitions.addElement(chunk);
			text = text.substring(index, text.length());
		}
	}

	// Returns the length of the first line that fits into the width, or 0 if the whole text fits.
	// With word wrap, backs up to the last character that is not an ASCII letter or digit.
	private static int findBreak(String text, Font font, int width, boolean wordWrap)
	{
		// Index of the last character that still fit; it becomes the break point.
		int lastSpace = 0;
		int currentWidth = 0;
		int i = 0;
		while (i < text.length())
		{
			if (text.charAt(i) == '\n')
			{
				// A newline at i ends the line: the returned length covers the i characters before
				// it plus the newline, which wrapText then strips.
				if (i == 0)
					return lastSpace + 1;
				return lastSpace + 2;
			}
			currentWidth += font.charWidth(text.charAt(i));
			// The backward scan skips every character from '0' up to U+007F, so it stops only at a
			// space, punctuation below '0' such as ',' or '-', or any non-ASCII character such as
			// a CJK ideograph. Example: "hello world" overflowing at index 9 backs up to the space
			// at 5 and returns 6. With no such character the line is cut hard, and a first
			// character wider than the width still returns 1, so wrapText always advances.
			if (currentWidth > width)
			{
				if (wordWrap)
				for (int j = lastSpace; j >= 0; j--)
				{
					if (text.charAt(j) >= '0' && text.charAt(j) < '\u0080')
					continue;
					lastSpace = j;
					break;
				}
				return lastSpace + 1;
			}
			lastSpace = i;
			i++;
		}
		return 0;
	}

	/**
	 * Starts the marquee thread on the first paint after setWord flagged a wide title, then draws
	 * the title from scrollOffset on the title bar and restores the caller's color and font.
	 */
	public final void paintTitle(Graphics g)
	{
		if (this.title == null || this.title.length() == 0)
			return;
		if (this.scrollOffset == -1)
		{
			scrollOffset = 0;
			new Thread(this).start();
		}
		int savedColor = g.getColor();
		Font savedFont = g.getFont();
		g.setColor(this.titleBackground);
		g.fillRect(0, 0, this.width, this.lineHeight);
		g.setFont(this.font);
		g.setColor(this.titleForeground);
		TextRenderer.drawText(g, this.font, this.title.substring(scrollOffset), margin, 0);
		g.setColor(savedColor);
		g.setFont(savedFont);
	}

	/**
	 * The tab row sits one line below the title, and the active list starts a further line plus
	 * four pixels down.
	 */
	public final void paint(Graphics g)
	{
		super.paint(g);
		int x = margin;
		int y = this.lineHeight + 2;
		paintTabs(g, x, y);
		y += this.lineHeight + 4;
		if (activeTab == 1)
		{
			paintExplanation(g, x, y);
			return;
		}
		if (activeTab == 0)
			paintExplanation(g, x, y);
		else if (activeTab == 2)
		{
			paintSynonyms(g, x, y);
		}
		else if (activeTab == 3)
			paintAntonyms(g, x, y);
	}

	/**
	 * The labels read explanation, synonyms and antonyms. Red marks the active tab, blue a
	 * selectable one, and grey a synonym or antonym tab whose list is empty; the explanation tab
	 * is never grey.
	 */
	private void paintTabs(Graphics g, int x, int y)
	{
	  int savedColor;
	  int activeColor;
	  int enabledColor;
	  int disabledColor;
	  Font savedFont;
		savedColor = g.getColor();
		activeColor = 0xF00000;
		enabledColor = 0x286BF0;
		disabledColor = 0xC8C8C8;
		savedFont = g.getFont();
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));
		g.setColor(activeColor);
		if (this.activeTab == 0 || this.activeTab == 1)
			g.setColor(activeColor);
		else
			g.setColor(enabledColor);
		g.drawString("解释", x, y, Graphics.TOP | Graphics.LEFT);
		g.setColor(disabledColor);
		if (synonyms.size() > 0)
		{
			if (this.activeTab == 2)
				g.setColor(activeColor);
			else
				g.setColor(enabledColor);
		}
		g.drawString("同义词", this.width / 2, y, Graphics.TOP | Graphics.HCENTER);
		g.setColor(disabledColor);
		if (antonyms.size() > 0)
		{
			if (this.activeTab == 3)
				g.setColor(activeColor);
			else
				g.setColor(enabledColor);
		}
		g.drawString("反义词", this.width - x, y, Graphics.TOP | Graphics.RIGHT);
		g.setColor(savedColor);
		g.setFont(savedFont);
	}

	/**
	 * Phonetics and definition lines share one running index, so scrollTop scrolls through both as
	 * a single list of up to visibleLines rows.
	 */
	private void paintExplanation(Graphics g, int x, int y)
	{
		int index = -1;
		int startY = y;
		int maxLines = this.visibleLines;
		int totalItems = this.scrollTop + this.visibleLines;
		int i;
		for (i = 0; i < phonetics.size(); i++)
		{
			index++;
			if (index < this.scrollTop)
				continue;
			if (index >= this.scrollTop + this.visibleLines)
				break;
			TextPainter.drawEntry(g, phonetics.elementAt(i).toString(), x, y, this.soundId);
			y += this.textLineHeight;
		}
		// without phonetics an empty line is left above the definitions
		if (i == 0)
		{
			y += this.textLineHeight;
			// The window shrinks by one row so the blank row and the text still fit; handleKey
			// reduces its scroll limit in the same case.
			maxLines--;
			totalItems--;
		}
		for (i = 0; i < definitions.size(); i++)
		{
			index++;
			if (index < this.scrollTop)
				continue;
			if (index >= totalItems)
				break;
			g.drawString(definitions.elementAt(i).toString(), x, y, Graphics.TOP | Graphics.LEFT);
			y += this.textLineHeight;
		}
		int itemCount;
		// The scrollbar appears only when the items outnumber the rows shown. The thumb is rows *
		// bar height / items tall (a 260 px bar with 9 rows and 18 items gives 130 px). It moves 3
		// px per scrolled row, stays above the bottom, and snaps to the bottom once the last item
		// is visible.
		if ((itemCount = phonetics.size() + definitions.size()) <= maxLines)
			return;
		int scrollBarHeight = this.height - startY;
		int thumbHeight = maxLines * scrollBarHeight / itemCount;
		int thumbTop = Math.min(startY + this.scrollTop * 3, this.height - thumbHeight - 2);
		int maxThumbTop = this.height - thumbHeight;
		if (itemCount - this.scrollTop <= maxLines)
		thumbTop = maxThumbTop;
		int prevColor = g.getColor();
		g.setColor(36, 58, 144);
		g.fillRect(this.width - 4, startY, 4, scrollBarHeight);
		g.setColor(176, 189, 241);
		g.fillRect(this.width - 4 + 1, thumbTop, 2, thumbHeight);
		g.setColor(prevColor);
	}

	/**
	 * Draws the synonym window and scrollbar the same way as the explanation, using the full
	 * visibleLines and no blank row.
	 */
	private void paintSynonyms(Graphics g, int x, int y)
	{
	  int index;
	  int thumbHeight;
	  int i;
	  int startY;
	  int itemCount;
	  int scrollBarHeight;
	  int prevColor;
		index = -1;
		startY = y;
		i = 0;
		while (i < synonyms.size())
		{
			index++;
			if (index < this.scrollTop)
			{
				i++;
				continue;
			}
			if (index >= this.scrollTop + this.visibleLines)
				break;
			g.drawString(synonyms.elementAt(i).toString(), x, y, Graphics.TOP | Graphics.LEFT);
			y += this.textLineHeight;
			i++;
		}
		if ((itemCount = synonyms.size()) <= this.visibleLines)
			return;
		scrollBarHeight = this.height - startY;
		thumbHeight = this.visibleLines * scrollBarHeight / itemCount;
		int thumbTop = startY + this.scrollTop * 3;
		thumbTop = Math.min(thumbTop, this.height - thumbHeight - 2);
		int maxThumbTop = this.height - thumbHeight;
		if (itemCount - this.scrollTop <= this.visibleLines)
			thumbTop = maxThumbTop;
		prevColor = g.getColor();
		g.setColor(36, 58, 144);
		g.fillRect(this.width - 4, startY, 4, scrollBarHeight);
		g.setColor(176, 189, 241);
		g.fillRect(this.width - 4 + 1, thumbTop, 2, thumbHeight);
		g.setColor(prevColor);
	}

	/**
	 * Draws the antonym window and scrollbar exactly as paintSynonyms does.
	 */
	private void paintAntonyms(Graphics g, int x, int y)
	{
	  int index;
	  int thumbHeight;
	  int i;
	  int startY;
	  int itemCount;
	  int scrollBarHeight;
	  int prevColor;
		index = -1;
		startY = y;
		i = 0;
		while (i < antonyms.size())
		{
			index++;
			if (index < this.scrollTop)
			{
				i++;
			} else
			{
				if (index >= this.scrollTop + this.visibleLines)
					break;
				g.drawString(antonyms.elementAt(i).toString(), x, y, Graphics.TOP | Graphics.LEFT);
				y += this.textLineHeight;
				i++;
			}
		}
		if ((itemCount = antonyms.size()) <= this.visibleLines)
			return;
		scrollBarHeight = this.height - startY;
		thumbHeight = this.visibleLines * scrollBarHeight / itemCount;
		int thumbTop = startY + this.scrollTop * 3;
		thumbTop = Math.min(thumbTop, this.height - thumbHeight - 2);
		int maxThumbTop = this.height - thumbHeight;
		if (itemCount - this.scrollTop <= this.visibleLines)
			thumbTop = maxThumbTop;
		prevColor = g.getColor();
		g.setColor(36, 58, 144);
		g.fillRect(this.width - 4, startY, 4, scrollBarHeight);
		g.setColor(176, 189, 241);
		g.fillRect(this.width - 4 + 1, thumbTop, 2, thumbHeight);
		g.setColor(prevColor);
	}

	/**
	 * Returns false only for left or right in mode 1, and for right on the explanation tab when
	 * there are no synonyms or antonyms; every other key counts as handled, and each visible
	 * change calls listener.refresh.
	 */
	public final boolean handleKey(int action)
	{
		int totalItems;
		int maxVisible;
		switch (activeTab)
		{
		case 0:
			totalItems = phonetics.size() + definitions.size();
			break;
		case 1:
			totalItems = definitions.size();
			break;
		case 2:
			totalItems = synonyms.size();
			break;
		case 3:
			totalItems = antonyms.size();
			break;
		default:
			totalItems = definitions.size();
		}
		switch (action)
		{
		case Canvas.UP:
			if (this.scrollTop == 0) break;
			this.scrollTop--;
			if (this.scrollTop < 0)
			{
				this.scrollTop = 0;
				break;
			}
			this.listener.refresh();
			break;
		case Canvas.DOWN:
			// maxVisible matches the rows paintExplanation shows, and it is tested against the
			// mode rather than the active tab. scrollTop stops at totalItems - maxVisible: 12
			// lines and 9 rows allow 0 to 3, and a step past that is undone.
			maxVisible = this.visibleLines;
			if (this.savedTab == 1 || (this.savedTab == 0 && phonetics.size() == 0))
				maxVisible--;
			if (this.scrollTop + totalItems <= maxVisible)
				break;
			this.scrollTop++;
			if (maxVisible + this.scrollTop > totalItems)
			{
				this.scrollTop--;
				break;
			}
			this.listener.refresh();
			break;
		case Canvas.LEFT:
			// Left cycles explanation, antonyms, synonyms, skipping empty lists; on the
			// explanation tab with both lists empty, nothing changes.
			if (this.savedTab == 1) return false;
			if (activeTab == 0)
			{
				if (antonyms.size() > 0)
					activeTab = 3;
				else if (synonyms.size() > 0)
					activeTab = 2;
				else
					break;
			}
			else if (activeTab == 2 || synonyms.size() <= 0)
				activeTab = 0;
			else
				activeTab = 2;
			this.scrollTop = 0;
			this.listener.refresh();
			break;
		case Canvas.RIGHT:
			// Right cycles the other way: explanation, synonyms, antonyms.
			if (this.savedTab == 1) return false;
			if (activeTab == 0)
			{
				if (synonyms.size() > 0)
					activeTab = 2;
				else if (antonyms.size() > 0)
					activeTab = 3;
				else
					return false;
			}
			else if (activeTab == 2)
			{
				if (antonyms.size() > 0)
					activeTab = 3;
				else
					activeTab = 0;
			}
			else
				activeTab = 0;
			this.scrollTop = 0;
			this.listener.refresh();
			break;
		case Canvas.FIRE:
			playSound();
		}
		return true;
	}

	/**
	 * Does nothing when no sound id was parsed or a sound is still playing; soundPlaying stays
	 * true until endOfMedia or a failure clears it.
	 */
	private void playSound()
	{
	  if (soundId < 0)
		  return;
	  if (soundPlaying)
		  return;
	  soundPlaying = true;
	  StringBuffer sb = new StringBuffer(256);

	  // sounds are grouped 200 per folder: /sound/<folder>/<id>.amr, both zero-padded
	  int dir = soundId/200;

	  sb.append("/sound/");
	  if (dir >= 10)
	  {
		  sb.append("0");
	  }
	  else if (dir < 10)
	  {
		  sb.append("00");
	  }
	  sb.append(dir);
	  sb.append("/");
	  if (soundId < 10000)
	  {
		  if (soundId >= 1000)
		  {
			  sb.append("0");
		  }
		  else if (soundId >= 100)
		  {
			  sb.append("00");
		  }
		  else if (soundId >= 10)
		  {
			  sb.append("000");
		  }
		  else
		  {
			  sb.append("0000");
		  }
	  }
	  sb.append(soundId);
	  sb.append(".amr");
	  String soundFile = sb.toString();
	  System.out.println(soundFile);
	  if (soundFile == null)
	  {
	    return;
	  }

	  System.out.println(soundFile);
	  try
	  {
	    // Any earlier player is closed before a new one is created from the bundled resource as
	    // AMR audio.
	    if(player != null)
	    {
	      player.close();
	    }
	    player = Manager.createPlayer(getClass().getResourceAsStream(soundFile),"audio/amr");
	    player.addPlayerListener(this);
	    if (player == null)
	    {
	      return;
	    }
	    try
	    {
	      player.realize();
	      player.prefetch();
	      player.start();
	      // This thread runs run(), the title scroll loop, which exits at once when the word fits
	      // the screen.
	      Thread soundThread = new Thread(this);
	      soundThread.start();
	    }
	    catch (Exception e)
	    {
	      throw e;
	    }
	  }
	  catch (Exception e)
	  {
	    // On any failure the player is released and soundPlaying is cleared, so the next fire key
	    // can try again.
	    if(player != null)
	    {
	      player.close();
	      player = null;
	    }
	    soundPlaying = false;
	    System.out.println("异常");
	    return;
	  }
	}

	/**
	 * Events from any player other than the current one, such as a player already closed, are
	 * ignored.
	 */
	public final void playerUpdate(Player player, String event, Object eventData)
	{
		if (player == this.player)
			handleMediaEvent(event);
	}

	/**
	 * Only end of media is handled: the finished player is closed and dropped, and soundPlaying is
	 * cleared to allow replay.
	 */
	private void handleMediaEvent(String event)
	{
		if(event.equals("endOfMedia"))
		{
		    if (player == null)
		    {
		      return;
		    }
		    player.close();
		    player = null;
		    soundPlaying = false;
		}
	}

	/**
	 * Every 500 ms, shifts the title one character left and repaints, wrapping to 0 once the
	 * offset reaches length - 2, so at least three characters stay visible. word and title have
	 * equal lengths because only '_' was replaced, so the offset stays in range. The loop ends
	 * when the word is narrower than the full width or the view is no longer current.
	 */
	public final void run()
	{
		while (super.font.stringWidth(this.word) >= super.width && super.listener.isCurrentScreen(this))
		{
			try
			{
				Thread.sleep(500L);
				this.scrollOffset += 1;
				if (this.scrollOffset >= this.word.length() - 2)
				{
					this.scrollOffset = 0;
				}
				this.listener.refresh();
			}
			catch (Exception e)
			{
			}
		}
	}
}
