package unnamed;

import javax.microedition.lcdui.Graphics;

// a child of a ViewContainer; as it stands, a box showing its text
public class ViewItem
{
	public int x = 0;
	public int y = 0;
	public int width = 0;
	public int height = 0;
	public int preferredHeight = 0;
	public String text = "";

	public final void setBounds(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public final void setText(String text)
	{
		this.text = text;
	}

	public void paint(Graphics g)
	{
		g.drawRect(x + 2, y, width - 5, height - 1);
		g.drawString(text, x + 4, y + 2, Graphics.TOP | Graphics.LEFT);
	}
}
