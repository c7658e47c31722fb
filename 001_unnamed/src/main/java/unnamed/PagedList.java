/*
 * A list that keeps a cursor (the highlighted row) and a window of visibleCount rows that starts
 * at firstVisible. The inherited selected field holds the index of the last visible row. Moving
 * past either end wraps around, and paging moves by visibleCount. select hands the cursor index to
 * the owner's showScreen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class PagedList extends ListPanel
{			
	/**
	 * firstVisible is the top visible row; after each move, selected is firstVisible +
	 * visibleCount - 1, clamped to the last entry.
	 */
	public int firstVisible = 0;
	public int cursor = 0;
		
	public PagedList(String title, Navigator owner, String background)
	{	
		super(title, owner, background);	
	}
	
	public final void reset()
	{
		super.reset();

		this.firstVisible = 0;
		this.cursor = 0;
	}
	
	public void drawItem(Graphics g, String item, int x, int y, int anchor, int index)
	{

		if (index == cursor)
		{
			// Same kind of highlight band as in MenuScreen, but drawn from y - 1.
			int[] rgbData = new int [(font.getHeight() + 2) * width];
				
			for (int i = 0; i < rgbData.length; i++)
				rgbData[i] = 0x8000246C;				
			g.drawRGB(rgbData, 0, width, 0, y - 1, width, font.getHeight() + 2, true);
		}
			
		int oldColor = g.getColor();
		g.setColor(0xFFFFFF);
		g.drawString(item, x, y, anchor);
		g.setColor(oldColor);
	}

    public void moveUp()
	{		
		// Wraps from the top to the last entry, with the window ending on it; for example, 10
		// entries and visibleCount 4 give cursor 9 and firstVisible 6.
		if (cursor == 0)
		{
			cursor = entries.size() - 1;
			selected = cursor;
			firstVisible = selected - visibleCount + 1;
			return;
		}
		
		if ((--cursor) < 0)
		{			
			cursor = 0;
			return;
		}
		
		// Moving above the window scrolls it up one row and recomputes the last visible row.
		if (cursor < firstVisible)
		{
			firstVisible = cursor;
			selected = firstVisible + visibleCount - 1;
			if (selected >= entries.size())
				selected = entries.size() - 1;
		}
	}

	public void moveDown()
	{
		// Wraps from the last entry back to the first, with the window at the top.
		if (cursor == entries.size() - 1)
		{
			cursor = 0;
			firstVisible = cursor;
			selected = firstVisible + visibleCount - 1;
			return;
		}

		if ((++cursor) >= entries.size())
		{				
			cursor = entries.size() - 1;
			return;
		}
		
		// Moving below the window scrolls it down one row; for example, firstVisible 0, selected 3
		// and cursor 4 become firstVisible 1 and selected 4.
		if (cursor > selected)
		{			
			firstVisible++;
			selected = firstVisible + visibleCount - 1;
			if (selected >= entries.size())
				selected = entries.size() - 1;
		}
	}

	public void pageUp()
	{
		// Paging does nothing while the list is shorter than one page.
		if (entries.size() < visibleCount)
			return;
		
		if (cursor == 0)
		{
			cursor = entries.size() - 1;
			selected = cursor;
			firstVisible = selected - visibleCount + 1;
			return;
		}
		
		// The cursor jumps up a page, clamped at 0; the window only moves if the cursor left it.
		cursor = cursor - visibleCount;
		if (cursor < 0)
		{
			cursor = 0;
		}

		if  (cursor < firstVisible)
		{
			firstVisible = firstVisible - visibleCount;
			if (firstVisible < 0)
				firstVisible = 0;
			
			selected = firstVisible + visibleCount - 1;
			if (selected >= entries.size())
				selected = entries.size() - 1;
		}

	}

	public void pageDown()
	{
		if (entries.size() < visibleCount)
			return;
		
		if (cursor == entries.size() - 1)
		{
			cursor = 0;
			firstVisible = cursor;
			selected = firstVisible + visibleCount - 1;
			return;
		}

		// For example, with 10 entries, visibleCount 4 and cursor 2: cursor becomes 6, which is
		// past selected 3, so firstVisible becomes 4 and selected becomes 7.
		cursor += visibleCount;
		if (cursor >= entries.size())
		{
			cursor = entries.size() - 1;
		}
		
		if (cursor > selected)
		{
			firstVisible += visibleCount;
			if (visibleCount >= entries.size())
				visibleCount = entries.size() - 1;
			
			selected = firstVisible + visibleCount - 1;
			if (selected >= entries.size())
				selected = entries.size() - 1;
		}

	}

	public void select()  {
		owner.showScreen(this, cursor );
	}

	/**
	 * Called through enter each time the list is shown, so it always reopens at the top.
	 */
	public void onEnter()
	{
		this.firstVisible = 0;
		this.cursor = 0;
		selected = visibleCount - 1;
	}

}
