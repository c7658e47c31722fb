/*
 * Draws the title, then each about line centred across the width. Rows are spaced by the height
 * divided by the line count plus two, and the first row sits one row height plus 4 pixels down.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// 关于页面
public final class AboutScreen extends ViewContainer {

	
	public static final String[] aboutLines = new String[]{
		"发音英汉双解词典",
		"2006-08-01 V 1.0.4"
		};

	public AboutScreen(String title, BaseCanvas owner) {
		super(title, owner);
	}
	public final void paint(Graphics g) {
		paintTitle(g);
		int h = this.height;
		int itemHeight = h/(aboutLines.length + 2);
		int x = this.width/2;
		int top = itemHeight + 4;
		for(int i = 0; i < aboutLines.length; i++){
			// draw item

			g.drawString(aboutLines[i],x,top, Graphics.HCENTER|Graphics.TOP);
			top += itemHeight ;
		}
	}
}
