/*
 * Paints either the hint, one row per newline-separated piece, or a page of dictionary entries
 * from the top index with the cursor row shaded.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// the word list of a search screen, or its hint before the first search
public final class ResultView extends ViewItem
{
	public boolean hintMode = false;
	public Dictionary dictionary;

	public final void paint(Graphics g)
	{
		int rowHeight = g.getFont().getHeight() + 2;
		int top = y;

		if (hintMode)
		{
			int start = 0;
			for (int end; (end = text.indexOf('\n', start)) >= 0; start = end + 1, top += rowHeight)
				g.drawString(text.substring(start, end), x + 4, top, Graphics.TOP | Graphics.LEFT);
			g.drawString(text.substring(start), x + 4, top, Graphics.TOP | Graphics.LEFT);
			return;
		}

		// Only rows that fit wholly are drawn, so 100 pixels of 18-pixel rows gives five; a null
		// entry ends the page early.
		for (int i = dictionary.getTopIndex(); top + rowHeight <= y + height; i++, top += rowHeight)
		{
			WordItem item = dictionary.entryAt(i);
			if (item == null) break;

			if (dictionary.isCursorAt(i))
			{
				// The old colour is put back so the word is not drawn in the highlight colour.
				int c = g.getColor();
				g.setColor(0xC8DCF0);
				g.fillRect(x, top, width, rowHeight);
				g.setColor(c);
			}
			g.drawString(item.getWord().replace('_', ' '), x + 4, top + 1, Graphics.TOP | Graphics.LEFT);
		}
	}
}
