package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class MenuScreen
	extends PagedList
{	
	private SubMenu backPanel;
	private TextScreen subPanel;
	
	public MenuScreen(String title, Navigator owner, String background)
	{
		super(title, owner, background);
		this.setAlignment(3);
		setItems(ItemData.menuTitles);						  					
	}

	public final void select()
	{
		
		if (backPanel == null)
		{
			backPanel = new SubMenu("", this, "/res/back.png");
			addChild(backPanel);
		}

		switch (cursor) {

			case 0:
			{
				backPanel.title = ItemData.menuTitles[cursor];
				backPanel.setItems(ItemData.menu0Titles);
				showChild(backPanel);
				return;
			}

			case 3:
			{
				backPanel.title = ItemData.menuTitles[cursor];
				backPanel.setItems(ItemData.menu3Titles);
				showChild(backPanel);
				return;
			}
		
		}

		
		if (subPanel == null)
		{
			subPanel = new TextScreen("", this, "/res/back.png");
			addChild(subPanel);
		}

		subPanel.title = ItemData.menuTitles[cursor];
		
		switch (cursor) {
		
			case 1:
			{
				subPanel.setLines(ItemData.menu1Lines, cursor, 0);
				break;
			}

			case 2:
			{
				subPanel.setLines(ItemData.menu2Lines, cursor, 0);
				break;
			}

			case 4:
			{
				subPanel.setLines(ItemData.menu4Lines, cursor, 0);
				break;
			}

			case 5:
			{
				subPanel.setLines(ItemData.menu5Lines, cursor, 0);
				break;
			}

			case 6:
			{
				subPanel.setLines(ItemData.menu6Lines, cursor, 0);
				break;
			}
			
			default:
				return;
		}
		
		showChild(subPanel);
	}
	
	public final void drawItem(Graphics g, String item, int x, int y, int anchor, int index)
	{
		if (index == cursor)
		{
			int[] rgbData = new int [(font.getHeight() + 2) * width];
				
			for (int i = 0; i < rgbData.length; i++)
				rgbData[i] = 0x8000246C;				
			g.drawRGB(rgbData, 0, width, 0, y + 5, width, font.getHeight() + 2, true);	
		}

		Font oldFont = g.getFont();
		g.setFont(font);
		y = y + (rowHeight - font.getHeight()) / 2;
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

	public final void showScreen(Screen screen, int index)
	{

		if (subPanel == null)
		{
			subPanel = new TextScreen("", this, "/res/back.png");
			addChild(subPanel);
		}

		switch (cursor) {
		
			case 0:
			{
				subPanel.title = ItemData.menu0Titles[index];				
				break;
			}

			case 3:
			{
				subPanel.title = ItemData.menu3Titles[index];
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
						subPanel.setLines(ItemData.menu0Sub0Lines, cursor, index);
						break;
					}
		
					case 1:
					{
						subPanel.setLines(ItemData.menu0Sub1Lines, cursor, index);
						break;
					}

					case 2:
					{
						subPanel.setLines(ItemData.menu0Sub2Lines, cursor, index);
						break;
					}

					case 3:
					{
						subPanel.setLines(ItemData.menu0Sub3Lines, cursor, index);
						break;
					}

					case 4:
					{
						subPanel.setLines(ItemData.menu0Sub4Lines, cursor, index);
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
						subPanel.setLines(ItemData.menu3Sub0Lines, cursor, index);
						break;
					}

					case 1:
					{
						subPanel.setLines(ItemData.menu3Sub1Lines, cursor, index);
						break;
					}

					case 2:
					{
						subPanel.setLines(ItemData.menu3Sub2Lines, cursor, index);
						break;
					}

					case 3:
					{
						subPanel.setLines(ItemData.menu3Sub3Lines, cursor, index);
						break;
					}

					case 4:
					{
						subPanel.setLines(ItemData.menu3Sub4Lines, cursor, index);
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
	
		showChild(subPanel);

	}

}
