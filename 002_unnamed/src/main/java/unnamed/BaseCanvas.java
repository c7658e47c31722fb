/*
 * Holds a list of screens addressed by their insertion index and paints only the current one over
 * a filled background. It routes key presses to that screen. The constructor wires the command
 * listener through the initialize hooks and then makes this canvas the displayed one. Subclasses
 * fill in the empty hooks such as onSelect and commandAction.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import main.Dict;

public class BaseCanvas extends Canvas implements CommandListener {

	/**
	 * Created in the constructor but not read by any code here.
	 */
	public Vector stack;
	//add screens
	public Vector screens = new Vector();
	
	//current Screen ID
	public int currentIndex = -1;
	
	public Dict midlet; 
	
	public Command exitCommand = new Command("退出",Command.EXIT,2); 
	public Command aboutCommand = new Command("关于",Command.HELP,2);  	
	public Command helpCommand = new Command("帮助",Command.HELP,2);  

	public int backgroundColor = 0xffffff;
	
	public BaseCanvas(Dict mid){
		this.stack = new Vector();
		midlet = mid;
		// Hooks run before setCurrent; they are called from the constructor, so a subclass's own
		// field initializers have not run yet when they execute.
		initialize();
		midlet.getDisplay().setCurrent(this);
	}
	
	/**
	 * Final so the order stays fixed: the listener is registered first, then subclass extras.
	 */
	public final void initialize(){
		registerCommands();
		setupExtras();
	}
	
	/**
	 * register command handlers
	 */
	public void registerCommands(){
		setCommandListener(this);
	}
	
	/**
	 * extra settings
	 */
	public void setupExtras(){
		
	}
	
	
	/**
	 * Sizes the screen to the whole canvas. The returned id is its position, so the first screen
	 * added gets 0 and the next gets 1.
	 */
	public final int addScreen(ViewContainer s){
		s.setBounds(0, 0, getWidth(), getHeight());
		int id = screens.size();
		screens.addElement(s);
		return id;
	}
	
	public void onSelect(int item){
		
	}
	
	public void setCurrentScreen(int index){
		// An out-of-range index leaves the current screen unchanged, but a repaint is still
		// requested.
		if(index >= 0 && index < screens.size()) 
			currentIndex = index;
		refresh();
	}
	
	public final ViewContainer getCurrentScreen(){
		if(currentIndex >= 0 && currentIndex < screens.size())
			return ((ViewContainer)screens.elementAt(currentIndex));
		else return null;
	}
	
	public final ViewContainer getScreen(int id){
		if(id < 0 || id >= screens.size()) return null;
		return ((ViewContainer)screens.elementAt(id));
	}
	
	/**
	 * 处理事件
	 */
	public void commandAction(Command cmd, Displayable displayable) {
	}
	
	public void paint(Graphics g) {
		paintBackground(g);
		int count = screens.size();
		// With no screens, or with currentIndex still -1, only the background is drawn.
		if(count <= 0) return ;
		if(currentIndex >=0 && 
				currentIndex < screens.size()){

			ViewContainer c = ((ViewContainer)screens.elementAt(currentIndex));
			c.paint(g);
		}
	}

	public void paintBackground(Graphics g) {
		int c = g.getColor();
		g.setColor(backgroundColor);
		g.fillRect(0, 0, getWidth(), getHeight());
		// Restores the caller's colour so the screen's own painting starts from the colour it had
		// before.
		g.setColor(c);
	}

	public final void refresh(){
		repaint();
	}
	
	/**
	 * Digit keys go to handleNumKey and code -8 goes to handleRightKey. Every other key is first
	 * mapped to a game action and then passed to handleKey. With no current screen, the key is
	 * dropped.
	 */
	public void keyPressed(int keycode){
		ViewContainer c;
		if((c = getCurrentScreen()) != null){
			switch(keycode){
			case Canvas.KEY_NUM0:
			case Canvas.KEY_NUM1:
			case Canvas.KEY_NUM2:
			case Canvas.KEY_NUM3:
			case Canvas.KEY_NUM4:
			case Canvas.KEY_NUM5:
			case Canvas.KEY_NUM6:
			case Canvas.KEY_NUM7:
			case Canvas.KEY_NUM8:
			case Canvas.KEY_NUM9:
				c.handleNumKey(keycode);
				break;
			case -8:
				c.handleRightKey(keycode);
				break;
			default:
				int action = getGameAction(keycode);
					c.handleKey(action);
			}
		}
	}

	public void showInput(){
	}
	
	public void onResult(int requestId, int resultCode,
            int argument, String resultString, String resultName,
            String resultPath, String operator){
		
	}

	public void reopenEntry(int fileNo, int cursor, int mode){
		
	}

	public final boolean isCurrentScreen(ViewContainer dataScreen) {
		// Compares by identity, not equality.
		if(dataScreen == getCurrentScreen())
			return true;
		else return false;
	}
	
	
}
