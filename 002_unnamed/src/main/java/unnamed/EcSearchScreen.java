/*
 * A mode-0 search screen over the "ec" Dictionary that shows a three-line hint until a search.
 */
package unnamed;

public final class EcSearchScreen extends FormScreen {
	
	public EcSearchScreen(String title, BaseCanvas listener)
	{
		super(title, listener, 0);
		resultView.setText("请在上面的输\n入框中输入您\n要查询的单词");

		resultView.hintMode = true;

		dict = new Dictionary("ec");
		resultView.dictionary = dict;
	}
}
