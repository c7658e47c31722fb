/*
 * Top-level menu listing ItemData.menuTitles with each row centred. Entries 0 and 3 open a shared
 * SubMenu filled with their sub-titles. Entries 1, 2 and 4 to 6 fill a shared TextScreen with that
 * entry's lines. showScreen takes a sub-item index while cursor still holds the top-level choice,
 * and uses the pair to fill the TextScreen. Both children are made on first use, added once and
 * reused after that.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class MenuScreen
	extends PagedList
{	
	/**
	 * One SubMenu serves both entry 0 and entry 3; its title and items are replaced each time
	 * before it is shown.
	 */
	private SubMenu subMenu;
	/**
	 * Shared by select and showScreen, so only one TextScreen is ever added as a child.
	 */
	private TextScreen lineList;
	
	public MenuScreen(String title, Navigator owner, String background)
	{
		super(title, owner, background);
		this.setAlignment(Graphics.HCENTER | Graphics.VCENTER);
		setItems(ItemData.menuTitles);						  					
	}

	public final void select()
	{
		
		if (subMenu == null)
		{
			subMenu = new SubMenu("", this, "/res/back.png");
			addChild(subMenu);
		}

		// Only cursor 0 and 3 open the submenu; every other entry falls through to the text list
		// below.
		switch (cursor) {

			case 0:
			{
				subMenu.title = ItemData.menuTitles[cursor];
				subMenu.setItems(ItemData.menu0Titles);
				showChild(subMenu);
				return;
			}

			case 3:
			{
				subMenu.title = ItemData.menuTitles[cursor];
				subMenu.setItems(ItemData.menu3Titles);
				showChild(subMenu);
				return;
			}
		
		}

		
		if (lineList == null)
		{
			lineList = new TextScreen("", this, "/res/back.png");
			addChild(lineList);
		}

		// The title is set before the switch, so an entry with no lines still changes it, even
		// though the default case returns without showing the list.
		lineList.title = ItemData.menuTitles[cursor];
		
		switch (cursor) {
		
			case 1:
			{
				// cursor goes in as mode and 0 as subMode; TextScreen.select later uses mode to
				// pick the detail array.
				lineList.setLines(ItemData.menu1Lines, cursor, 0);
				break;
			}

			case 2:
			{
				lineList.setLines(ItemData.menu2Lines, cursor, 0);
				break;
			}

			case 4:
			{
				lineList.setLines(ItemData.menu4Lines, cursor, 0);
				break;
			}

			case 5:
			{
				lineList.setLines(ItemData.menu5Lines, cursor, 0);
				break;
			}

			case 6:
			{
				lineList.setLines(ItemData.menu6Lines, cursor, 0);
				break;
			}
			
			default:
				return;
		}
		
		showChild(lineList);
	}
	
	public final void drawItem(Graphics g, String item, int x, int y, int anchor, int index)
	{
		if (index == cursor)
		{
			// A highlight band one font height plus 2 px tall across the full width; drawRGB is
			// called with alpha processing and the top byte is 0x80, so the band is half
			// transparent.
			int[] rgbData = new int [(font.getHeight() + 2) * width];
				
			for (int i = 0; i < rgbData.length; i++)
				rgbData[i] = 0x8000246C;				
			g.drawRGB(rgbData, 0, width, 0, y + 5, width, font.getHeight() + 2, true);	
		}

		Font oldFont = g.getFont();
		g.setFont(font);
		// Centres the text vertically in the row; for example, rowHeight 24 and a 16 px font shift
		// y down by 4.
		y = y + (rowHeight - font.getHeight()) / 2;
		// The x passed in is ignored; the text is always centred on the screen width.
		x = width / 2;
		int oldColor = g.getColor();
		g.setColor(0xFFFFFF);
		g.drawString(item, x, y, Graphics.TOP | Graphics.HCENTER);
		g.setColor(oldColor);
		g.setFont(oldFont);
	}

	public final void onShow()
	{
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

	/**
	 * cursor still holds the top-level entry (0 or 3) and index is the sub-item. Any other cursor
	 * returns without showing anything.
	 */
	public final void showScreen(Screen screen, int index)
	{

		if (lineList == null)
		{
			lineList = new TextScreen("", this, "/res/back.png");
			addChild(lineList);
		}

		switch (cursor) {
		
			case 0:
			{
				lineList.title = ItemData.menu0Titles[index];				
				break;
			}

			case 3:
			{
				lineList.title = ItemData.menu3Titles[index];
				break;
			}

			default:
				return;
		}
		
		switch (cursor) {

			case 0:
			{

				switch (index) {
				
					case 0:
					{
						// mode = cursor and subMode = index, so the TextScreen's select pulls from
						// menu0SubNDetails with the same N.
						lineList.setLines(ItemData.menu0Sub0Lines, cursor, index);
						break;
					}
		
					case 1:
					{
						lineList.setLines(ItemData.menu0Sub1Lines, cursor, index);
						break;
					}

					case 2:
					{
						lineList.setLines(ItemData.menu0Sub2Lines, cursor, index);
						break;
					}

					case 3:
					{
						lineList.setLines(ItemData.menu0Sub3Lines, cursor, index);
						break;
					}

					case 4:
					{
						lineList.setLines(ItemData.menu0Sub4Lines, cursor, index);
						break;
					}
				
				}
				break;
			}

			case 3:
			{
				
				switch (index) {
			
					case 0:
					{
						lineList.setLines(ItemData.menu3Sub0Lines, cursor, index);
						break;
					}

					case 1:
					{
						lineList.setLines(ItemData.menu3Sub1Lines, cursor, index);
						break;
					}

					case 2:
					{
						lineList.setLines(ItemData.menu3Sub2Lines, cursor, index);
						break;
					}

					case 3:
					{
						lineList.setLines(ItemData.menu3Sub3Lines, cursor, index);
						break;
					}

					case 4:
					{
						lineList.setLines(ItemData.menu3Sub4Lines, cursor, index);
						break;
					}

					default:
						return;
				}
				break;
			}
			
			default:
				return;

		}
	
		showChild(lineList);

	}

}
