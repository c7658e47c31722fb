/*
 * A centred PagedList menu whose selection passes cursor to the Navigator's showScreen. When shown
 * with no child current, it resets its items to return, about, help and exit.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * 子菜单类
 */

public final class SubMenu extends PagedList {

	/**
	 * 构造子菜单类
	 * 
	 * @param title
	 *            标题
	 * @param owner
	 *            导航器
	 */
	public SubMenu(String title, Navigator owner, String path) {
		super(title, owner, path);
		// 水平和垂直居中
		setAlignment(Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * 选择菜单项后调用
	 */
	public final void select() {
		// cursor is passed as the direction argument of showScreen.
		owner.showScreen(this, cursor);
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
}
