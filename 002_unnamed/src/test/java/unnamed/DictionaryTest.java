/*
 * Checks the look-up rules against the shipped 英汉 and 汉英 data. seek ignores case, and a missing
 * word lands on the entry after it or, past the end, on the last entry. Entries span several
 * files, tracked by fileNo, and next and previous cross between files but stop at both ends.
 * getField gives the definition, the synonyms and the antonyms, returning null for an absent
 * field. setPosition reopens an entry by its file and cursor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The look-up rules, on the dictionary data that ships with the program. */
public class DictionaryTest {
    /**
     * Returns the word at the cursor after the seek.
     */
    static String seek(Dictionary dict, String word) {
        dict.seek(new HistoryEntry(word));
        return dict.current().getWord();
    }

    @Test
    public void seekFindsAWordOrTheEntryThatFollowsIt() {
        Dictionary ec = new Dictionary("ec");
        assertEquals("apple", seek(ec, "Apple"));
        assertEquals(0, ec.fileNo);
        assertEquals("hot", seek(ec, "hot"));
        assertEquals(1, ec.fileNo);
        // "bat" is missing, so the cursor stops on "begin", the next entry.
        assertEquals("begin", seek(ec, "bat"));
        // "zoo" sorts past every entry, so the last entry, "start", is kept.
        assertEquals("start", seek(ec, "zoo"));
        assertEquals("ice_cream", seek(ec, "ice_cream"));
        assertEquals("学生", seek(new Dictionary("ce"), "学生"));
    }

    @Test
    public void nextAndPreviousCrossPagesAndStopAtTheEnds() {
        Dictionary ec = new Dictionary("ec");
        seek(ec, "book");
        // "book" ends file 0, so next crosses into file 1 at "cold", and previous crosses back.
        ec.next();
        assertEquals("cold", ec.current().getWord());
        assertEquals(1, ec.fileNo);
        ec.previous();
        assertEquals("book", ec.current().getWord());
        assertEquals(0, ec.fileNo);

        seek(ec, "able");
        // At the first entry previous stays put, and at the last entry next does.
        ec.previous();
        assertEquals("able", ec.current().getWord());
        seek(ec, "start");
        ec.next();
        assertEquals("start", ec.current().getWord());
    }

    @Test
    public void fieldsAreTheDefinitionSynonymsAndAntonyms() {
        Dictionary ec = new Dictionary("ec");
        seek(ec, "big");
        // Field 0 joins the phonetic, the sound id and the meaning with '@'; LookUpTest reads the
        // same 35 as the soundId.
        assertEquals("[bɪɡ]@35@adj. 大的；重要的", ec.getField(0));
        assertEquals("large,huge", ec.getField(1));
        assertEquals("small,little", ec.getField(2));
        seek(ec, "cold");
        assertNull(ec.getField(1));
        assertEquals("hot,warm", ec.getField(2));
        seek(ec, "bank2");
        assertNull(ec.getField(2));

        Dictionary ce = new Dictionary("ce");
        seek(ce, "你好");
        assertEquals("hello; hi", ce.getField(0));
        assertNull(ce.getField(1));
    }

    @Test
    public void setPositionReopensAKeptEntryInAFreshDictionary() {
        Dictionary ec = new Dictionary("ec");
        // The cursor counts within its file, so cursor 2 in file 0 and cursor 3 in file 1 name
        // different entries.
        ec.setPosition(0, 2);
        assertEquals("apple", ec.current().getWord());
        ec.setPosition(1, 3);
        assertEquals("good", ec.current().getWord());
    }
}
