/*
 * Draws a list of string entries under an optional title, sizing rows from the font and centring
 * them when asked. computeLayout derives rowHeight, visibleCount, topOffset and selected from the
 * entries, height and alignment, so setItems, reset and setAlignment each call it. drawItemList
 * then draws the rows ending at index selected through the overridable drawItem.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * 选择列表类
 */
public class ListPanel extends Screen {
	// 选项信息
	public Vector entries;

	// 可视化选项
	public int visibleCount = 0;

	// 当前被选择的选项
	public int selected = 0;

	// 定义选项顶部
	public int topOffset = 0;

	// 画屏的左边
	public int leftMargin = 4;

	// 选项的高度
	public int rowHeight = 0;

	// 对齐方式
	public int alignment = Graphics.TOP | Graphics.LEFT;

	// 字体
	public Font font = Font.getDefaultFont();

	/**
	 * 构建选择面板
	 * 
	 * @param title
	 *            选择面板的标题
	 * @param owner
	 *            导航器
	 */
	public ListPanel(String title, Navigator owner, String path) {
		super(title, owner, path);
		// entries is still null here, so computeLayout returns at once and selected stays 0.
		reset();
	}

	/**
	 * 设置区域
	 * 
	 * @param x
	 *            x座标
	 * @param y
	 *            y座标
	 * @param width
	 *            宽度
	 * @param height
	 *            高度
	 */
	public final void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
	}

	/**
	 * 设置可选择的项目
	 * 
	 * @param s
	 *            项目的数组
	 */
	public void setItems(String[] s) {
		if (entries != null) {
			entries.removeAllElements();
			entries = null;
		}
		// Copies the array into a fresh Vector of the same size, then recomputes the layout for
		// the new count.
		entries = new Vector(s.length);
		for (int i = 0; i < s.length; i++) {
			entries.addElement(s[i]);
		}
		reset();
	}

	/**
	 * 设置列表的对齐方式
	 * 
	 * @param _alignment
	 *            A new value for the alignment property
	 */
	public final void setAlignment(int _alignment) {
		alignment = _alignment;
		computeLayout();
		refresh();
	}

	/**
	 * 把选择条目重置到第一个条目
	 */
	public void reset() {
		selected = 0;
		// When entries exist, computeLayout recomputes selected and replaces the 0 set here.
		computeLayout();
	}

	/**
	 * 计算条目间距离
	 */
	public void computeLayout() {
		if (entries == null) {
			return;
		}
		// Rows are a quarter taller than the font: a 16-pixel font gives 20-pixel rows.
		rowHeight = font.getHeight() * 5 / 4;
		int listHeight = height;
		topOffset = 0;

		if (title != null) {
			// 扣取顶部title的高度
			listHeight -= 20;
			topOffset = 20;
		}

		visibleCount = listHeight / rowHeight;

		if (entries.size() > 0) {
			// 自动调整条目的距离
			if ((alignment & Graphics.VCENTER) == Graphics.VCENTER) {
				if (entries.size() < visibleCount) {
					// 根据条目数确定visibleCount
					visibleCount = entries.size();
					// With vertical centring and fewer entries than fit, the rows stretch to share
					// the whole height; 4 entries in 260 pixels get 65 pixels each.
					rowHeight = listHeight / visibleCount;
				}
			}
		}
		// Splits the leftover height evenly above and below the rows; 266 pixels of 20-pixel rows
		// leave 6, so the rows start 3 pixels lower.
		topOffset = topOffset + (listHeight - visibleCount * rowHeight) / 2;

		// selected is bounded by the entry count and by visibleCount-1, and never falls below 0.
		selected = entries.size() < visibleCount ? entries.size() : visibleCount - 1;
		selected = selected < 0 ? 0 : selected;
	}

	public final void paintScreen(Graphics g) {
		if (history == null || history.size() <= 0) {
			// 画背景
			paintBackground(g);
			// 画标题
			paintTitle(g);
			// 画子项目
			drawItemList(g);
		} else {
			getCurrent().paintScreen(g);
		}
	}

	/**
	 * 画列表
	 * 
	 * @param g
	 *            画布
	 */
	public void drawItemList(Graphics g) {
		if (entries == null) {
			return;
		}

		// Offsets the text by half the spare row height so each string sits centred in its row.
		int y = topOffset + (rowHeight - font.getHeight()) / 2;
		int x = leftMargin;
		int drawAlignment = this.alignment;
		if ((alignment & Graphics.HCENTER) == Graphics.HCENTER) {
			if (entries.size() > visibleCount) {
				// When the list overflows, 6 pixels on the right are left out of the centring.
				x = (width - 6) / 2;
			} else {
				x = width / 2;
			}
		}

		// 垂直居中转化为顶部对齐
		if ((alignment & Graphics.VCENTER) == Graphics.VCENTER) {
			// The VCENTER bit is known to be set, so XOR clears it and TOP takes its place; MIDP
			// text drawing does not accept VCENTER as an anchor.
			drawAlignment = (alignment ^ Graphics.VCENTER) | Graphics.TOP;
		}

		for (int i = 0; i < entries.size(); i++) {
			// Only the visibleCount entries ending at selected are drawn, and the loop stops right
			// after drawing selected.
			if (i < selected - visibleCount + 1) {
				continue;
			}

			drawItem(g, entries.elementAt(i).toString(), x, y, drawAlignment, i);
			if (i >= selected) {
				break;
			}
			y += rowHeight;
		}

		// 画滚动条
		if (entries.size() > visibleCount) {
			drawScrollIndicator(g);
		}
	}

	/**
	 * Subclasses override this hook; index lets them mark a particular row.
	 */
	public void drawItem(Graphics g, String item, int x, int y, int align,
			int index) {
		// 画子项目名称
		g.drawString(item, x, y, align);
	}

	/**
	 * 画滚动条
	 * 
	 * @param g
	 *            画布
	 */
	public void drawScrollIndicator(Graphics g) {
		if (entries.size() <= visibleCount) {
			return;
		}
	}

	/**
	 * 显示画面时的处理函数
	 */
	public void onShow() {
		if (current == -1) {
			clearItems();
			addItem("return");
			addItem("exit");
		}
	}
}
