package unnamed;

import javax.microedition.lcdui.Graphics;

public class PagedList extends ListPanel
{			
	public int firstVisible = 0;
	public int selected2 = 0;
		
	public PagedList(String title, Navigator owner, String background)
	{	
		super(title, owner, background);	
	}
	
	public final void reset()
	{
		super.reset();

		this.firstVisible = 0;
		this.selected2 = 0;
	}
	
	public void drawItem(Graphics g, String item, int x, int y, int anchor, int index)
	{

		if (index == selected2)
		{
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
		if (selected2 == 0)
		{
			selected2 = items2.size() - 1;
			selected = selected2;
			firstVisible = selected - visibleCount + 1;
			return;
		}
		
		if ((--selected2) < 0)
		{			
			selected2 = 0;
			return;
		}
		
		if (selected2 < firstVisible)
		{
			firstVisible = selected2;
			selected = firstVisible + visibleCount - 1;
			if (selected >= items2.size())
				selected = items2.size() - 1;
		}
	}

	public void moveDown()
	{
		if (selected2 == items2.size() - 1)
		{
			selected2 = 0;
			firstVisible = selected2;
			selected = firstVisible + visibleCount - 1;
			return;
		}

		if ((++selected2) >= items2.size())
		{				
			selected2 = items2.size() - 1;
			return;
		}
		
		if (selected2 > selected)
		{			
			firstVisible++;
			selected = firstVisible + visibleCount - 1;
			if (selected >= items2.size())
				selected = items2.size() - 1;
		}
	}

	public void pageUp()
	{
		if (items2.size() < visibleCount)
			return;
		
		if (selected2 == 0)
		{
			selected2 = items2.size() - 1;
			selected = selected2;
			firstVisible = selected - visibleCount + 1;
			return;
		}
		
		selected2 = selected2 - visibleCount;
		if (selected2 < 0)
		{
			selected2 = 0;
		}

		if  (selected2 < firstVisible)
		{
			firstVisible = firstVisible - visibleCount;
			if (firstVisible < 0)
				firstVisible = 0;
			
			selected = firstVisible + visibleCount - 1;
			if (selected >= items2.size())
				selected = items2.size() - 1;
		}

	}

	public void pageDown()
	{
		if (items2.size() < visibleCount)
			return;
		
		if (selected2 == items2.size() - 1)
		{
			selected2 = 0;
			firstVisible = selected2;
			selected = firstVisible + visibleCount - 1;
			return;
		}

		selected2 += visibleCount;
		if (selected2 >= items2.size())
		{
			selected2 = items2.size() - 1;
		}
		
		if (selected2 > selected)
		{
			firstVisible += visibleCount;
			if (visibleCount >= items2.size())
				visibleCount = items2.size() - 1;
			
			selected = firstVisible + visibleCount - 1;
			if (selected >= items2.size())
				selected = items2.size() - 1;
		}

	}

	public void select()  {
		owner.showScreen(this, selected2 );
	}

	public void onEnter()
	{
		this.firstVisible = 0;
		this.selected2 = 0;
		selected = visibleCount - 1;
	}

}
