/*
 * A Screen subclass that adds nothing; it only passes its constructor arguments to Screen.
 */
package unnamed;

public class SubScreen
	extends Screen
{
	public SubScreen(String title, Navigator owner, String _background)
	{
		super(title, owner, _background);
	}
}
