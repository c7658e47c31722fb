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

	public Command backCommand, searchCommand;
	public Command okCommand, cancelCommand;
	public TextBox inputBox;

	public DictCanvas(Dict mid) {
		super(mid);
	}

	public final void setupExtras() {
		backCommand = new Command("返回", Command.BACK, 1);
		searchCommand = new Command("查询单词", Command.SCREEN, 1);
		okCommand = new Command("确定", Command.OK, 1);
		cancelCommand = new Command("返回", Command.BACK, 1);

		mainMenu = new MainMenuScreen("发音英汉双解词典", this);
		ecScreen = new EcSearchScreen("英汉词典", this);
		ceScreen = new CeSearchScreen("汉英词典", this);
		dictionaryView = new DictionaryView("", this);
		helpScreen = new HelpScreen("帮助", this);
		aboutScreen = new AboutScreen("关于", this);

		addScreen(mainMenu);
		addScreen(ecScreen);
		addScreen(ceScreen);
		addScreen(dictionaryView);
		addScreen(helpScreen);
		addScreen(aboutScreen);
		show(mainMenu);
	}

	// shows a screen; 返回 comes back to the one shown now
	public final void show(ViewContainer screen) {
		if (currentIndex >= 0) stack.addElement(new Integer(currentIndex));
		setCurrentScreen(screens.indexOf(screen));
		updateCommands();
	}

	public final void back() {
		if (stack.size() == 0) return;
		Integer previous = (Integer) stack.lastElement();
		stack.removeElementAt(stack.size() - 1);
		setCurrentScreen(previous.intValue());
		updateCommands();
	}

	private void updateCommands() {
		ViewContainer screen = getCurrentScreen();
		removeCommand(exitCommand);
		removeCommand(aboutCommand);
		removeCommand(helpCommand);
		removeCommand(backCommand);
		removeCommand(searchCommand);

		if (screen == mainMenu) {
			addCommand(exitCommand);
			addCommand(aboutCommand);
			addCommand(helpCommand);
			return;
		}
		addCommand(backCommand);
		if (screen instanceof FormScreen) addCommand(searchCommand);
	}

	public final void onSelect(int item) {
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
			dictionary.quit();
			break;
		}
	}

	// opens the search screen's current entry
	public final void openEntry(FormScreen form) {
		Dictionary dict = form.dict;
		dictionaryView.setWord(form.mode, dict.fileNo, dict.cursor, dict.current().getWord(),
				dict.getField(0), dict.getField(1), dict.getField(2));
		show(dictionaryView);
	}

	public final void commandAction(Command cmd, Displayable displayable) {
		if (cmd == okCommand) {
			dictionary.getDisplay().setCurrent(this);
			onResult(0, 0, 0, inputBox.getString(), null, null, null);
		} else if (cmd == cancelCommand) {
			dictionary.getDisplay().setCurrent(this);
		} else if (cmd == backCommand) {
			back();
		} else if (cmd == searchCommand) {
			onPause();
		} else if (cmd == exitCommand) {
			onSelect(4);
		} else if (cmd == aboutCommand) {
			onSelect(3);
		} else if (cmd == helpCommand) {
			onSelect(2);
		}
	}

	// the input page
	public final void onPause() {
		if (inputBox == null) {
			inputBox = new TextBox("查询单词", "", 32, TextField.ANY);
			inputBox.addCommand(okCommand);
			inputBox.addCommand(cancelCommand);
			inputBox.setCommandListener(this);
		}
		dictionary.getDisplay().setCurrent(inputBox);
	}

	// the word entered goes to the search screen
	public final void onResult(int requestId, int resultCode,
            int argument, String resultString, String resultName,
            String resultPath, String operator) {
		((FormScreen) getCurrentScreen()).search(resultString);
		refresh();
	}
}
