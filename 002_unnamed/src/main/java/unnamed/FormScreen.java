package unnamed;

import javax.microedition.lcdui.Canvas;

// a search screen: the input box above, the word list below
public class FormScreen extends ViewContainer
{
	public ViewItem inputView = new ViewItem();
	public ResultView resultView = new ResultView();
	public Dictionary dict;
	// DictionaryView's mode: 0 英汉, 1 汉英
	public int mode;

	public FormScreen(String title, BaseCanvas listener, int mode)
	{
		super(title, listener);
		this.mode = mode;
		inputView.preferredHeight = font.getHeight() + 4;
		addChild(inputView);
		addChild(resultView);
	}

	// lists the dictionary from the word entered, or from the entry that follows it
	public final void search(String word)
	{
		inputView.setText(word);
		resultView.hintMode = false;
		dict.seek(new HistoryEntry(word));
	}

	public final boolean handleKey(int key)
	{
		if (resultView.hintMode) return false;

		switch (key)
		{
		case Canvas.UP:
			dict.previous();
			break;
		case Canvas.DOWN:
			dict.next();
			break;
		case Canvas.FIRE:
			((DictCanvas) listener).openEntry(this);
			return true;
		default:
			return false;
		}
		listener.refresh();
		return true;
	}
}
