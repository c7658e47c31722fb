/*
 * Shows one sentence as small-font lines wrapped to 228 pixels, scrolled a line at a time in a
 * window of up to 10 lines, with a speaker icon and, when needed, a scrollbar. setContent reads an
 * id between the first two '#' marks, lays out the text before the first '#', and resets the
 * window. select then plays /sound/sentence/<id>.amr through a Player and starts a thread that
 * repaints while it plays. Player events close the player when playback stops or ends, and restart
 * playback after a close that playAudio asked for.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * 句式浏览界面
 */
public final class SentencePanel extends Screen implements Runnable,
		PlayerListener {

	// 拆分后的行
	private Vector lines = new Vector();
	// 字体
	private static Font font;
	// 当前光标
	private int cursor;
	// 每页显示的行数,最多10行
	private int pageSize;
	// 第一个显示区的内容的索引
	private int firstVisible;
	// 最后一个显示区的内容的索引
	private int lastVisible;
	// 喇叭图标
	private static Image speakerIcon;

	// 音频播放器
	private Player player;
	// 播放状态
	private int[] stateCodes = { 2, 1, 0, 0, 0 };

	// 状态码的枚举
	private static int counter = 0;

	/**
	 * counter is declared above these, so they take 0 and 1 in order: STATE_IDLE is 0 and
	 * STATE_CLOSING is 1.
	 */
	private static final int STATE_IDLE = counter++;
	private static final int STATE_CLOSING = counter++;

	// 播放开始时间
	private long startTime = 0;
	// 播放状态
	private volatile long playState = STATE_IDLE;

	/**
	 * Set by parseSentenceId; null means the current text has no audio.
	 */
	public String sentenceId;

	public boolean playing = false;

	/**
	 * 构建一个显示文本的画面
	 * 
	 * @param title
	 *            Title of the display
	 */
	public SentencePanel(String title, Navigator owner, String text,
			String path) {
		super(title, owner, path);
		loadIcon();

		layoutText(text);
	}

	private void loadIcon() {
		// The icon is static, so it loads once for all instances; if loading fails it stays null
		// and a later construction tries again.
		if (speakerIcon == null) {
			try {
				speakerIcon = Image.createImage("/res/laba.png");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public final void setContent(String title, String text) {
		parseSentenceId(text);
		// The id is parsed from the full text first, and only the part before the first '#' is
		// shown, so "Hello#12#" shows "Hello" and plays 12.amr.
		layoutText(text.indexOf("#") < 0 ? text : text.substring(0, text.indexOf("#")));
		super.title = title;
		// 每页显示的行数
		pageSize = lines.size() < 10 ? lines.size() : 10;

		// 设置显示区域
		firstVisible = 0;
		lastVisible = pageSize - 1;
		// 设置光标
		cursor = pageSize - 1;
	}

	private void parseSentenceId(String text) {
		int pos, pos2;
		sentenceId = null;

		pos = text.indexOf('#');
		if (pos < 0)
			return;

		// Both marks are needed; text with a single '#' leaves sentenceId null.
		pos2 = text.indexOf('#', pos + 1);
		if (pos2 < 0)
			return;

		sentenceId = text.substring(pos + 1, pos2);
	}

	/**
	 * 文字分行
	 * 
	 * @param text
	 *            文字内容
	 */
	public final void layoutText(String text) {
		if (this.lines == null) {
			this.lines = new Vector();
		} else {
			this.lines.removeAllElements();
		}

		// Null or empty text leaves lines empty, so nothing is drawn.
		if (text == null) {
			return;
		}
		if (text.length() == 0) {
			return;
		}

		int width = 228;

		// font is static and set here, so every instance shares the small system font used by
		// splitLines and paintScreen.
		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

		splitLines(text, width);
	}

	/**
	 * 显示有效
	 */
	public final void onShow() {
		if (current == -1) {
			clearItems();
			addItem("return");
			addItem("about");
			addItem("help");
			addItem("exit");
		} else {
			Screen screen = (Screen) children.elementAt(current);
			if (screen != null) {
				screen.onShow();
			}
		}
	}

	/**
	 * 文字拆分
	 * 
	 * @param text
	 *            文字内容
	 * @param width
	 *            行宽
	 */
	public final void splitLines(String text, int width) {
		int block_end = 0;
		String line = null;
		while (true) {
			// findBreakIndex returns the length of the next chunk, or 0 when the rest fits on one
			// line.
			block_end = findBreakIndex(text, font, width, true);
			// 剩余文字不需拆分时结束
			if (block_end == 0) {
				lines.addElement(text);
				return;
			}
			// The newline that ends a chunk is kept out of the line: "ab\ncd" yields "ab" then
			// "cd", and a leading newline yields an empty line.
			if (text.charAt(block_end - 1) == '\n') {
				line = text.substring(0, block_end - 1);
			} else {
				line = text.substring(0, block_end);
			}
			lines.addElement(line);
			text = text.substring(block_end, text.length());
		}
	}

	/**
	 * 寻找断行位置
	 * 
	 * @param aString
	 *            原文
	 * @param aFont
	 *            字体
	 * @param maxWidth
	 *            宽度
	 * @param aWordWrap
	 *            是否按单词换行
	 * @return 返回索引,不需断行时返回0
	 */
	public static final int findBreakIndex(String aString, Font aFont,
			int maxWidth, boolean aWordWrap) {
		int currentWidth = 0;
		int currentBreakIndex = 0;
		int i = 0;
		while (i < aString.length()) {
			// A newline ends the chunk just after it: at index i the result is i+1, because
			// currentBreakIndex is i-1, or 1 when the newline is the first character.
			if (aString.charAt(i) == '\n') {
				if (i == 0) {
					return currentBreakIndex + 1;
				}
				return currentBreakIndex + 2;
			}
			currentWidth += aFont.charWidth(aString.charAt(i));
			if (currentWidth > maxWidth) {
				// currentBreakIndex holds the last character that still fit. Word wrap scans back
				// from it to the nearest character below '0', such as a space, or at or above 128,
				// such as a Chinese character, and breaks after it. If none is found, the break
				// stays after the last fitting character.
				if (aWordWrap) {
					for (int j = currentBreakIndex; j >= 0; j--) {
						if (aString.charAt(j) < '0' || aString.charAt(j) >= 128) {
							currentBreakIndex = j;
							break;
						}
					}
				}
				// At least 1 is returned, so splitLines always consumes a character, even one
				// wider than maxWidth on its own.
				return currentBreakIndex + 1;
			}
			currentBreakIndex = i;
			i++;
		}
		return 0;
	}

	/*
	 * 绘制画面
	 * 
	 * @see unnamed.Screen#paintScreen(javax. microedition.lcdui.Graphics)
	 */
	public final void paintScreen(Graphics g) {
		paintBackground(g);
		paintTitle(g);

		Font bkFont = g.getFont();
		g.setFont(font);

		// Centres the lines in the width less the 6-pixel scrollbar column.
		int x = (width - 6) / 2;
		int y = 20 + (height - 20) / 2;
		// Spacing divides the area below the title into 11 slots, the same layout as the help
		// screen.
		int lineheight = (height - 20 - 22) / 11;

		int py = (lineheight - g.getFont().getHeight()) / 2;
		y = y - lineheight * 11 / 2 + py;

		for (int i = 0; i < lines.size(); i++) {
			if (i < firstVisible) {
				continue;
			}
			if (i > lastVisible) {
				break;
			}
			int c = g.getColor();
			g.setColor(0xffffff);
			g.drawString((String) lines.elementAt(i), x, y, Graphics.TOP
					| Graphics.HCENTER);
			g.setColor(c);
			y += lineheight;
		}

		if (lines.size() > pageSize) {
			drawScrollbar(g);
		}

		drawSpeakerIcon(g);

		g.setFont(bkFont);
	}

	public final void drawScrollbar(Graphics g) {
		int bc = g.getColor();
		g.setColor(0x243a90);
		g.fillRect(235, 20, 6, 246);

		g.setColor(0xb0bdf1);
		int unit_height = 246 * pageSize / lines.size();
		// Same thumb geometry as the help screen, with a track 246 pixels long from y=20; 20 lines
		// and a pageSize of 10 give a thumb of 123 pixels.
		int s_y = 20 + (lastVisible + 1) * 246 / lines.size();
		int start_y = s_y - unit_height;
		if (lastVisible < pageSize) {
			start_y = 20;
		} else if (start_y >= 266 - unit_height) {
			start_y = 266 - unit_height;
		}
		if (lastVisible == lines.size() - 1) {
			s_y = 266;
		}
		g.fillRect(236, start_y, 4, s_y - start_y);
		g.setColor(bc);
	}

	// 画喇叭图标
	private void drawSpeakerIcon(Graphics g) {
		// An anchor of 0 is treated as TOP|LEFT, so the icon sits at the left just below the
		// title.
		g.drawImage(speakerIcon, 2, 21, 0);
	}

	// 向上移动光标
	public final void moveUp() {
		cursor--;
		// cursor stays equal to lastVisible, and clamping keeps firstVisible at 0 or above.
		if (cursor < pageSize - 1) {
			cursor = pageSize - 1;
		}
		lastVisible = cursor;
		firstVisible = lastVisible - pageSize + 1;
	}

	// 向下移动光标
	public final void moveDown() {
		cursor++;
		if (cursor >= lines.size()) {
			cursor = lines.size() - 1;
		}
		lastVisible = cursor;
		firstVisible = lastVisible - pageSize + 1;
	}

	// 进入画面时候的处理
	public final void onEnter() {
		firstVisible = 0;
		lastVisible = pageSize - 1;
		cursor = lastVisible;
	}

	// 选择句式进行浏览
	public final void select() {
		playAudio();
	}

	public final void playAudio() {
		// Returns without sound when the text had no id or playback is already under way.
		if (sentenceId == null)
			return;

		if (playing)
			return;

		playing = true;

		// 播放音频文件
		String fileName = null;

		StringBuffer buf = new StringBuffer(256);
		buf.append("/sound/sentence/").append(sentenceId).append(".amr");
		fileName = buf.toString();
		if (fileName == null) {
			return;
		}
		try {
			// An existing player is closed instead, with playState set to CLOSING. Its CLOSED
			// event then clears playing and calls playAudio again, which creates the new player;
			// playing stays set until that event arrives.
			if (player != null) {
				playState = STATE_CLOSING;
				player.close();
				player = null;
				return;
			}

			playState = STATE_IDLE;
			player = Manager.createPlayer(this.getClass().getResourceAsStream(
					fileName), "audio/amr");
			player.addPlayerListener(this);
			if (player != null) {
				try {
					// realize, prefetch and start move the player through its states in order; the
					// thread started next repaints during playback.
					player.realize();
					player.prefetch();
					player.start();

					(new Thread(this)).start();
				} catch (Exception e) {
					throw e;
				}
			}
		} catch (Exception e) {
			// Any failure discards the player and clears playing so a later press can try again.
			if (player != null) {
				player.close();
				player = null;
			}
			playing = false;
			System.out.println("异常");
		}
	}

	public final void stopAudio() {
		// Only stops the player; the STOPPED event that follows closes it.
		playing = false;

		if (player == null)
			return;

		try {
			player.stop();
		} catch (Exception e) {
		}
	}

	public final void run() {
		this.startTime = System.currentTimeMillis();
		// Repaints every 200 milliseconds for at most 15 seconds, and ends early once the player
		// is null.
		while (System.currentTimeMillis() - this.startTime < 15 * 1000) {
			try {
				Thread.sleep(200);
				if (player != null) {
					this.refresh();
				} else {
					return;
				}
			} catch (Exception e) {
			}
		}
		if (stateCodes[1] == 3) {
			stopAudio();
		}
	}

	public final void playerUpdate(Player source, String event, Object eventData) {
		if (event.equalsIgnoreCase(PlayerListener.STARTED)) {
			// 开始播放时不做处理
		} else if (event.equalsIgnoreCase(PlayerListener.STOPPED)) {
			// Only the current player is closed, so an event from an earlier player cannot close a
			// newer one.
			if (source == this.player) {
				player.close();
				player = null;
			}
		} else if (event.equalsIgnoreCase(PlayerListener.END_OF_MEDIA)) {
			// END_OF_MEDIA also clears playing so the sentence can be played again.
			playing = false;
			if (source == this.player) {
				player.close();
				player = null;
			}
		} else if (event.equalsIgnoreCase(PlayerListener.CLOSED)) {
			// Only a close that playAudio started restarts playback; other closes are ignored.
			if (playState == STATE_CLOSING) {
				player = null;
				playing = false;
				playAudio();
			}
		} else if (event == PlayerListener.ERROR) {
			System.out.println("Error");
		}
	}
}
