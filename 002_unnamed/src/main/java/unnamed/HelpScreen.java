/*
 * Shows the help text as a scrollable page with a scrollbar down the right edge. topLine is the
 * first visible line. handleKey moves it with UP and DOWN and asks the listener to repaint. Paint
 * draws the lines that fit below the title, and drawLine swaps any '＃' in a line for an icon
 * image.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// 帮助页面
public final class HelpScreen extends ViewContainer {

	
	public static final String[] helpLines = new String[]{
		"这是一版附带美音真人",
		"发音的全新简明英汉双",
		"解词典，发音词库包含",
		"了高中、四六级及托福",
		"词汇在内的一万英语词",
		"汇。在进入主界面后利",
		"用方向键【上下】键选",
		"择您要查询的栏目，利",
		"用【确定】键进入浏览",
		"，利用【查询单词】键",
		"调出输入页面，完成输",
		"入后按【确定】键如返",
		"回显示查询结果页面，",
		"利用方向键【上下】键",
		"选择您要查询的词条，",
		"利用【确定】键进入浏",
		"览详细解释，在音标后",
		"带有＃图标的，表明该",
		"单词带真人发音，按【",
		"确定】键发音。如果页",
		"面的内容超过一页，可",
		"以使用方向键【上下】",
		"键进行翻页操作。利用",
		"【返回】键返回上一级",
		"菜单。在进行英汉单词",
		"查询时，如果被查询的",
		"单词的同义词，反义词",
		"条目为亮显，则表明该",
		"条目可用；如为灰显，",
		"则表明该条目不可用。",
		"该条目亮显时，您可以",
		"利用方向键【左右】选",
		"取查询相应的条目。如",
		"果您要查询已经查询过",
		"的单词，可以按【更多",
		"】键进入选取历史项，",
		"快捷地查询历史条目；",
		"如果您要保留某个单词",
		"，可以将该单词查询页",
		"面添加到书签，可以按",
		"【更多】键进入选取书",
		"签项，快捷地查询这个", "单词。"};

	// 上文字行号
	private int topLine = 0; 
	/**
	 * Used only to size and place the scrollbar thumb; the number of lines actually drawn comes
	 * from the font height.
	 */
	private int pageSize = 11;
	
	public HelpScreen(String title, BaseCanvas owner) {
		super(title, owner);
	}
	
	public final void paint(Graphics g) {
		paintTitle(g);
		drawHelpText(g);
	}
	
	private void drawHelpText(Graphics g){
		int h = this.height;
		int lineHeight = font.getHeight();
		int margin = 20;
		// One line's height is kept for the title. For example, a height of 208 and a line height
		// of 16 give 12 lines.
		int avail = h/lineHeight - 1;
		int top = lineHeight + 4;
		for(int i = topLine; i < helpLines.length; i++){
			drawLine(g, helpLines[i], margin, top);
			top += lineHeight;
			if(i - topLine + 1 >= avail) break;
		}
		// draw Scroller
		int ch = h - lineHeight;
		// The thumb is proportional to 11 of the 43 lines. A track of 192 gives 192*11/43 = 49.
		// With topLine 10, py = 16 + 44 - 24 = 36.
		int bh = ch*this.pageSize/helpLines.length;
		int py = lineHeight + ch*this.topLine/helpLines.length - bh/2; 
		// The thumb is pinned to the top on the first page and to the bottom once the remaining
		// lines fit in pageSize.
		if(this.topLine==0){
			py = lineHeight;
		}else{
			if(helpLines.length - this.topLine <= this.pageSize){
				py = h - bh;
			}
		}
		if(py < lineHeight) py = lineHeight; 
		int c = g.getColor();
		g.setColor(0x243a90);
		g.fillRect(this.width - 4, lineHeight, 4, ch);
		g.setColor(0xb0bdf1);
		g.fillRect(this.width - 4 + 1, py, 2, bh);
		g.setColor(c);
	}
	
	public final boolean handleKey(int action) {
		boolean handled = false;
		switch(action){
			case Canvas.UP :
				handled = true;
				topLine -- ;
				if(topLine < 0) topLine = 0;
				listener.refresh();
				break;
			case Canvas.DOWN :
				handled = true;
				int h = this.height;
				int lineHeight = font.getHeight();
				// This must stay the same formula as in drawHelpText, or scrolling and drawing
				// disagree about the last page.
				int avail = h/lineHeight - 1;
				topLine ++ ;
				// The step is undone when it would leave the last page short. With 12 visible
				// lines and 43 lines, topLine stops at 31.
				if(topLine + avail > helpLines.length)
					topLine -- ;
				listener.refresh();
				break;
		}
		// Actions other than UP and DOWN return false.
		return handled;
	}
	
	public final void resetScroll(){
		this.topLine = 0;
	}

	// 文字中的＃处画发音图标
	private static void drawLine(Graphics g, String line, int x, int y){
		// find ＃
		int pos;
		// A '＃' at index 0 is not matched, so such a line is drawn as plain text.
		if((pos = line.indexOf('＃')) > 0){
			g.drawString(line.substring(0, pos), x, y, Graphics.TOP|Graphics.LEFT);
			Image img = null;
			try {
				// The image is loaded again on every call, and a load error leaves img null.
				img = Image.createImage("/res/help.png");
			} catch (IOException e) {
			}
			Font f = Font.getDefaultFont();
			// Widths are measured with the default font. The icon is drawn 2 pixels after the
			// prefix, and the rest of the text starts one '＃' width later.
			x += f.stringWidth(line.substring(0, pos));
			g.drawImage(img, x+2, y, 0);
			x += f.charWidth('＃');
			g.drawString(line.substring(pos + 1), x, y, Graphics.TOP|Graphics.LEFT);
		}else
			g.drawString(line, x, y, Graphics.TOP|Graphics.LEFT);
	}
	
}
