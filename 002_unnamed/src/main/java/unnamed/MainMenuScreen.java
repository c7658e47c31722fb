/*
 * Draws a vertical menu of five items with a highlight image behind the selected one. UP and DOWN
 * move the selection with wrap-around, and FIRE passes the selected index to listener.onSelect.
 * The highlight image is static, so it is loaded once for every instance.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// 主界面
public final class MainMenuScreen extends ViewContainer {
	
	public static final String[] menuItems = {"英汉词典","汉英词典","帮助","关于","退出"};

	private int selectedIndex = 0;
	
	private static Image selectedImage;

	public MainMenuScreen(String title, BaseCanvas c){
		super(title, c);
		if(selectedImage == null ){
			Image a = null;
			try {
				a = Image.createImage("/res/selectedbig.png");
			} catch (Exception e) {
			}
			
			// If loading fails, the field stays null and paint skips the highlight.
			selectedImage = a;
		}

	}
	
	public final boolean handleNumKey(int keycode){
		// Digit keys are not handled by this menu.
		return false;
	}
	
	public final boolean handleKey(int action) {
		boolean handled = false;
		switch(action){
			case Canvas.UP :
				handled = true;
				selectedIndex--;
				// Moving UP from 0 goes to 4, and moving DOWN from 4 goes to (4+1)%5 = 0.
				if(selectedIndex < 0) selectedIndex = menuItems.length - 1;
				listener.refresh();
				break;
			case Canvas.DOWN :
				handled = true;
				selectedIndex=(selectedIndex+1)%menuItems.length;
				listener.refresh();
				break;
			case Canvas.FIRE :
				handled = true;
				listener.onSelect(selectedIndex);
				break;
		}

		return handled;
	}

	public final void paint(Graphics g) {
		paintTitle(g);
		int h = this.height;
		// For example, a height of 210 gives rows of 30 pixels, and the first row starts at 34.
		int itemHeight = h/(menuItems.length + 2);
		int x = this.width/2;
		int top = itemHeight + 4;
		for(int i = 0; i < menuItems.length; i++){
			// draw item
			if(i == selectedIndex){
				if(selectedImage != null){
					int w = selectedImage.getWidth();
					int h2 = selectedImage.getHeight();
					g.drawRegion(selectedImage,0, 0, w,h2,Sprite.TRANS_NONE, 0,top,0);
				}
			}
			// The text is moved down by a quarter row plus 1 pixel (8 pixels for a 30-pixel row),
			// so it sits inside the highlight, which is drawn at the row's top.
			g.drawString(menuItems[i], x,top + itemHeight/4 + 1, Graphics.HCENTER|Graphics.TOP);
			top += itemHeight ;
		}
	}
	
	
}
