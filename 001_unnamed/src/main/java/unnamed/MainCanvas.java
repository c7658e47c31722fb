/*
 * Application canvas that opens the main menu and adds its own menu commands (bookmark, history,
 * add-bookmark, delete-item and exit) to those of the base canvas. Most of these commands are
 * passed as a command name to the current view. open keeps one shared instance: it builds it on
 * the first call and shows it again on later calls. init builds the main menu and switches to it,
 * while the about and help views are created only when first asked for.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import main.MEBusinessEN;

public final class MainCanvas extends ViewCanvas {
  public static MainCanvas instance;
  
  /**
   * The base constructor already makes a new canvas the current display, so only later calls need
   * setCurrent.
   */
  public static final void open(MEBusinessEN app) {
    if (instance == null)
      instance = new MainCanvas(app);
    else
      app.getDisplay().setCurrent(instance);
  }
  
  public ModeSelectView mainMenu;
  
  public MainCanvas(MEBusinessEN app) {
    super(app);
  }
  
  /**
   * Runs from the base constructor, before this class's field initializers; the fields here have
   * none, so what init sets survives.
   */
  public final void init() {
    if (mainMenu == null)
      mainMenu = new ModeSelectView("主菜单", this, "/res/back.png");
    
    this.addView(mainMenu);
    this.switchTo(mainMenu);
  }
  
  // 预置选项
  public Command bookmarkCommand, historyCommand;
  public Command addMarkCommand, deleteItemCommand;
  public Command mainExitCommand;
  
  /**
   * Builds the about view from AppInfo.texts on first use; returning true lets showAbout go on.
   */
  public final boolean hasAbout() {
    // 在当前屏中加载关于板块
    this.createAbout(AppInfo.texts, "/res/back.png");
    
    return true;
  }
  
  public final boolean hasHelp() {
    if (helpView == null) {
      helpView = new HelpScreen("帮助", this, "/res/back.png");
      this.addView(helpView);
    }
    helpView.reset();
    return true;
  }
  
  /**
   * Removes this class's commands as well as the base ones; the null checks skip commands never
   * created.
   */
  public final void clearItems() {
    super.clearItems();
    
    if (bookmarkCommand != null)
      this.removeCommand(bookmarkCommand);
    if (historyCommand != null)
      this.removeCommand(historyCommand);
    if (addMarkCommand != null)
      this.removeCommand(addMarkCommand);
    if (deleteItemCommand != null)
      this.removeCommand(deleteItemCommand);
    if (mainExitCommand != null)
      this.removeCommand(mainExitCommand);
  }
  
  /**
   * Names known to the base class are handled there first. Each command is built once and reused,
   * so commandAction can match it by identity. "alert" shows an alert instead of adding a command,
   * and unknown names return false.
   */
  public final boolean addItem(String itemName) {
    if (super.addItem(itemName))
      return true;
    
    if (itemName.equalsIgnoreCase("bookmark")) {
      if (bookmarkCommand == null)
        bookmarkCommand = new Command("书签", Command.ITEM, 4);
      this.addCommand(bookmarkCommand);
    }
    else if (itemName.equalsIgnoreCase("history")) {
      if (historyCommand == null)
        historyCommand = new Command("历史", Command.ITEM, 4);
      this.addCommand(historyCommand);
    }
    else if (itemName.equalsIgnoreCase("addmark")) {
      if (addMarkCommand == null)
        addMarkCommand = new Command("加入书签", Command.ITEM, 4);
      this.addCommand(addMarkCommand);
    }
    else if (itemName.equalsIgnoreCase("delitem")) {
      if (deleteItemCommand == null)
        deleteItemCommand = new Command("删除该项", Command.ITEM, 4);
      this.addCommand(deleteItemCommand);
    }
    else if (itemName.equalsIgnoreCase("mainexit")) {
      if (mainExitCommand == null)
        mainExitCommand = new Command("退出", Command.ITEM, 4);
      this.addCommand(mainExitCommand);
    }
    else if (itemName.equalsIgnoreCase("alert")) {
      this.showRecordAlert();
    }
    else
      return false;
    
    return true;
  }
  
  public final void commandAction(Command command, Displayable displayable) {
    // The base call leaves commandBusy true only when it handled the command, and in that case
    // nothing more is done here.
    super.commandAction(command, displayable);
    if (commandBusy)
      return;
    commandBusy = true;
    
    if (command == bookmarkCommand)
      this.dispatchToView("bookmark");
    else if (command == historyCommand)
      this.dispatchToView("history");
    else if (command == addMarkCommand)
      this.dispatchToView("addbookmark");
    else if (command == deleteItemCommand)
      this.dispatchToView("delitem");
    else if (command == mainExitCommand)
      this.exitApp();
    else
      commandBusy = false;
  }
  
  public final void showRecordAlert() {
    Alert alert = new Alert("警告", "您还没有录音", null, AlertType.ALARM);
    // The alert closes after 2000 ms, and the display then returns to the screen that was current
    // before it.
    alert.setTimeout(2000);
    app.getDisplay().setCurrent(alert);
  }
}
