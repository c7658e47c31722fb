/*
 * RecordListView over the his0530 record store, loaded on construction.
 */
package unnamed;

public final class HistoryList extends RecordListView 
{	
	public HistoryList(String title, BaseCanvas listener)
	{
		super(title, listener);
		
		recordStoreName = "his0530";
		loadRecords();
	}
}
