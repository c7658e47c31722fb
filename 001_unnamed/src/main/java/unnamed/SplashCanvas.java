/*
 * A full-screen canvas that loads its image from the given path on every paint. It draws the image
 * centred, clamped to the top-left if larger, and then a fixed line of text near the bottom in
 * small bold system font. The Graphics font and colour are restored afterwards.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas
{
    private String imagePath;
    
    public SplashCanvas(String path)
    {
        imagePath = path;
        setFullScreenMode(true);
    }

    public final void paint(Graphics g)
    {
    	Image image = null;
	    try {
	    	System.out.println(imagePath);
	    	image = Image.createImage(imagePath);
	    } catch (IOException e) { System.out.print("Load splah image error"); }

        int x = (getWidth() - image.getWidth()) / 2;
        int y = (getHeight() - image.getHeight()) / 2;
        // Negative offsets are clamped to 0, so an image larger than the screen is anchored at the
        // top-left.
        g.drawImage(image, ((x > 0) ? x : 0), ((y > 0) ? y : 0), 0);
    
    	Font old = g.getFont();
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        int oldColor = g.getColor();
        g.setColor(0xFFF0C2);
        // Drawn 3 px from the left and 20 px above the bottom edge.
        g.drawString("\u4ee5\u4e0b\u5185\u5bb9\u4ec5\u4f9b\u5a31\u4e50\u53c2\u8003", 3, getHeight() - 20, 0);
        g.setColor(oldColor);
    	g.setFont(old);
    }

}
