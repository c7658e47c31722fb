/*
 * Base canvas that holds registered Screen views, shows one of them by index and keeps a stack of
 * earlier indices for going back. Keys and menu commands go either to the current view or to
 * built-in handlers for return, exit, about and help. Subclasses register views in init and add
 * extra commands through addItem and clearItems. Each switch clears the menu commands before the
 * new view adds its own in onShow. About and help views are made on demand through the hasAbout
 * and hasHelp hooks, which return false here.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import main.MEBusinessEN;

public class ViewCanvas extends Canvas implements CommandListener, Navigator {
  public MEBusinessEN app;
  
  // 预置选项
  public Command   exitCommand    = new Command("退出", Command.EXIT, 255);
  public Command   helpCommand    = new Command("帮助", Command.ITEM, 254);
  public Command   aboutCommand   = new Command("关于", Command.ITEM, 254);
  public Command   returnCommand  = new Command("返回", Command.ITEM, 4);
  /**
   * Set true while a command is handled and reset only when no handler matched, so a subclass can
   * tell after calling commandAction whether the base handled it.
   */
  public boolean   commandBusy    = false;
  public AboutView aboutView;
  public SubScreen helpView;
  public int       backgroundColor = 0xFFFFFF;
  /**
   * Stack of view indices, pushed by switchTo and popped by goBack.
   */
  public Vector    history        = new Vector();
  private Vector   views          = new Vector();
  public int       currentIndex   = -1;
  
  /**
   * init runs inside this constructor, before any subclass field initializers, and only then is
   * the canvas made current.
   */
  public ViewCanvas(MEBusinessEN app) {
    this.app = app;
    initialize();
    this.app.getDisplay().setCurrent(this);
  }
  
  // /////////////
  // 界面初始化 //
  // /////////////
  public final void initialize() {
    bindCommandListener(); // 绑定监听器
    init(); // 用户自定义初始化
  }
  
  /** 绑定命令监听器 */
  public final void bindCommandListener() {
    this.setCommandListener(this);
  }
  
  /** 初始化当前画面 */
  public void init() {
    ;
  }
  
  /**
   * Each view is sized to the whole canvas. The returned index is its position in views, which
   * currentIndex and history refer to.
   */
  public final int addView(Screen view) {
    view.setBounds(0, 0, this.getWidth(), this.getHeight());
    views.addElement(view);
    return views.size() - 1;
  }
  
  public final void showScreen(Screen screen, int index) {
  }
  
  public void clearItems() {
    this.removeCommand(exitCommand);
    this.removeCommand(aboutCommand);
    this.removeCommand(helpCommand);
    this.removeCommand(returnCommand);
  }
  
  public final void enterView(Screen view) {
    // Commands are cleared first, so those the view adds in onShow replace the previous screen's
    // set.
    clearItems(); // 清除以前的命令
    view.onShow();
  }
  
  public final Screen currentView() {
    if (currentIndex >= 0 && currentIndex < views.size())
      return (Screen) (views.elementAt(currentIndex));
    else
      return null;
  }
  
  public void commandAction(Command command, Displayable displayable) {
    commandBusy = true;
    
    if (command == returnCommand)
      goBack();
    else if (command == exitCommand)
      exitApp();
    else if (command == aboutCommand)
      showAbout();
    else if (command == helpCommand)
      showHelp();
    else
      commandBusy = false;
  }
  
  public final void paint(Graphics g) {
    drawBackground(g);
    
    // Only the background is drawn until a view is registered and selected.
    int icount = views.size();
    if (icount <= 0)
      return;
    
    if (currentIndex >= 0 && currentIndex < views.size()) {
      Screen screen = (Screen) views.elementAt(currentIndex);
      screen.paintScreen(g);
    }
  }
  
  public final void drawBackground(Graphics g) {
    int color = g.getColor(); // 暂存画笔的颜色
    g.setColor(backgroundColor); // 设置画笔颜色
    g.fillRect(0, 0, this.getWidth(), this.getHeight()); // 画背景
    g.setColor(color); // 恢复画笔的颜色
  }
  
  public final void refresh() {
    super.repaint();
  }
  
  /**
   * Number keys go to the view's handleNumKey, and two device key codes map to selection and going
   * back. Every other key is turned into a game action for handleKey.
   */
  public final void keyPressed(int keyCode) {
    if (currentView() == null) {
      return;
    }
    
    // 数字键交给当前界面处理
    if (keyCode == KEY_NUM0 || keyCode == KEY_NUM1 || keyCode == KEY_NUM2 ||
        keyCode == KEY_NUM3 || keyCode == KEY_NUM4 || keyCode == KEY_NUM5 ||
        keyCode == KEY_NUM6 || keyCode == KEY_NUM7 || keyCode == KEY_NUM8 ||
        keyCode == KEY_NUM9)
      currentView().handleNumKey(keyCode);
    else if (keyCode == -8) { // 选择当前项
      currentView().getSelection();
    }
    else if (keyCode == -11) { // 返回
      goBack();
    }
    else // 其他键按游戏动作处理
    {
      int key = this.getGameAction(keyCode);
      currentView().handleKey(key);
    }
  }
  
  // ///////////////
  // 界面间切换 //
  // ///////////////
  public final void switchTo(Screen view) {
    // Only views registered with addView can be shown; any other view is ignored. The previous
    // index is pushed unless the same view is chosen again, and onEnter runs before enterView sets
    // the commands.
    if (view == null)
      return;
    
    for (int i = 0; i < views.size(); i++) { // 查找控件
      Screen screen = (Screen) views.elementAt(i);
      if (screen == view) {
        // 记住现在的界面（上一个）加入history列
        if (currentIndex >= 0 && currentIndex != i) {
          history.addElement(new Integer(currentIndex));
        }
        
        // 切换到新的界面
        currentIndex = i;
        view.onEnter();
        enterView(view);
        this.refresh();
        return;
      }
    }
  }
    
  /** 返回上一个画面 */
  public final boolean goBack() {
    // The current view first gets the chance to handle going back itself, and with no history the
    // application quits. A restored view gets only onShow, without onEnter or clearItems, so its
    // position is kept.
    Screen current = currentView();
    
    // 先看一下现在的控件是不是它自己“消化”了返回命令
    if (current != null && current.goBack())
      return true;
    
    // 如果历史记录为空, 返回的动作就相当于退出程序
    if (history.size() == 0) {
      app.quit();
      return true;
    }
    
    // 否则再看看要返回哪个画面
    Integer nLastView = (Integer) history.lastElement();
    history.removeElementAt(history.size() - 1); // 移除最后一项
    
    // An out-of-range index is dropped but still counts as handled.
    if (nLastView.intValue() >= 0 && nLastView.intValue() < views.size()) {
      currentIndex = nLastView.intValue();
      current = currentView();
      if (current != null)
        current.onShow();
      this.refresh();
      return true;
    }
    else
      return true;
  }
  
  // //////
  // 命令 //
  // //////
  /** 退出应用程序 */
  public final void exitApp() {
    app.quit();
  }
  
  public final void showAbout() {
    // When no about view exists, the hasAbout hook is what creates it, as MainCanvas does; the
    // default here returns false and only prints a message.
    if (aboutView == null && !hasAbout()) {
      System.out.println("please init the about view.");
      return;
    }
    
    aboutView.reset();
    switchTo(aboutView);
    aboutView.onShow();
  }
  
  public boolean hasAbout() {
    return false;
  }
  
  /**
   * 在当前画面创建并加载关于板块
   * @param aboutStrings 关于画面中显示的文字
   * @param backgroundPath 背景图片路径
   */
  public final void createAbout(String[] aboutStrings, String backgroundPath) {
    if (aboutView == null) {
      aboutView = new AboutView("关于", this, backgroundPath, aboutStrings);
      this.addView(aboutView);
    }
    aboutView.reset();
  }
  
  public final void showHelp() {
    // As with about, the hasHelp hook creates the help view, and the default only prints a
    // message.
    if (helpView == null && !hasHelp()) {
      System.out.println("please init the help view.");
      return;
    }
    switchTo(helpView);
    helpView.onShow();
  }
  
  public boolean hasHelp() {
    return false;
  }
  
  public final int getLeft() {
    return 0;
  }
  
  public final int getTop() {
    return 0;
  }
  
  /**
   * Adds one of the four built-in commands by name, ignoring case. Any other name returns false so
   * a subclass can try its own.
   */
  public boolean addItem(String itemName) {
    if (itemName.equalsIgnoreCase("about"))
      this.addCommand(aboutCommand);
    else if (itemName.equalsIgnoreCase("help"))
      this.addCommand(helpCommand);
    else if (itemName.equalsIgnoreCase("exit"))
      this.addCommand(exitCommand);
    else if (itemName.equalsIgnoreCase("return"))
      this.addCommand(returnCommand);
    else
      return false;
    
    return true;
  }
  
  /**
   * 把菜单命令转发给当前界面处理
   * @param commandName 命令名
   * @return 当前界面是否处理了该命令
   */
  public final boolean dispatchToView(String commandName) {
    // 把指定命令转发到当前画面处理
    Screen current = currentView();
    if (current != null && current.dispatchCommand(commandName)) // 处理
      return true;
    else
      return false;
  }
}
