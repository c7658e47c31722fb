/*
 * Runs the dictionary's user interface on a single canvas. setupExtras builds the commands and
 * eight screens and registers them, and show() and back() move between them using a stack of
 * screen indices. After every move, updateCommands rebuilds the soft-key commands to suit the
 * screen now shown. commandAction routes soft keys and the input box: a word typed there reaches
 * the current FormScreen through onResult. openEntry loads the search screen's current entry into
 * dictionaryView and records it in historyList, and reopenEntry points the matching dictionary at
 * a kept entry before opening it.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import main.Dict;

// the dictionary's canvas: its screens, its menu and its commands
public final class DictCanvas extends BaseCanvas {

	// BaseCanvas calls setupExtras before the fields of this class would be
	// initialized, so they are set there and carry no initializers
	public MainMenuScreen mainMenu;
	public FormScreen ecScreen, ceScreen;
	public DictionaryView dictionaryView;
	public HelpScreen helpScreen;
	public AboutScreen aboutScreen;
	public HistoryList historyList;
	public HistoryScreen bookmarks;

	/**
	 * These are created in setupExtras before any screen, so they exist by the time show(mainMenu)
	 * calls updateCommands.
	 */
	public Command backCommand, searchCommand;
	public Command historyCommand, bookmarkCommand, addMarkCommand, deleteCommand;
	public Command okCommand, cancelCommand;
	public TextBox inputBox;

	public DictCanvas(Dict mid) {
		super(mid);
	}

	public final void setupExtras() {
		backCommand = new Command("返回", Command.BACK, 1);
		searchCommand = new Command("查询单词", Command.SCREEN, 1);
		historyCommand = new Command("历史", Command.SCREEN, 3);
		bookmarkCommand = new Command("书签", Command.SCREEN, 3);
		addMarkCommand = new Command("加入书签", Command.SCREEN, 2);
		deleteCommand = new Command("删除", Command.SCREEN, 2);
		okCommand = new Command("确定", Command.OK, 1);
		// cancelCommand has the same label as backCommand but is a separate object, used only on
		// the input box. This lets commandAction restore the canvas without popping the screen
		// stack.
		cancelCommand = new Command("返回", Command.BACK, 1);

		mainMenu = new MainMenuScreen("发音英汉双解词典", this);
		ecScreen = new EcSearchScreen("英汉词典", this);
		ceScreen = new CeSearchScreen("汉英词典", this);
		dictionaryView = new DictionaryView("", this);
		helpScreen = new HelpScreen("帮助", this);
		aboutScreen = new AboutScreen("关于", this);
		historyList = new HistoryList("历史", this);
		bookmarks = new HistoryScreen("书签", this);

		// Registration order sets each screen's index: mainMenu 0, ecScreen 1 and so on. show()
		// relies on screens.indexOf, which would return -1 for a screen never added.
		addScreen(mainMenu);
		addScreen(ecScreen);
		addScreen(ceScreen);
		addScreen(dictionaryView);
		addScreen(helpScreen);
		addScreen(aboutScreen);
		addScreen(historyList);
		addScreen(bookmarks);
		show(mainMenu);
	}

	// shows a screen; 返回 comes back to the one shown now
	public final void show(ViewContainer screen) {
		// The first show(mainMenu) finds no current screen and pushes nothing, so the main menu is
		// the bottom of the stack. For example, main → ecScreen → dictionaryView leaves the stack
		// as [0, 1].
		if (currentIndex >= 0) stack.addElement(new Integer(currentIndex));
		setCurrentScreen(screens.indexOf(screen));
		updateCommands();
	}

	public final void back() {
		// With an empty stack back does nothing, so it never leaves the main menu; only
		// exitCommand quits.
		if (stack.size() == 0) return;
		Integer previous = (Integer) stack.lastElement();
		stack.removeElementAt(stack.size() - 1);
		setCurrentScreen(previous.intValue());
		updateCommands();
	}

	private void updateCommands() {
		ViewContainer screen = getCurrentScreen();
		// Every command is removed first, so none lingers from the previous screen.
		removeCommand(exitCommand);
		removeCommand(aboutCommand);
		removeCommand(helpCommand);
		removeCommand(backCommand);
		removeCommand(searchCommand);
		removeCommand(historyCommand);
		removeCommand(bookmarkCommand);
		removeCommand(addMarkCommand);
		removeCommand(deleteCommand);

		if (screen == mainMenu) {
			addCommand(exitCommand);
			addCommand(aboutCommand);
			addCommand(helpCommand);
			return;
		}
		// Every other screen gets 返回. For example, ecScreen ends with back, search, history and
		// bookmark; dictionaryView adds 加入书签; only bookmarks gets 删除.
		addCommand(backCommand);
		if (screen instanceof FormScreen) addCommand(searchCommand);
		if (screen instanceof FormScreen || screen == dictionaryView) {
			addCommand(historyCommand);
			addCommand(bookmarkCommand);
		}
		if (screen == dictionaryView) addCommand(addMarkCommand);
		if (screen == bookmarks) addCommand(deleteCommand);
	}

	public final void onSelect(int item) {
		// Cases follow the main menu order: 0 英汉, 1 汉英, 2 帮助, 3 关于, 4 quit. Help is scrolled back
		// to its top before each showing.
		switch (item) {
		case 0:
			show(ecScreen);
			break;
		case 1:
			show(ceScreen);
			break;
		case 2:
			helpScreen.resetScroll();
			show(helpScreen);
			break;
		case 3:
			show(aboutScreen);
			break;
		case 4:
			midlet.quit();
			break;
		}
	}

	// opens the search screen's current entry, and keeps it in the history
	public final void openEntry(FormScreen form) {
		// Reads the entry at the dictionary's cursor. The history stores dictionaryView.word,
		// which setWord has only just set.
		Dictionary dict = form.dict;
		dictionaryView.setWord(form.mode, dict.fileNo, dict.cursor, dict.current().getWord(),
				dict.getField(0), dict.getField(1), dict.getField(2));
		historyList.addItem(dict.fileNo, dictionaryView.word, dict.cursor, form.mode);
		show(dictionaryView);
	}

	// an entry chosen in the history or the bookmarks: mode names its dictionary
	public final void reopenEntry(int fileNo, int cursor, int mode) {
		// Mode 1 selects the 汉英 screen, and any other value selects 英汉. setPosition moves that
		// screen's own dictionary, so after 返回 the search screen also sits on this entry.
		FormScreen form = (mode == 1) ? ceScreen : ecScreen;
		form.dict.setPosition(fileNo, cursor);
		openEntry(form);
	}

	public final void commandAction(Command cmd, Displayable displayable) {
		// The canvas is shown again before the search runs, so the search and the repaint happen
		// on the canvas.
		if (cmd == okCommand) {
			midlet.getDisplay().setCurrent(this);
			onResult(0, 0, 0, inputBox.getString(), null, null, null);
		} else if (cmd == cancelCommand) {
			midlet.getDisplay().setCurrent(this);
		} else if (cmd == backCommand) {
			back();
		} else if (cmd == searchCommand) {
			showInput();
		} else if (cmd == historyCommand) {
			historyList.resetScroll();
			show(historyList);
		} else if (cmd == bookmarkCommand) {
			bookmarks.resetScroll();
			show(bookmarks);
		} else if (cmd == addMarkCommand) {
			bookmarks.addItem(dictionaryView.fileNo, dictionaryView.word, dictionaryView.cursor, dictionaryView.displayMode);
		} else if (cmd == deleteCommand) {
			bookmarks.deleteSelected();
		} else if (cmd == exitCommand) {
			// Exit, about and help go through onSelect, so the soft keys and the menu items share
			// one path.
			onSelect(4);
		} else if (cmd == aboutCommand) {
			onSelect(3);
		} else if (cmd == helpCommand) {
			onSelect(2);
		}
	}

	// the input page
	public final void showInput() {
		// Built on first use and then reused, holding up to 32 characters of any input, with this
		// canvas as its listener.
		if (inputBox == null) {
			inputBox = new TextBox("查询单词", "", 32, TextField.ANY);
			inputBox.addCommand(okCommand);
			inputBox.addCommand(cancelCommand);
			inputBox.setCommandListener(this);
		}
		midlet.getDisplay().setCurrent(inputBox);
	}

	// the word entered goes to the search screen
	public final void onResult(int requestId, int resultCode,
            int argument, String resultString, String resultName,
            String resultPath, String operator) {
		((FormScreen) getCurrentScreen()).search(resultString);
		// Repaints after the search has moved the dictionary's cursor; the cast in the line above
		// assumes a FormScreen is current.
		refresh();
	}
}
