/*
 * Draws text lines one per row, centred in the area below the title, and on show sets up the
 * return and exit menu commands. The lines are held in a static field, so each construction
 * replaces them for every instance.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AboutView extends Screen {

	private static String[] lines = null;

	public AboutView(String title, Navigator owner, String background, String[] aboutStrings) {
		super(title, owner, background);
		lines = aboutStrings;
	}

	public final void paintScreen(Graphics g) {
		paintBackground(g);
		paintTitle(g);
		
		if (lines == null || lines.length <= 0) {
			return;
		}
		
		int textCenter = width / 2;

		int textAreaHeight = height - 20;
		// 中心Y坐标
		int textCenterY = 20 + textAreaHeight / 2;
		// 计算每行文字占的高度
		int perLineHeight = (height - 42) / lines.length;
		// 文字在每行中的上边距
		int lineTopPadding = (perLineHeight - g.getFont().getHeight()) / 2;
		// 把文字显示在文字框的中央
		int nameYPos = textCenterY - perLineHeight * lines.length / 2 + lineTopPadding;

		for (int i = 0; i < lines.length; i++) {
			int ocolor = g.getColor(); // 暂存画笔的字体颜色
			g.setColor(0xFFFFFF);// 设为白色字体
			g.drawString(lines[i], textCenter, nameYPos, Graphics.HCENTER | Graphics.TOP);
			g.setColor(ocolor); // 恢复画笔的字体颜色
			nameYPos += perLineHeight;
		}
	}
	
	public final void onShow() {
		clearItems(); // 清空命令
		addItem("return"); // 返回
		addItem("exit"); // 退出
	}
}
