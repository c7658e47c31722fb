package unnamed;

public final class HistoryScreen extends RecordListView {

	public HistoryScreen(String title, BaseCanvas owner) {
		super(title, owner);
		recordStoreName = "mark0530";
		loadRecords();
	}

	public final void addItem(int fileNo, String label, int offset, int length) {
		// skip entries already in the history
		for(int i = 0; i < items.size(); i++){
			HistoryEntry entry = (HistoryEntry)items.elementAt(i);
			if(entry.fileNo == fileNo &&
					entry.cursor == offset && 
					entry.loWord == length)
				return; 
		}
		if(items.size() == items.capacity()){
			// shift left
			items.removeElementAt(0);
			items.addElement(new HistoryEntry(label, fileNo, offset, length));
			selected = items.size() - 1;
			saveRecords(0);
		}else {
			items.addElement(new HistoryEntry(label, fileNo, offset, length));
			selected = items.size() - 1;
			saveRecords(selected);
		}
		firstVisible = selected - visibleCount + 1;
		if(firstVisible < 0) firstVisible = 0;
	}



}
