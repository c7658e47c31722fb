/*
 * Search screen over the ce dictionary, shared with its result view; any number key opens input.
 */
package unnamed;

public final class CeSearchScreen extends FormScreen {
	
	public CeSearchScreen(String title, BaseCanvas listener)
	{
		super(title, listener, 1);
		resultView.setText("请在上面的输\n入框中输入您\n要查询的单词");

		resultView.hintMode = true;

		dict = new Dictionary("ce");
		resultView.dictionary = dict;
	}
	
	public final boolean handleNumKey(int key) 
	{
		listener.showInput();
		return true;
	} 
	
}
