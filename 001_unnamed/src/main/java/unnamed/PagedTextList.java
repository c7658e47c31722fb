/*
 * Scrolling list that wraps each given string into display lines no wider than 230 px and records,
 * for every line, the index of the string it came from. Highlighting and up/down movement work on
 * whole strings, so all lines of one string are selected together, while the page keys move by a
 * screenful of lines. computeLayout sets row height and visible row count, drawItemList draws the
 * rows ending at lastVisible, and the movement methods keep selected, firstVisible and lastVisible
 * in step. setItems has to run before drawing or moving, since both read lineIndices.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class PagedTextList extends PagedList {
  public PagedTextList(String title, Navigator navigator, String background) {
    super(title, navigator, background);
  }
  
  // 每一行对应的原始项目序号（折行后的多行共用同一个序号）
  public Vector lineIndices;
  
  // 最后一个可见行
  public int lastVisible;
    
  /**
   * 直接设置要显示的项目
   * @param items 项目字符串数组
   */
  public final void setItems(String[] items) {
    if (this.items == null)
      this.items = new Vector(items.length);
    if (lineIndices == null)
      lineIndices = new Vector(items.length);
    this.items.removeAllElements();
    lineIndices.removeAllElements();
    // The font is set before wrapping because measureBreak measures with it.
    font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    for (int i = 0; i < items.length; ++i)
      addWrapped(items[i], 230, i); // 把长文本折行后切成多个项目加进去
    
    this.reset();
  }
  
  /**
   * 把长文本折行后加进去
   * @param item 长文本项
   * @param maxpixels 最大像素宽度
   */
  public final void addWrapped(String item, int maxpixels, int lineIndex) {
    while (true) // 处理一个可能的长项目
    {
      int j = measureBreak(item, font, maxpixels, true); // 要求折行
      if (j == 0) { // 可以放下
        items.addElement(item);
        lineIndices.addElement(new Integer(lineIndex));
        return; // 返回一行
      }
      
      // When measureBreak does not return 0 it returns at least 1, so each pass shortens the text
      // and the loop ends. For "ab\ncd", j is 3: "ab" is stored without its newline, and "cd" is
      // wrapped next.
      String s;
      if (item.charAt(j - 1) == '\n') // 跟着回车不应放入
        s = item.substring(0, j - 1);
      else
        s = item.substring(0, j);
      items.addElement(s);
      lineIndices.addElement(new Integer(lineIndex));
      
      item = item.substring(j, item.length()); // 继续分行
    }
  }
  
  /**
   * Returns 0 when the whole string fits in pixels, otherwise the number of characters for the
   * first line. A newline at index i > 0 gives i + 1, which includes the newline; a newline at
   * index 0 gives 1, which produces an empty line.
   */
  public static final int measureBreak(String s, Font f, int pixels, boolean wordwrap) {
    int chWidth = 0;
    int nSplitPos = 0;
    
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\n')
        return nSplitPos + ((i == 0) ? 1 : 2);
      
      int w = f.charWidth(c);
      chWidth += w;
      
      // nSplitPos is the last index that still fitted. With wordwrap it moves back to the nearest
      // character below '0' or at 128 or above, such as a space or a Chinese character, and the
      // break goes after it. If none is found, the break stays after the last fitting character,
      // and a first character wider than pixels still gives 1.
      if (chWidth > pixels) { // 限于篇幅放不下了
        if (wordwrap) {
          int j;
          for (j = nSplitPos; j >= 0; j--) {
            c = s.charAt(j);
            if (c < '0' || c >= 128) { // 只能在非字母数字处截断
              nSplitPos = j;
              break;
            }
          }
        }
        return nSplitPos + 1;
      }
      else
        nSplitPos = i;
    }
    
    return 0;
  }
  
  public final void computeLayout() {
    if (items == null)
      return;
    
    // Rows are 5/4 of the font height. A 16 px font gives 20 px rows, and with height 320 and a
    // title the 300 px area holds 15 rows.
    rowHeight = (font.getHeight() * 5) / 4;
    
    int h = height;
    topOffset = 0;
    if (title != null) {
      h -= 20;
      topOffset = 20;
    }
    visibleCount = h / rowHeight;
    
    // With vertical centring and fewer lines than fit, the rows are stretched to fill the area: 5
    // lines in 300 px become 60 px rows.
    if (items.size() > 0 && (alignment & Graphics.VCENTER) == Graphics.VCENTER && items.size() < visibleCount) {
      visibleCount = items.size();
      rowHeight = h / visibleCount;
    }
    
    // The leftover pixels are split evenly above and below the rows.
    topOffset += (h - visibleCount * rowHeight) / 2;
    // When everything fits, lastVisible is the line count, which is one past the last index; the
    // draw loop then ends at the last line.
    lastVisible = (items.size() < visibleCount) ? items.size() : (visibleCount - 1);
    lastVisible = (lastVisible < 0) ? 0 : lastVisible;
  }
  
  public final void drawItemList(Graphics g) {
    if (items == null)
      return;
    
    int vertOffset = topOffset + (rowHeight - font.getHeight()) / 2;
    int itemOffset = this.leftMargin;
    int drawAlignment = this.alignment;
    if ((alignment & Graphics.HCENTER) == Graphics.HCENTER)
      itemOffset = (items.size() > visibleCount) ? (width - 6) / 2 : width / 2;
    if ((alignment & Graphics.VCENTER) == Graphics.VCENTER)
      drawAlignment = (alignment ^ Graphics.VCENTER) | Graphics.TOP; // 清除VCENTER并添加TOP
    
    for (int i = 0; i < items.size(); i++) {
      // The first drawn row is derived from lastVisible, not firstVisible; rows before it are
      // scrolled off the top.
      if (i < (lastVisible - visibleCount + 1))
        continue;
      drawItem(g, (String) items.elementAt(i), itemOffset, vertOffset, drawAlignment, i);
      if (i >= lastVisible)
        break;
      vertOffset += rowHeight;
    }
    
    if (items.size() > visibleCount)
      drawScrollIndicator(g);
  }
  
  public final void drawItem(Graphics g, String item, int itemOffset, int vertOffset, int drawAlignment, int itemIndex) {
    // 画高亮背景
    if (((Integer) lineIndices.elementAt(itemIndex)).intValue() == ((Integer) lineIndices.elementAt(selected)).intValue() &&
        ((String) items.elementAt(itemIndex)).length() > 0) {
      // Fills a full-width buffer with half-transparent pixels and draws it with alpha processing
      // on.
      int[] rgb = new int[rowHeight * width];
      for (int i = 0; i < rgb.length; i++)
        rgb[i] = 0x8000246C; // 半透明高亮色
      g.drawRGB(rgb, 0, width, 0, vertOffset, width, rowHeight, true);
    }
    
    Font ofont = g.getFont(); // 暂时保存画笔的字体
    g.setFont(font); // 设置画笔使用分行列表的字体
    vertOffset += (rowHeight - font.getHeight()) / 2;
    
    int ocolor = g.getColor(); // 暂时保存画笔的颜色
    g.setColor(0xFFFFFF); // 画白色文字
    g.drawString(item, itemOffset, vertOffset, Graphics.LEFT | Graphics.TOP);
    g.setColor(ocolor); // 恢复画笔的颜色
    
    g.setFont(ofont); // 恢复画笔的字体
  }
  
  public final void drawScrollIndicator(Graphics g) {
    int ocolor = g.getColor(); // 暂存画笔的颜色
    g.setColor(36, 58, 144); // 滚动条框
    g.fillRect(235, 20, 6, 246);
    g.setColor(176, 189, 241); // 滚动条
    // The track runs from y 20 to 266. Thumb height is proportional: 15 visible of 30 lines gives
    // 123 px, and with lastVisible 14 the bottom is 20 + 15*246/30 = 143.
    int h = visibleCount * 246 / items.size();
    int sy2 = 20 + (lastVisible + 1) * 246 / items.size();
    int sy1 = sy2 - h;
    // The thumb is pinned to the top on the first screen and kept inside the track, and its bottom
    // is forced to 266 on the last line.
    if (lastVisible < visibleCount)
      sy1 = 20;
    else if (sy1 >= 266 - h)
      sy1 = 266 - h;
    if (lastVisible == items.size() - 1)
      sy2 = 266;
    g.fillRect(236, sy1, 4, sy2 - sy1);
    
    g.setColor(ocolor); // 恢复画笔的颜色
  }
  
  public final void onEnter() {
    firstVisible = 0;
    selected = 0;
    lastVisible = visibleCount - 1;
  }
  
  public final void moveUp() {
    int lineIndex = ((Integer) lineIndices.elementAt(selected)).intValue();
    if (lineIndex == ((Integer) lineIndices.firstElement()).intValue()) { // 已在第一项则跳到最后一行
      selected = lineIndices.size() - 1;
      lastVisible = selected;
      firstVisible = lastVisible - visibleCount + 1;
      return;
    }
    
    lineIndex--;
    if (lineIndex < 0)
      lineIndex = 0;
    for (int i = selected; i >= 0 && ((Integer) lineIndices.elementAt(i)).intValue() >= lineIndex; i--)
      selected = i;
    if (selected < 0)
      selected = 0;
    
    if (selected < firstVisible) {
      firstVisible = selected;
      lastVisible = firstVisible + visibleCount - 1;
    }
  }
  
  public final void moveDown() {
    int lineIndex = ((Integer) lineIndices.elementAt(selected)).intValue();
    if (lineIndex == ((Integer) lineIndices.lastElement()).intValue()) { // 已在最后一项则回到第一行
      selected = 0;
      firstVisible = selected;
      lastVisible = firstVisible + visibleCount - 1;
      return;
    }
    
    lineIndex++;
    for (int i = selected + 1; i < lineIndices.size(); i++) {
      if (((Integer) lineIndices.elementAt(i)).intValue() <= lineIndex)
        selected = i;
    }
    
    if (selected > lastVisible) {
      lastVisible = selected;
      firstVisible = lastVisible - visibleCount + 1;
    }
  }
  
  /**
   * Moves back one screen of lines, then to the first line of that string, walking no lower than
   * index 1. Going past the start wraps to the last line. Lists shorter than one screen do not
   * page.
   */
  public final void pageUp() {
    if (items.size() < visibleCount)
      return; // 单屏不翻页
    
    selected -= visibleCount;
    if (selected < 0) { // 超出则跳到最后一行
      selected = lineIndices.size() - 1;
      lastVisible = selected;
      firstVisible = lastVisible - visibleCount + 1;
      return;
    }
    
    int lineIndex = ((Integer) lineIndices.elementAt(selected)).intValue();
    for (int i = selected; i > 0 && ((Integer) lineIndices.elementAt(i)).intValue() == lineIndex; i--)
      selected = i;
    
    if (selected < firstVisible) {
      firstVisible = selected;
      lastVisible = firstVisible + visibleCount - 1;
    }
  }
  
  /**
   * Moves forward one screen of lines, then back to the first line of that string, and puts that
   * line at the top of the view. Going past the end wraps to the top.
   */
  public final void pageDown() {
    if (items.size() < visibleCount)
      return; // 单屏不翻页
    
    selected += visibleCount;
    if (selected >= items.size()) { // 超出则回到第一行
      selected = 0;
      firstVisible = selected;
      lastVisible = firstVisible + visibleCount - 1;
      return;
    }
    
    int lineIndex = ((Integer) lineIndices.elementAt(selected)).intValue();
    for (int i = selected; i >= 0 && ((Integer) lineIndices.elementAt(i)).intValue() == lineIndex; i--)
      selected = i;
    firstVisible = selected;
    lastVisible = firstVisible + visibleCount - 1;
  }
}
