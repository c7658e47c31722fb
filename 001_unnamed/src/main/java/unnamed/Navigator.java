/*
 * Operations a screen uses on its host: repainting, switching screens, the drawing area's bounds,
 * and the item list.
 */
package unnamed;

public interface Navigator {
	public abstract void refresh();

	public abstract void showScreen(Screen screen, int direction);

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract int getLeft();

	public abstract int getTop();

	public abstract void clearItems();

	public abstract boolean addItem(String item);
}
