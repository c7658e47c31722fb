/*
 * Shows a fixed help text of 25 lines in a scrolling window of up to 11 lines, with a scrollbar
 * when the text is longer than one page. cursor always equals lastIndex. Each move method shifts
 * cursor, clamps it between pageSize-1 and the last line, then derives firstIndex so the window is
 * exactly pageSize lines. The key handlers call these moves and ask the owner to refresh, and
 * paintScreen then draws the window from the two indices.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * 帮助说明界面
 */

public final class HelpScreen extends SubScreen {

	// 定义帮助文档内容,一行一个字符串
	private static final String[] HELP_LINES = { "在进入主界面后利",
			"用方向键【上下】", "键选择您要查询的",
			"栏目，利用【确定", "】或【５】键进入",
			"浏览。在【情景对", "话】与【学口语】",
			"栏目中，所有栏目", "的句式浏览均用【",
			"上下】键或者【２", "８】键来进行选择",
			"，之后用【确定】", "或【５】键进入。",
			"在查找时，可以通", "过【左右】或【４",
			"６】键进行快速翻", "页查阅句式。       ",
			"             ", "进入每个栏目的最",
			"终页面后，页面的", "上方会出现发音的",
			"图标。需要听原始", "发音时，您可以点",
			"击确认键来播放短", "句的原始发音。     " };

	// 当前光标
	private int cursor;
	// 每页显示的行数
	private int pageSize;
	// 第一个显示区的内容的索引
	private int firstIndex;
	// 最后一个显示区的内容的索引
	private int lastIndex;

	/**
	 * 构建帮助说明界面
	 */
	public HelpScreen(String title, Navigator owner, String path) {
		super(title, owner, path);
		// With 25 lines this gives 11, so the first window covers indices 0 to 10 and cursor
		// starts at 10.
		pageSize = HELP_LINES.length < 11 ? HELP_LINES.length : 11;
		firstIndex = 0;
		lastIndex = pageSize - 1;
		cursor = lastIndex;
	}

	/**
	 * 显示画面时的处理
	 */
	public final void onShow() {
		// Only when no child screen is current does it reset the menu items to return and exit.
		if (current == -1) {
			clearItems();
			addItem("return");
			addItem("exit");
		}
	}

	/**
	 * 画面绘制
	 * 
	 * @param g
	 *            画布
	 */
	public final void paintScreen(Graphics g) {
		// A null or empty history means this screen itself is on top; otherwise the current child
		// draws the whole screen.
		if (history == null || history.size() <= 0) {
			// 画背景
			paintBackground(g);
			// 画标题
			paintTitle(g);
			// 显示帮助内容
			drawLines(g);
			// 画滚动条
			if (HELP_LINES.length > pageSize) {
				drawScrollbar(g);
			}
		} else {
			getCurrent().paintScreen(g);
		}
	}

	/**
	 * 画帮助内容
	 * 
	 * @param g
	 *            画布
	 */
	public final void drawLines(Graphics g) {
		// 计算每行起始X座标
		int x = width / 2;
		// 计算每行起始Y座标
		int y = 20;
		y = y + (height - 20) / 2;
		// The area below the 20-pixel title, less 22 pixels, is split into pageSize equal rows;
		// for example a height of 284 gives (284-42)/11 = 22 pixels per row.
		int lineheight = (height - 20 - 22) / pageSize;

		int py = (lineheight - g.getFont().getHeight()) / 2;
		// Moves y up from the area's middle by half the block of rows, then down by py so each
		// line sits centred in its row.
		y = y - lineheight * pageSize / 2 + py;
		for (int i = 0; i < HELP_LINES.length; i++) {
			if (i < firstIndex) {
				continue;
			}
			if (i > lastIndex) {
				break;
			}
			// 将字体颜色设定为白色
			int c = g.getColor();
			g.setColor(0xffffff);
			// 打印当前行
			g.drawString(HELP_LINES[i], x, y, Graphics.TOP
					| Graphics.HCENTER);
			// 恢复之前的颜色
			g.setColor(c);
			// 根据行数设置行距
			y += lineheight;
		}
	}

