/*
 * Main menu with two choices drawn as icons. Up, down and page keys cycle the choice, and select
 * opens the matching submenu, which is created once as a child. While a child is in history,
 * painting is handed to that child. onShow either sets the top-level commands or passes onShow on
 * to the current child.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 主菜单视图。
 */
public final class ModeSelectView extends Screen {

	private SpokenMenu tongueView;
	private MenuScreen sceneView;
	
	private int selectedIndex = 0;
	private static final String[] labels = { "情景对话", "学口语" };

	public static final String[] imagePaths = { "/res/scene.png", "/res/tongue.png" };

	public ModeSelectView(String title, Navigator owner, String backgroundPath) {
		super(title, owner, backgroundPath);
	}

	public final void onShow() {
		background = "/res/mainmenu.png";

		if (current == -1) { // 没有当前画面
			clearItems(); // 清空命令
			addItem("mainexit"); // 退出
			addItem("about"); // 关于
			addItem("help"); // 帮助
			return; // 没有子画面
		}
		
		Screen screen = (Screen) children.elementAt(current);
		if(screen != null) {
			screen.onShow();
		}
	}

	public final void paintScreen(Graphics g) {
		if (history != null && history.size() > 0) { // 如果有下一级菜单
			getCurrent().paintScreen(g); // 画下一级菜单
			return;
		}

		paintBackground(g);
		paintTitle(g);
		drawMenuIcons(g);
	}

	/**
	 * Reloads the menu image on every paint and centres it. A negative offset is clamped to 0, so
	 * an oversized image starts at the left edge; a 200 px image on a 240 px screen starts at x =
	 * 20.
	 */
	public final void paintBackground(Graphics g) {
		Image image = null;
		try {
			image = Image.createImage("/res/mainmenu.png");
		} catch (IOException e) {
			System.out.print("Load splah image error");
			return;
		}
		int left = (width - image.getWidth()) / 2;
		int top = (height - image.getHeight()) / 2;
		g.drawImage(image, left > 0 ? left : 0, top > 0 ? top : 0, 0);
	}

	public final void paintTitle(Graphics g) {
		// 画标题
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
		Font ofont = g.getFont(); // 暂存画笔的字体
		int ocolor = g.getColor(); // 保存画笔的颜色
		g.setFont(font);
		g.setColor(0xFFFFFF);
		// Centred on a fixed 240 px width, not on the view width.
		int x = (240 - font.stringWidth(labels[selectedIndex])) / 2;
		int y = 4;
		g.drawString(labels[selectedIndex], x, y, 0);
		g.setColor(ocolor);
		g.setFont(ofont);
	}

	public final void drawMenuIcons(Graphics g) {
		Image image = null;
		try {
			for (int i = 0; i < 2; i++) {
				if (i == selectedIndex) {
					// The selection marker is drawn before the icon, 6 px left and 7 px up, so the
					// icon sits on top of it. An IOException stops the remaining icons from being
					// drawn.
					g.drawImage(Image.createImage("/res/selball.png"), AppInfo.iconX[i] - 6, AppInfo.iconY[i] - 7, 0);
				}
				image = Image.createImage(imagePaths[i]);
				g.drawImage(image, AppInfo.iconX[i], AppInfo.iconY[i], 0);
			}
		} catch (IOException e) {
			System.out.print("Load splah image error");
		}
	}

	// 选择下一个选项
	private void selectNext() {
		// Wraps after the last choice: 0 becomes 1, and 1 becomes 0.
		selectedIndex = (++selectedIndex) % 2;
		refresh();
	}

	// 选择上一个选项
	private void selectPrevious() {
		// Stepping back from 0 gives -1, which wraps to 1.
		selectedIndex = (--selectedIndex >= 0) ? selectedIndex
				: 1;
		refresh();
	}

	public final void moveUp() {
		selectPrevious();
	}

	public final void moveDown() {
		selectNext();
	}

	public final void pageUp() {
		selectPrevious();
	}

	public final void pageDown() {
		selectNext();
	}

	/**
	 * Each submenu is built and added as a child only on its first selection, then shown again on
	 * later selections.
	 */
	public final void select() {
		switch (selectedIndex) {
		case 0:
			if(sceneView == null){
				sceneView = new MenuScreen("情景对话", this, "/res/back.png");
				this.addChild(sceneView);
			}
			this.showChild(sceneView);
			break;
		case 1:
			if(tongueView == null){
				tongueView = new SpokenMenu("学口语", this, "/res/back.png");
				this.addChild(tongueView);
			}
			this.showChild(tongueView);
			break;
		default:
			break;
		}
	}

}
