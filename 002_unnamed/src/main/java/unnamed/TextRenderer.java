/*
 * Sets the font on the Graphics, where it stays set afterwards, and draws the text anchored
 * top-left at x, y.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextRenderer
{
	public static void drawText(Graphics g, Font font, String text, int x, int y)
	{
		g.setFont(font);
		g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}
}