	/**
	 * 画滚动条
	 * 
	 * @param g
	 *            画布
	 */
	public final void drawScrollbar(Graphics g) {
		// 保存现有的画笔颜色
		int bc = g.getColor();
		// 将画笔颜色设置为背景颜色
		g.setColor(0x243a90);
		// 画出滚动条背景
		g.fillRect(235, 20, 6, 246);
		// 将画笔颜色设置为滚动条的颜色
		g.setColor(0xb0bdf1);
		// 计算滚动条的高度
		int unit_height = 246 * pageSize / HELP_LINES.length;
		// 计算滚动条下端位置
		int s_y = 20 + (lastIndex + 1) * 246 / HELP_LINES.length;
		// 计算滚动条的实际初始位置
		int start_y = s_y - unit_height;
		// 处理页面的头部情况
		if (lastIndex < pageSize) {
			// The thumb is 246*11/25 = 108 pixels long; on the first page lastIndex is 10, its
			// bottom is 20 + 11*246/25 = 128, and it is pinned to the top of the track at 20.
			start_y = 20;
		} else if (start_y >= 266 - unit_height) {
			// Keeps the thumb from starting below 266-unit_height, so it never runs past the end
			// of the track.
			start_y = 266 - unit_height;
		}
		// 处理页面的尾部情况
		if (lastIndex == HELP_LINES.length - 1) {
			// On the last page, with lastIndex 24, the bottom is forced to 266 so the thumb
			// reaches the end of the track whatever the rounding.
			s_y = 266;
		}
		// 画滚动条
		g.fillRect(236, start_y, 4, s_y - start_y);
		// 恢复之前的画笔颜色
		g.setColor(bc);
	}

	// 处理数字键的处理
	public final boolean handleNumKey(int code) {
		// Keys 2 and 8 move one line and 4 and 6 move one page. Key 5 is consumed without moving.
		// Returning false tells the caller the key was not handled.
		switch (code) {
		case Canvas.KEY_NUM0:
		case Canvas.KEY_NUM1:
		case Canvas.KEY_NUM3:
		case Canvas.KEY_NUM7:
		case Canvas.KEY_NUM9:
			return false;
		case Canvas.KEY_NUM2:
			moveUp();
			break;
		case Canvas.KEY_NUM4:
			pageUp();
			break;
		case Canvas.KEY_NUM5:
			break;
		case Canvas.KEY_NUM6:
			pageDown();
			break;
		case Canvas.KEY_NUM8:
			moveDown();
			break;
		default:
			return false;
		}
		// Reached only for handled keys, so the owner repaints after every move, and after key 5.
		owner.refresh();
		return true;
	}

	// 处理有效键的抬起与按下
	public final boolean handleKey(int code) {
		switch (code) {
		case Canvas.UP:
			moveUp();
			break;
		case Canvas.LEFT:
			pageUp();
			break;
		case Canvas.RIGHT:
			pageDown();
			break;
		case Canvas.DOWN:
			moveDown();
			break;
		case Canvas.FIRE:
			// FIRE is reported as handled but causes no move and no refresh.
			return true;
		default:
			return false;
		}
		owner.refresh();
		return true;
	}

	// 向上移动光标
	public final void moveUp() {
		cursor--;
		// Clamping at pageSize-1 keeps firstIndex at zero or above.
		if (cursor < pageSize - 1) {
			cursor = pageSize - 1;
		}
		lastIndex = cursor;
		firstIndex = lastIndex - pageSize + 1;
	}

	// 向下移动光标
	public final void moveDown() {
		cursor++;
		// Clamping at the last index keeps the window ending on the final line; with 25 lines and
		// 11 per page the lowest window is 14 to 24.
		if (cursor >= HELP_LINES.length) {
			cursor = HELP_LINES.length - 1;
		}
		lastIndex = cursor;
		firstIndex = lastIndex - pageSize + 1;
	}

	// 向上翻页
	public final void pageUp() {
		// Paging moves by a whole window. From the first page (cursor 10), pageDown gives 21, a
		// window of 11 to 21, and a second press clamps to 24.
		cursor -= pageSize;
		if (cursor < pageSize - 1) {
			cursor = pageSize - 1;
		}
		lastIndex = cursor;
		firstIndex = lastIndex - pageSize + 1;
	}

	// 向下翻页
	public final void pageDown() {
		cursor += pageSize;
		if (cursor >= HELP_LINES.length) {
			cursor = HELP_LINES.length - 1;
		}
		lastIndex = cursor;
		firstIndex = lastIndex - pageSize + 1;
	}

	// 进入画面时候的处理
	public final void onEnter() {
		// Puts the window back at the top each time the screen is entered, as the constructor
		// does.
		firstIndex = 0;
		lastIndex = pageSize - 1;
		cursor = lastIndex;
	}
}
