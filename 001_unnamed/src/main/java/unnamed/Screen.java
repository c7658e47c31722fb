/*
 * Base class for a tree of screens that act as Navigators. Each screen holds children, the index
 * of its active child in current (-1 means itself), and a history stack of earlier current values.
 * Keys, painting, commands and goBack go down to the active child. Command items and refresh go up
 * through the owner. showChild pushes history and calls enter, which runs onEnter, onShow and
 * refresh in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Screen
	implements Navigator
{
	/**
	 * background is a resource path; paintBackground loads the image again on every paint.
	 */
	public String title, background;
	public Vector children = new Vector();
	/**
	 * A stack of Integer values of current, including -1 for this screen itself; it is non-empty
	 * while a child is active.
	 */
	public Vector history = new Vector();
	/**
	 * -1 means this screen is active itself; otherwise it is an index into children.
	 */
	public int current = - 1;
	public int x = 0;
	public int y = 0;
	public int width = 0;
	public int height = 0;

    public Font titleFont = Font.getDefaultFont();
	public Vector items = new Vector();

	public int titleBackground = 0x07014A;
	public int titleColor = 0xFFFFFF;
	
	public Navigator owner = null;
	
	public Screen(String title, Navigator owner, String background)
	{
		this.title = title; 
		this.background = background;
		attachTo(owner);
	}
	
	/**
	 * Takes its size from the owner; a Screen's own getLeft and getTop always return 0.
	 */
	public final void attachTo(Navigator owner)
	{
		this.owner = owner;
		setBounds(owner.getLeft(), owner.getTop(), owner.getWidth(), owner.getHeight());
	}
	
	public void setBounds(int x, int y, int width, int height)
	{
		this.x = x; this.y = y; this.width = width; this.height = height;
	}	
	
	public final int getWidth()	{return width;}
	public final int getHeight() { return height; }
	public final int getLeft() { return 0; }
	public final int getTop() { return 0; }
	
	public void reset()
	{
	}
	
	/**
	 * The child fills this screen's area from the origin. The returned index is the value that
	 * current and history store.
	 */
	public final int addChild(Screen newScreen)
	{
		newScreen.setBounds(0, 0, width, height);
		children.addElement(newScreen);
		return children.size() - 1;
	}

	public void paintScreen(Graphics g)
	{

		// A non-empty history means a child is active, so the child paints instead of this screen.
		if ((history != null) && (history.size() > 0))
		{
			getCurrent().paintScreen(g);
			return;
		}

		paintTitle(g);
		paintBackground(g);
	}

	public void paintBackground(Graphics g)
	{		
		if (background == null) 
			return;

    	Image image = null;
	    try {
	    	// If loading fails, the message is printed and nothing is drawn.
	    	image = Image.createImage(background);
	    } catch (IOException e) { System.out.print("Load splah image error"); return; }

	    // Positions use a fixed 240×266 area, not the size of the canvas; the image is centred and
	    // clamped to 0 if larger.
	    int screenWidth = 240;
	    int screenHeight = 266;
        
        int x = (screenWidth - image.getWidth()) / 2;
        int y = (screenHeight - image.getHeight()) / 2;
        g.drawImage(image, ((x > 0) ? x : 0), ((y > 0) ? y : 0), 0);
		
	}

	public void paintTitle(Graphics g)
	{
		if ((title == null) || (title.length() == 0))
			return;
		
		int oldColor = g.getColor();
		Font oldFont = g.getFont();
		
		int screenWidth = 240;
		
		g.setColor(titleBackground);
		// The title bar is 20 px tall; for example, a 14 px font gives topPadding 3.
		g.fillRect(0, 0, screenWidth, 20);
		int height = 20;

		int topPadding = (height - titleFont.getHeight()) / 2;
		
		g.setFont(titleFont);
		g.setColor(titleColor);
		g.drawString(title, screenWidth / 2, topPadding, 
			Graphics.TOP | Graphics.HCENTER);
		
		g.setColor(oldColor);
		g.setFont(oldFont);
	}


	public boolean handleNumKey(int key)
	{

		if ((history != null) && (history.size() > 0))
		{
			return(getCurrent().handleNumKey(key));
		}

		// Keypad 2/8/4/6/5 act as up/down/page-up/page-down/select; any other key returns false so
		// the caller can handle it.
		switch(key)
		{
		case Canvas.KEY_NUM2:
			moveUp();
			break;
		case Canvas.KEY_NUM8:
			moveDown();
			break;
		case Canvas.KEY_NUM4:
			pageUp();
			break;
		case Canvas.KEY_NUM6:
			pageDown();
			break;
		case Canvas.KEY_NUM5:
			select();
			break;
		case Canvas.KEY_NUM0:
		case Canvas.KEY_NUM1:
		case Canvas.KEY_NUM3:
		case Canvas.KEY_NUM7:
		case Canvas.KEY_NUM9:
			return(false);
		default:
			return(false);
		}
		owner.refresh();
		return(true);
	}	

	public boolean handleKey(int key)
	{

		if ((history != null) && (history.size() > 0))
		{
			return(getCurrent().handleKey(key));
		}

		switch(key)
		{
		case Canvas.UP:
			moveUp();
			break;
		case Canvas.DOWN:
			moveDown();
			break;
		case Canvas.LEFT:
			pageUp();
			break;
		case Canvas.RIGHT:
			pageDown();
			break;
		case Canvas.FIRE:
			// FIRE returns before owner.refresh; showChild reaches enter, which refreshes by
			// itself.
			select(); return(true);
		default:
			return(false);
		}
		owner.refresh();
		return(true);
	}	
	
	public void moveUp()
	{		
	}

	public void moveDown()
	{
	}

	public void pageUp()
	{		
	}

	public void pageDown()
	{
	}
	

	public void select()
	{
	}
	
	public void onEnter()
	{		
	}

	public final Screen getCurrent()
	{
		if ((children == null) || (current < 0))
			return(null);
		return((Screen) children.elementAt(current));
	}

	/**
	 * Lets the active child go back inside itself first; history is popped only when the child
	 * cannot. Returns false when no child is active, so the owner handles it.
	 */
	public final boolean goBack()
	{
		Screen current = getCurrent();
		if (current != null)
		{
			if (current.goBack())
				return(true);
			else if ((history == null) || (history.size() <= 0))
				return(false);
			
			Integer newScreen = (Integer) history.lastElement();
			history.removeElementAt(history.size() - 1);
			// A popped -1, or any index outside children, makes this screen active again, and
			// onShow restores its own commands.
			if ((newScreen < 0) || (newScreen >= children.size()))
			{
				this.current = -1;	
				onShow();
				refresh();
				return(true);
			}
			
			this.current = newScreen;
			Screen newCurrent = (Screen) children.elementAt(this.current);
			if (newCurrent != null)
			{
				newCurrent.onShow();
				refresh();
				return(true);				
			}
			else
			{
				this.current = -1;	
				onShow();
				refresh();
				return(true);
			}
		}		
		return(false);
	}

	/**
	 * By default this only clears the owner's command items; subclasses add their own.
	 */
	public void onShow()
	{
		clearItems();
	}

	/**
	 * Command items live with the root Navigator, so the call goes up through each owner.
	 */
	public final void clearItems()
	{
		owner.clearItems();
	}
	
	/**
	 * Goes down to the deepest active child; a screen with no active child returns 0.
	 */
	public final int getSelection()
	{
		Screen current = getCurrent();
		if (current != null)
			return(current.getSelection());
		return(0);
	}
	
	public void showScreen(Screen screen, int idx)
	{
	}

	final public void refresh()
	{
		if (owner == null)
			return;
		owner.refresh();
	}

	/**
	 * Finds the screen by identity among children; a screen that was never added with addChild is
	 * ignored.
	 */
	public final void showChild(Screen screen)
	{		
		if (screen == null)
			return;
		
		for(int i = 0; i < children.size(); i++)
		{
		
			Screen s = (Screen) children.elementAt(i);
			if (s == screen)
			{
				// Pushes only on a real change, so showing the same child again does not grow
				// history or break goBack.
				if (current != i)
				{
					history.addElement(new Integer(current));
				}
				current = i;
				screen.enter();
				return;
			}
		
		}
		
	}

	public final void enter()
	{
		onEnter();
		onShow();
		refresh();
	}

	public final boolean addItem(String item)
	{
		return(owner.addItem(item));
	}


	/**
	 * Offers the command to the active child chain; this base class handles no command itself.
	 */
	public final boolean dispatchCommand(String command)
	{
		Screen child = getCurrent();
		if ((child != null) && (child.dispatchCommand(command)))
			return(true);
		
		return(false);
	}

}
