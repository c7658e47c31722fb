package unnamed;

public interface Navigator {
	public abstract void refresh();

	public abstract void showScreen(Screen screen, int direction);

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract int getScreenCount();

	public abstract int getSelectedIndex();

	public abstract void clearItems();

	public abstract boolean addItem(String item);
}
