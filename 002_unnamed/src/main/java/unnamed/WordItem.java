/*
 * An entry that can give its word, which ResultView draws with underscores shown as spaces.
 */
package unnamed;

public interface WordItem
{
	public abstract String getWord();
}
