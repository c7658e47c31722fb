/*
 * A centred PagedList of phrase-book section titles. Choosing one opens a new ChoiceScreen child
 * for that section, and the row at cursor is drawn over a translucent band.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class SpokenMenu extends PagedList {

	/**
	 * 选择后显示的子画面
	 */
	private ChoiceScreen phraseList;

	public SpokenMenu(String title, Navigator owner, String path) {
		super(title, owner, path);

		setItems(PhraseBook.sectionTitles);
		// 水平和垂直居中
		setAlignment(Graphics.HCENTER | Graphics.VCENTER);
	}

	public final void select() {
		if (phraseList == null) {
			// Each selection builds and adds a fresh ChoiceScreen, with cursor passed as the
			// chosen section.
			phraseList = new ChoiceScreen("学口语", this, "/res/back.png", cursor);
			addChild(phraseList);
		} else {
			phraseList = new ChoiceScreen("学口语", this, "/res/back.png", cursor);
			addChild(phraseList);
		}

		showChild(phraseList);
	}

	public final void onShow() {
		if (current == -1) {
			clearItems();
			addItem("return");
			addItem("about");
			addItem("help");
			addItem("exit");
		} else {
			Screen screen = (Screen) children.elementAt(current);
			if (screen != null) {
				screen.onShow();
			}
		}
	}

	public final void drawItem(Graphics g, String item, int x, int y,
			int alignment, int index) {
		if (index == cursor) {
			int data[] = new int[width * (this.font.getHeight() + 2)];
			for (int i = 0; i < data.length; i++) {
				// 0x80 in the top byte is the alpha, so with processAlpha true the band is half
				// transparent. It spans the full width and is font height plus 2 tall, starting 1
				// pixel above the text.
				data[i] = 0x8000246c;
			}
			g.drawRGB(data, 0, width, 0, y - 1, width, font.getHeight() + 2, true);
		}

		Font bkFont = g.getFont();
		g.setFont(this.font);

		// Ignores the given x and alignment: the text is always drawn white and centred
		// horizontally.
		x = width / 2;
		// 画子项目名称
		int c = g.getColor();
		g.setColor(0xffffff);
		g.drawString(item, x, y, Graphics.TOP | Graphics.HCENTER);
		g.setColor(c);

		g.setFont(bkFont);
	}
}
