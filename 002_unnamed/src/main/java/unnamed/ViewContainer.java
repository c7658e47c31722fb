/*
 * Base view holding its bounds, an optional title bar and a vertical stack of ViewItem children.
 * The children are laid out again whenever the bounds change or a child is added. The key handlers
 * return false, meaning not handled, unless a subclass overrides them.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ViewContainer
{
	public int marginLeft = 0;
	public int x = 0;
	public int y = 0;
	public int width = 0;
	public int height = 0;
	public String title;
	public Font font = Font.getDefaultFont(); 
	/**
	 * One text row; the title bar is this tall too.
	 */
	public int lineHeight = font.getHeight();

	public Vector children = new Vector();
	public BaseCanvas listener = null;

	public int titleBackground = 0x2881C9;
	public int titleForeground = 0xffffff;

	public ViewContainer(String title, BaseCanvas listener)
	{
		this.title = title;
		this.listener = listener;
	}

	public final void setBounds(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		
		layoutChildren();	
	}

	public void paint(Graphics g) 
	{
		paintTitle(g);
			
		for (int i = 0; i < children.size(); i++)
		{
			((ViewItem)children.elementAt(i)).paint(g);
		}
	}
			     
	/**
	 * Draws the title centred on a filled bar one line tall, then restores the caller's colour and
	 * font.
	 */
	public void paintTitle(Graphics g)
	{	
		if (title == null || title.length() == 0) return;
		
		int rgb = g.getColor();
		Font f = g.getFont();
		
		g.setColor(titleBackground); 
		g.fillRect(x, y, width, lineHeight);

		g.setFont(font);
		g.setColor(titleForeground);
		g.drawString(title, x + width / 2, y, Graphics.HCENTER | Graphics.TOP); 
		
		g.setColor(rgb);
		g.setFont(f);
	}
	
	public final void addChild(ViewItem item)
	{
		children.addElement(item);
		layoutChildren();	
	}

	/**
	 * Each child gets a 1-pixel gap after it, and the last loses 2 pixels at the bottom. Example:
	 * with y 0, height 200, font height 16 and a first child of preferred height 20, that child
	 * sits at 17 and the last starts at 38 with height 160.
	 */
	public final void layoutChildren()
	{
		int newLeft;
		int newTop;
		int newWidth;
		int childHeight;
		
		newLeft = x;
		newTop = y;

		if (title != null && title.length() > 0) 
		{
			newTop += font.getHeight() + 1;
		}

		newWidth = width;

		// children keep their own height; the last one fills the remaining space
		for (int i = 0; i < children.size() - 1; i++)
		{
			childHeight = ((ViewItem)children.elementAt(i)).preferredHeight;
				
			((ViewItem)children.elementAt(i)).setBounds(newLeft, newTop, newWidth, childHeight);
			
			newTop += childHeight + 1;
		}
		
		if (children.size() > 0)
		{
			childHeight = y + height - newTop - 2;
			((ViewItem)children.elementAt(children.size() - 1)).
				setBounds(newLeft, newTop, newWidth, childHeight);
		}
	}
	 	
	public boolean handleNumKey(int key)
	{
		return false;
	}
	
	public boolean handleKey(int key) 
	{
		return false;
	}
	
	public boolean handleRightKey(int key) 
	{
		return false;
	}
}
