package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// draws a phonetic line, followed by the ＃ sound mark when the word has a recording
public final class TextPainter
{
	private static Image soundMark;

	public static void drawEntry(Graphics g, String text, int x, int y, int soundId)
	{
		g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
		if (soundId <= 0) return;

		if (soundMark == null)
		{
			try {
				soundMark = Image.createImage("/res/help.png");
			} catch (IOException e) {
				return;
			}
		}
		g.drawImage(soundMark, x + g.getFont().stringWidth(text) + 2, y, 0);
	}
}
