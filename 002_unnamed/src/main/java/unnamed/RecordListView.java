/*
 * Lists HistoryEntry items kept in a record store of 20 fixed slots, one 100-byte record per slot,
 * where the record id is the list index plus one. Up and down move a selection through a window of
 * visibleCount rows, and fire passes the selected entry's fileNo, cursor and mode to
 * listener.reopenEntry. paint draws the rows, a selection image and a scrollbar. When the selected
 * text is wider than the view, paint starts a thread whose run loop advances scrollOffset and
 * repaints. addItem and deleteSelected rewrite the slots from the changed index onward.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class RecordListView extends ViewContainer implements Runnable
{
	/**
	 * Shared by every instance and loaded once; if loading fails it stays null and the selected
	 * row is drawn without it.
	 */
	private static Image selectedImage;
	
	public  String  	recordStoreName;
	/**
	 * Index of the first drawn row.
	 */
	public  int 	    firstVisible;
	
	/**
	 * The initial capacity of 20 matches the slot count, and addItem treats reaching it as full.
	 */
	public  Vector 		items = new Vector(20);
	public int			visibleCount = 10;
	public int			selected = 0;
	/**
	 * Characters skipped at the start of the selected row; volatile because the scroll thread
	 * writes it while paint reads it.
	 */
	public volatile int scrollOffset = 0;
	/**
	 * Set while a scroll thread runs; paint checks it before starting another.
	 */
	public volatile boolean scrolling = false;	
	
	public RecordListView(String title, BaseCanvas listener)
	{
		super(title, listener);
		
		if (selectedImage == null)
		{
			try {
			      selectedImage = Image.createImage("/res/selected.png");
			} catch (Exception e) {
			}
		}
	}
	
	public final void paint(Graphics g) 
	{
		paintTitle(g);
		
		// Rows share the area below the title bar and a 4-pixel gap: height 200 and lineHeight 16
		// give (200 - 16 - 4) / 10 = 18 pixels per row.
		int itemHeight = (height - lineHeight - 4) / visibleCount;
		int top = lineHeight + 4;
		
		for (int i = firstVisible; i < items.size(); i++)
		{
			String s = ((HistoryEntry)items.elementAt(i)).word.replace('_', ' ');

			if (i == selected) 
			{
				if (selectedImage != null)
				{
					g.drawRegion(selectedImage, 
          				0, 0, selectedImage.getWidth(), selectedImage.getHeight(), 
          				Sprite.TRANS_NONE, 0, top, 0);
				}

				// entries wider than the view scroll in a background thread
        		if (Font.getDefaultFont().stringWidth(s) > width)
        		{
	        		if (!scrolling)
	        		{
	        			Thread t = new Thread(this);
	        			t.start();
	        			scrolling = true;
	        		}
        		}
        		else
        		{
        			scrollOffset = 0;
        		}
        		
        		// len is how many characters from scrollOffset onward fit the width.
        		int len = wrapLength(s.substring(scrollOffset), 
        			Font.getDefaultFont(), width, false);
        		
        		if (scrolling)
        		{
					g.drawString(s.substring(scrollOffset, scrollOffset + len), 
						6, top, Graphics.LEFT | Graphics.TOP);
        		}
        		else
        		{
					g.drawString(s.substring(0, len), 
						6, top, Graphics.LEFT | Graphics.TOP);
        		}
			}
			else 
			{
			   	g.drawString(s.substring(0, 
						wrapLength(s, Font.getDefaultFont(), width, false)), 
					6, top, Graphics.LEFT | Graphics.TOP);
			}
			
			top += itemHeight;
			
			// Stops after visibleCount rows.
			if (i - firstVisible + 1 >= visibleCount) break;
		}
		
		// The scrollbar appears only when there are more items than rows.
		if (items.size() <= visibleCount) return;
		
		// The marker length is the visible share of the track: height 200, lineHeight 16 and 20
		// items give 184 * 10 / 20 = 92. It is centred on the first visible row's share, pinned to
		// the top on the first page and to the bottom on the last.
		int marker = (height - lineHeight) * visibleCount / items.size();
		int anchor = 
			lineHeight + (height - lineHeight) * firstVisible / items.size() 
			- marker / 2; 

		if (firstVisible == 0)
		{
			anchor = itemHeight;
		}
		else if (items.size() - firstVisible <= visibleCount)
		{
			anchor = height - marker;
		}
		
		if (anchor < itemHeight) anchor = itemHeight;

		int rgb = g.getColor();

		g.setColor(0x243a90); 
		g.fillRect(width - 4, itemHeight, 4, height - lineHeight);
		g.setColor(0xb0bdf1); 
		g.fillRect(width - 4 + 1, anchor, 2, marker);
		g.setColor(rgb);
	}
			     
	public void addItem(int fileNo, String word, int cursor, int mode)
	{
		// the list holds at most its initial capacity; the oldest entry is dropped
		if (items.size() == items.capacity())
		{
			items.removeElementAt(0);
			items.addElement(new HistoryEntry(word, fileNo, cursor, mode));
			selected = items.size() - 1;
			// Dropping the oldest entry shifts every index down, so all slots are rewritten;
			// otherwise only the new slot and the blank tail are.
			saveRecords(0);
		}
		else
		{
			items.addElement(new HistoryEntry(word, fileNo, cursor, mode));
			selected = items.size() - 1;
			saveRecords(selected);
		}

		// Puts the new item on the bottom row: selected 14 with 10 rows gives firstVisible 5.
		firstVisible = selected - visibleCount + 1;			
		if (firstVisible < 0) firstVisible = 0;
	}

	public final boolean handleKey(int key) 
	{
		// Always returns true, so every key is consumed, even with an empty list.
		if (items.size() == 0) return true;
			
		switch (key)
		{
		case Canvas.UP:
			selected--; 
			scrollOffset = 0;
			// At the top the selection stays on 0 and no refresh is requested.
			if (selected < 0) 
			{
				selected = 0;
				firstVisible = 0;
				break;
			}
			if (firstVisible > selected) firstVisible = selected;
			
			listener.refresh();
			break;
		case Canvas.DOWN:
			selected++; 
			scrollOffset = 0;
			// Past the end the selection is restored and no refresh is requested.
			if (selected >= items.size())
			{
				selected--; 
				break;
			}
			// The window scrolls by one once the selection passes its last row.
			if (firstVisible + visibleCount - 1 < selected) firstVisible++;
			
			listener.refresh();
			break;
		case Canvas.FIRE:
			{
				HistoryEntry item = ((HistoryEntry)items.elementAt(selected));

				listener.reopenEntry(item.fileNo, item.cursor, item.mode);
			}
			break;
		}
			
		return true;
	}
	
	public final void deleteSelected()
	{
		// Later entries shift down, so slots are rewritten from the removed index on. The
		// selection then moves to the previous entry, clamped to 0.
		if (items.size() > 0)
		{
			items.removeElementAt(selected);

			saveRecords(selected);
			listener.refresh();
			selected--;
			scrollOffset = 0;
			
			if (selected < 0) selected = 0;
		}
	}

	/**
	 * A new store with no records gets 20 zeroed slots. Otherwise slots 1 to 20 are read in order,
	 * and each one HistoryEntry.read accepts is appended. Store errors are ignored, leaving items
	 * as far as loading got.
	 */
	public final void loadRecords()
	{
		if (recordStoreName == null || recordStoreName.length() == 0) return;
		
		try
		{
			RecordStore recordStore = 
				RecordStore.openRecordStore(recordStoreName, true);

			int count = recordStore.getNumRecords();
			byte[] buffer;
			
			if (count == 0)
			{
				for (int i = 0; i < 20; i++)
				{
					buffer = new byte[100];
					recordStore.addRecord(buffer, 0, buffer.length);
				}
			}
			else 
			{
				for (int i = 1; i <= 20; i++)
				{
					buffer = new byte[100];
					recordStore.getRecord(i, buffer, 0);
					parseRecord(buffer);
				}
			}

			recordStore.closeRecordStore();
		}
		catch (RecordStoreNotOpenException e) 
		{
		} 
		catch (InvalidRecordIDException e) 
		{
		} 
		catch (RecordStoreException e) 
		{
		}
	}

	/**
	 * Returns whether an entry was read and appended.
	 */
	public final boolean parseRecord(byte[] inBytes) 
	{
		ByteArrayInputStream byteInput = new ByteArrayInputStream(inBytes);
		DataInputStream dis = new DataInputStream(byteInput);
		HistoryEntry e = new HistoryEntry(null);
		
		if (e.read(dis))
		{
			items.addElement(e);
			return true;
		}
		
		return false;
	}
	
	/**
	 * Writes items from index start into slots start + 1 onward and blanks the remaining slots
	 * with zeroed 100-byte records, creating all 20 first when the store is empty. Returns false
	 * with no store name or on a store error.
	 */
	public final boolean saveRecords(int start)	
	{
		if (recordStoreName == null || recordStoreName.length() == 0) return false;
		
		try
		{
			RecordStore recordStore = 
				RecordStore.openRecordStore(recordStoreName, true);

			int count = recordStore.getNumRecords();

			if (count == 0)
			{
				byte[] buffer;
				
				for (int i = 0; i < 20; i++)
				{
					buffer = new byte[100];
					recordStore.addRecord(buffer, 0, buffer.length);
				}
			}

			int id = 0;
			byte[] bytes;
				
			for (int i = start; i < items.size(); i++)
			{
				bytes = ((HistoryEntry)items.elementAt(i)).toBytes();
				id = i + 1;
				recordStore.setRecord(id, bytes, 0, bytes.length);
			}
			
			// clear the remaining slots
			for (int i = items.size(); i < 20; i++)
			{
				byte[] buffer = new byte[100];
				id = i + 1;
				recordStore.setRecord(id, buffer, 0, buffer.length);
			}
			
			recordStore.closeRecordStore();
				
			return true;
		}
		catch (RecordStoreNotOpenException e) 
		{
		} 
			catch (InvalidRecordIDException e) 
		{
		} 
		catch (RecordStoreException e) 
		{
		}
		
		return false;
	}

	public final void resetScroll()
	{
		firstVisible = 0;
		selected = 0;
		scrollOffset = 0;
	}
	
	/**
	 * Every 500 ms advances scrollOffset by one and repaints, wrapping to 0 once it reaches two
	 * less than the text length; for example, length 30 wraps at 28. Ends when this view is no
	 * longer the current screen or the selected text fits, then clears scrolling so paint can
	 * start a new thread.
	 */
	public void run()
	{
		while (listener.isCurrentScreen(this))
		{
	        String s = 
	        	((HistoryEntry)items.elementAt(selected)).word.replace('_', ' ');
	        	
			if (Font.getDefaultFont().stringWidth(s) < width) break;
	        	    		
			try
			{
				Thread.sleep(500);
				scrollOffset ++;

				if (scrollOffset >= s.length() - 2)
				{
					scrollOffset = 0;
				}

				listener.refresh();
			}
			catch (Exception e)
			{
			}
		}

		scrolling = false;	 		
	}
	
	// returns how many characters of s fit into the given width
	public static int wrapLength(String s, Font f, int width, boolean wrap)
	{
		int lineWidth = 0;
		int index = 0;
		
		for (int i = 0; i < s.length(); i++)
		{
			if (s.charAt(i) == '\n') 
			{
				// A newline ends the line and is counted: a newline at i = 0 gives 1, at i = 2
				// gives 3.
				if (i == 0) return index + 1; else return index + 2;
			}
			
			lineWidth += f.charWidth(s.charAt(i));
			
			// index is the last character that fit. With 6-pixel characters and width 20, the
			// fourth character brings the width to 24, so 3 is returned.
			if (lineWidth > width) 
			{
				// In wrap mode the cut moves back to the nearest character below '0' or above code
				// 0x80 and keeps it; if there is none, index is unchanged.
				if (wrap)
				{
					for (int j = index; j >= 0; j--)
					{
						if (s.charAt(j) < '0' || s.charAt(j) > '\u0080')
						{
							index = j;
							break;
						}
					}
				}
				
				return index + 1;
			}
			
			index = i;	
		}
		
		// The whole string fits.
		if (s.length() > 0) return s.length(); else return 0;
	}
	
}
