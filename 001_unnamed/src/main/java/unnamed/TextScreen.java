/*
 * A paged list filled by word-wrapping source strings into display rows. A parallel lineIndices
 * vector records which source string each row came from. Drawing highlights every row of the
 * cursor's source string. select maps the cursor row back to its source index and shows the
 * matching detail string in a SentencePanel. mode (top-menu entry) and subMode (sub-item) choose
 * the detail array. A scroll bar on the right shows the window's position.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextScreen
	extends PagedList
{

	public SentencePanel detailPanel;

	/**
	 * Parallel to entries: element i is the source index of wrapped row i, so both vectors must
	 * always grow together.
	 */
	private Vector lineIndices;
	private Font textFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * Set by setLines from MenuScreen's cursor and sub-item index; read only by select and the
	 * showMenuNDetail methods.
	 */
	private int mode, subMode;

	public TextScreen(String title, Navigator owner, String background)
	{
		super(title, owner, background);
	}

	public final void setLines(String[] lines, int mode, int subMode)
	{
		// Existing vectors are emptied and reused, so each call replaces the list completely.
		if (this.entries != null)
			this.entries.removeAllElements();
		else
			this.entries = new Vector();

		if (lineIndices != null)
			lineIndices.removeAllElements();
		else
			lineIndices = new Vector();

		this.mode = mode;
		this.subMode = subMode;

		for(int i = 0; i < lines.length; i++)
			addWrapped(lines[i], 240 - 10, i);

		// After the refill, the cursor and window go back to the top.
		reset();
	}

	public final void addWrapped(String str, int width, int value)
	{
		int sp;
	
		while (true)
		{	
			// 0 means the rest fits and ends the loop; otherwise sp is at least 1, so str always
			// gets shorter.
			sp = TextScreen.measureLine(str, textFont, width, true);
			if (sp == 0)
			{
				entries.addElement(str);
				lineIndices.addElement(new Integer(value));
				return;
			}
			else 
			{
				String render;
				// For example, "ab\ncd" gives sp 3; the '\n' at position 2 is dropped, the row is
				// "ab" and "cd" is left. A leading newline gives an empty row.
				if (str.charAt(sp - 1) ==  '\n')
					render = str.substring(0, sp - 1);					
				else
					render = str.substring(0, sp);
				
				entries.addElement(render);
				lineIndices.addElement(new Integer(value));				
			}
			
			str = str.substring(sp, str.length());			
		}	
	}	

	// Returns the length of the first line that fits into width, or 0 if the whole string fits.
	public static final int measureLine(String str, Font font, int width, boolean withSpace){

		// sp holds the index of the last character that fitted, not a count; each return adds 1 to
		// make it a length.
		int sp = 0;
		int len = 0;

		for (int i = 0; i < str.length(); i++){

			if (str.charAt(i) == '\n') 
			{
				/* newline as the very first character */
				if (i == 0)
					return(sp + 1);
				// Cuts just after the newline, so the caller sees it as the last character of the
				// cut and removes it.
				return(sp + 2);
			}

			len += font.charWidth(str.charAt(i));
			if (len > width) 
			{
				// Scans back for a break character below '0' or at 128 and above (space, most
				// punctuation, any non-ASCII such as CJK) and breaks just after it. For "hello
				// world" overflowing at 'r', sp goes from 7 back to the space at 5 and 6 is
				// returned. With no break character it cuts hard at the last character that
				// fitted.
				if (withSpace)
				{
					for (int idx = sp; idx >= 0; idx--)
					{
						if  ((str.charAt(idx) < '0') || (str.charAt(idx) >= 128))
						{
							sp = idx;
							break;
						}
					}
				}

				return(sp + 1);
			}
			sp = i;
		}

		return(0);

	}


	public final void drawItem(Graphics g, String item, int x, int y, int anchor, int index)
	{
		
		// Highlights all rows from the same source string as the cursor row, skipping empty rows,
		// with a band of full row height.
		if ((((Integer) lineIndices.elementAt(index)).intValue() == ((Integer) lineIndices.elementAt(cursor)).intValue()) && (((String) entries.elementAt(index)).length() > 0))
		{
			int[] rgbData = new int [rowHeight * width];
			
			for (int i = 0; i < rgbData.length; i++)
				rgbData[i] = 0x8000246C;				
			g.drawRGB(rgbData, 0, width, 0, y, width, rowHeight, true);
		}
			
		Font oldFont = g.getFont();
		g.setFont(textFont);
		y = y + (rowHeight - textFont.getHeight()) / 2;		
		int oldColor = g.getColor();
		g.setColor(0xFFFFFF);
		g.drawString(item, x, y, anchor);
		g.setColor(oldColor);
		g.setFont(oldFont);
	}

	public final void select()
	{
		
		// Made before the empty check, so the child exists even when there is nothing to show.
		if (detailPanel == null)
		{
			detailPanel = new SentencePanel("", this, "", "/res/back.png");
			addChild(detailPanel);
		}
	
		if ((lineIndices == null) || (lineIndices.size() <= 0))
			return;
		
		// Every wrapped row of an entry leads to the same detail index.
		int index = ((Integer) lineIndices.elementAt(cursor)).intValue();	

		if (index < 0)
			return;

		// Modes 0 and 3 depend on subMode and show the panel inside their helpers; the other modes
		// read menuNDetails directly.
		switch (mode) {
		
			case 0:
			{
				showMenu0Detail(index);
				return;
			}
	
			case 1:
			{
				detailPanel.setContent(ItemData.menuTitles[mode], ItemData.menu1Details[index]);
				break;
			}

			case 2:
			{
				detailPanel.setContent(ItemData.menuTitles[mode], ItemData.menu2Details[index]);
				break;
			}

			case 3:
			{
				showMenu3Detail(index);
				return;
			}

			case 4:
			{
				detailPanel.setContent(ItemData.menuTitles[mode], ItemData.menu4Details[index]);
				break;
			}

			case 5:
			{
				detailPanel.setContent(ItemData.menuTitles[mode], ItemData.menu5Details[index]);
				break;
			}

			case 6:
			{
				detailPanel.setContent(ItemData.menuTitles[mode], ItemData.menu6Details[index]);
				break;
			}
			
			default:
				return;
		}

		showChild(detailPanel);

	}

	public final void showMenu0Detail(int index)
	{
		// subMode picks menu0SubNDetails, and menu0Titles[subMode] is the title.
		switch (subMode) {
		
			case 0:
			{
				detailPanel.setContent(ItemData.menu0Titles[subMode], ItemData.menu0Sub0Details[index]);
				break;
			}
	
			case 1:
			{
				detailPanel.setContent(ItemData.menu0Titles[subMode], ItemData.menu0Sub1Details[index]);
				break;
			}

			case 2:
			{
				detailPanel.setContent(ItemData.menu0Titles[subMode], ItemData.menu0Sub2Details[index]);
				break;
			}

			case 3:
			{
				detailPanel.setContent(ItemData.menu0Titles[subMode], ItemData.menu0Sub3Details[index]);
				break;
			}

			case 4:
			{
				detailPanel.setContent(ItemData.menu0Titles[subMode], ItemData.menu0Sub4Details[index]);
				break;
			}
			
			default:
				return;

		}

		showChild(detailPanel);
	}

	private void showMenu3Detail(int index)
	{
		// Same lookup as showMenu0Detail, using the menu3 arrays.
		switch (subMode) {
		
				case 0:
				{
					detailPanel.setContent(ItemData.menu3Titles[subMode], ItemData.menu3Sub0Details[index]);
					break;
				}
		
				case 1:
				{
					detailPanel.setContent(ItemData.menu3Titles[subMode], ItemData.menu3Sub1Details[index]);
					break;
				}

				case 2:
				{
					detailPanel.setContent(ItemData.menu3Titles[subMode], ItemData.menu3Sub2Details[index]);
					break;
				}

				case 3:
				{
					detailPanel.setContent(ItemData.menu3Titles[subMode], ItemData.menu3Sub3Details[index]);
					break;
				}

				case 4:
				{
					detailPanel.setContent(ItemData.menu3Titles[subMode], ItemData.menu3Sub4Details[index]);
					break;
				}

				default:
					return;
	
			}

			showChild(detailPanel);

	}

	public final void drawScrollIndicator(Graphics g)
	{
		
		// Draws nothing when every row fits in the window.
		if (entries.size() <= visibleCount)
			return;
			
		int contentHeight = height;
		if (title != null)
		{
			// The 20 px title bar is subtracted whenever title is non-null, even when it is empty.
			contentHeight -= 20;
		}
		
		int visibleItems = contentHeight / rowHeight;
		int visibleStart = firstVisible;
		int visibleEnd = visibleStart + visibleItems - 1;
		int count = entries.size();
		
		int oldColor = g.getColor();
		
		g.setColor(0x243A90);
		
		// The track is 6 px wide at x 235 and runs from y 20 to 266.
		g.fillRect(235, 20, 6, 246);
		
		g.setColor(0xB0BDF1);
		
		// the track spans y = 20..266
		int indicatorHeight = visibleItems * 246 / count;
		int sliderBottom = 20 + (visibleEnd + 1) * 246 / count;
		int sliderTop = sliderBottom - indicatorHeight;
		
		// visibleEnd < visibleItems is true only when firstVisible is 0, so the slider is pinned
		// to the top of the track.
		if (visibleEnd < visibleItems)
		{
			sliderTop = 20;
		}
		else if (sliderTop >= 266 - indicatorHeight)
		{
			sliderTop = 266 - indicatorHeight;
		}
		
		// At the last row the slider is stretched to the end of the track, so rounding cannot
		// leave a gap.
		if (visibleEnd == count - 1)
		{
			sliderBottom = 266;
		}
		
		g.fillRect(236, sliderTop, 4, sliderBottom - sliderTop);	
		
		g.setColor(oldColor);
		
	}

	public final void onShow()
	{
		// With no active child this screen posts its four commands; otherwise the active child
		// refreshes its own.
		if (current == -1)
		{
			clearItems();
			addItem("return");
			addItem("about");
			addItem("help");
			addItem("exit");
		}
		else
		{
			Screen current = (Screen) children.elementAt(this.current);
			if (current != null)
				current.onShow();		
		}
	}

}
