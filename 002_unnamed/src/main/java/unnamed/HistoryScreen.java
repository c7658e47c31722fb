/*
 * Keeps a list of looked-up entries that uses record store "mark0530", with the name set before
 * loadRecords runs. Adding an entry skips duplicates, drops the oldest entry when the vector is at
 * capacity, and scrolls so the new entry is selected and visible.
 */
package unnamed;

public final class HistoryScreen extends RecordListView {

	public HistoryScreen(String title, BaseCanvas owner) {
		super(title, owner);
		recordStoreName = "mark0530";
		loadRecords();
	}

	public final void addItem(int fileNo, String word, int cursor, int mode) {
		// skip entries already bookmarked
		for(int i = 0; i < items.size(); i++){
			// An entry is a duplicate when fileNo, cursor and mode all match; the word is not
			// compared.
			HistoryEntry entry = (HistoryEntry)items.elementAt(i);
			if(entry.fileNo == fileNo &&
					entry.cursor == cursor && 
					entry.mode == mode)
				return; 
		}
		if(items.size() == items.capacity()){
			// shift left
			items.removeElementAt(0);
			items.addElement(new HistoryEntry(word, fileNo, cursor, mode));
			selected = items.size() - 1;
			// After the shift every position has changed, so saving starts from 0 rather than from
			// the new index.
			saveRecords(0);
		}else {
			items.addElement(new HistoryEntry(word, fileNo, cursor, mode));
			selected = items.size() - 1;
			saveRecords(selected);
		}
		// The new entry becomes the last visible row. For example, selected 7 with visibleCount 5
		// gives firstVisible 3.
		firstVisible = selected - visibleCount + 1;
		if(firstVisible < 0) firstVisible = 0;
	}



}
