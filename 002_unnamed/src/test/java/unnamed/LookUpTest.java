/*
 * Drives the dictionary MIDlet through the Phone harness. The canvas is shared by every test, so
 * home() backs out to the main menu and selects its first item before each one. enter() types into
 * the input TextBox, confirms it and checks that the canvas is shown again. The tests cover the 英汉
 * search, list and entry pages, the 汉英 search opened by a number key, help and about, history that
 * persists and keeps at most 20 entries, bookmarks, and sound playback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class LookUpTest {
    static Phone phone;
    static DictCanvas canvas;

    @BeforeClass
    public static void start() {
        phone = Phone.start("main.Dict", DictCanvas.class);
        canvas = (DictCanvas) phone.current();
    }

    /** Each test begins on the main menu, its first item chosen. */
    @Before
    public void home() throws ReflectiveOperationException {
        // The main menu sits at the bottom of the screen stack, so repeated 返回 always reaches it.
        while (canvas.getCurrentScreen() != canvas.mainMenu)
            phone.command(canvas.backCommand);
        java.lang.reflect.Field selected = MainMenuScreen.class.getDeclaredField("selectedIndex");
        selected.setAccessible(true);
        // The loop presses UP until index 0, however far the last test moved the selection.
        while (selected.getInt(canvas.mainMenu) != 0)
            phone.press(Canvas.UP, 1);
    }

    /** Types a word on the input page and confirms it. */
    static void enter(String word) {
        // The input page is current here because searchCommand or a number key has just shown it.
        TextBox input = (TextBox) phone.current();
        input.setString(word);
        phone.command(canvas.okCommand);
        assertSame(canvas, phone.current());
    }

    static String word(FormScreen form) {
        return form.dict.current().getWord();
    }

    @Test
    public void englishChineseFindsListsAndOpensAWord() {
        phone.press(Canvas.FIRE, 1);
        FormScreen ec = canvas.ecScreen;
        // A fresh screen shows its hint. While hintMode is set, FormScreen ignores the arrows, so
        // the cursor stays at 0.
        assertTrue(phone.texts().contains("请在上面的输"));
        phone.press(Canvas.DOWN, 1);
        assertEquals(0, ec.dict.cursor);

        phone.command(canvas.searchCommand);
        enter("big");
        assertEquals("big", word(ec));
        assertTrue(phone.texts().containsAll(List.of("big", "big", "book")));
        // From "big", DOWN reaches "book" and then "cold" in file 1.
        phone.press(Canvas.DOWN, 2);
        assertEquals("cold", word(ec));
        assertEquals(1, ec.dict.fileNo);
        phone.press(Canvas.UP, 2);
        assertEquals("big", word(ec));

        // FIRE opens the entry. Its soundId 35 comes from the middle part of field 0.
        phone.press(Canvas.FIRE, 1);
        assertSame(canvas.dictionaryView, canvas.getCurrentScreen());
        assertEquals(35, canvas.dictionaryView.soundId);
        List<String> texts = phone.texts();
        assertTrue(texts.containsAll(List.of("big", "[bɪɡ]", "adj. 大的；重要的")));
        // Each RIGHT moves to the next page (synonyms, then antonyms), and LEFT goes back one
        // page.
        phone.press(Canvas.RIGHT, 1);
        assertTrue(phone.texts().containsAll(List.of("large", "huge")));
        phone.press(Canvas.RIGHT, 1);
        assertTrue(phone.texts().containsAll(List.of("small", "little")));
        phone.press(Canvas.LEFT, 1);
        assertTrue(phone.texts().contains("huge"));
        // The canvas pushed ecScreen when it opened the entry, so 返回 comes back to it.
        phone.command(canvas.backCommand);
        assertSame(ec, canvas.getCurrentScreen());

        phone.command(canvas.searchCommand);
        enter("bat");
        assertEquals("begin", word(ec));
        phone.command(canvas.searchCommand);
        // An empty word lands on the first entry, "able", and also clears the hint.
        enter("");
        assertEquals("able", word(ec));
        assertTrue(phone.texts().contains("able"));
    }

    @Test
    public void chineseEnglishTakesTheWordFromANumberKey() {
        phone.press(Canvas.DOWN, 1);
        phone.press(Canvas.FIRE, 1);
        assertSame(canvas.ceScreen, canvas.getCurrentScreen());
        // On the 汉英 screen a number key opens the input page.
        phone.key(Canvas.KEY_NUM1);
        enter("学生");
        assertEquals("学生", word(canvas.ceScreen));
        assertEquals(1, canvas.ceScreen.dict.fileNo);
        // UP from "学生" gives "大", so "大" comes just before it in the 汉英 order.
        phone.press(Canvas.UP, 1);
        assertEquals("大", word(canvas.ceScreen));
        phone.press(Canvas.FIRE, 1);
        // Strings match exactly, including the leading space.
        assertTrue(phone.texts().containsAll(List.of("大", "big", "large", " great")));

        phone.command(canvas.backCommand);
        phone.key(Canvas.KEY_NUM1);
        // Cancelling the input page leaves the dictionary's position unchanged.
        phone.command(canvas.cancelCommand);
        assertSame(canvas, phone.current());
        assertEquals("大", word(canvas.ceScreen));
    }

    @Test
    public void helpScrollsAndAboutShowsTheVersion() {
        // DOWN 2 selects 帮助.
        phone.press(Canvas.DOWN, 2);
        phone.press(Canvas.FIRE, 1);
        assertSame(canvas.helpScreen, canvas.getCurrentScreen());
        assertTrue(phone.texts().contains(HelpScreen.helpLines[0]));
        phone.press(Canvas.DOWN, 1);
        assertFalse(phone.texts().contains(HelpScreen.helpLines[0]));
        phone.press(Canvas.UP, 1);
        assertTrue(phone.texts().contains(HelpScreen.helpLines[0]));
        phone.command(canvas.backCommand);

        phone.command(canvas.aboutCommand);
        assertTrue(phone.texts().containsAll(List.of(AboutScreen.aboutLines)));
    }

    static String words(RecordListView list) {
        StringBuilder words = new StringBuilder();
        for (Object entry : list.items)
            words.append(((HistoryEntry) entry).word).append(' ');
        return words.toString();
    }

    @Test
    public void theHistoryReopensEntriesInTheirOwnDictionary() {
        phone.press(Canvas.DOWN, 1);
        phone.press(Canvas.FIRE, 1);
        // This time KEY_NUM2 opens the input page. The 返回 presses that follow climb from the entry
        // page back to the main menu, and UP selects 英汉.
        phone.key(Canvas.KEY_NUM2);
        enter("猫");
        phone.press(Canvas.FIRE, 1);
        phone.command(canvas.backCommand);
        phone.command(canvas.backCommand);
        phone.press(Canvas.UP, 1);
        phone.press(Canvas.FIRE, 1);
        phone.command(canvas.searchCommand);
        enter("begin");
        phone.press(Canvas.FIRE, 1);
        phone.command(canvas.historyCommand);
        RecordListView history = canvas.historyList;
        assertSame(history, canvas.getCurrentScreen());
        // The history runs from oldest to newest, so its last two words are 猫 and begin.
        int n = history.items.size();
        assertTrue(words(history).endsWith("猫 begin "));
        assertTrue(phone.texts().containsAll(List.of("猫", "begin")));

        // The history list starts on its first row, so DOWN n-2 selects row n-2, which holds 猫.
        phone.press(Canvas.DOWN, n - 2);
        phone.press(Canvas.FIRE, 1);
        assertSame(canvas.dictionaryView, canvas.getCurrentScreen());
        // Reopening uses the entry's own mode, 1 for 汉英, and adds 猫 to the history again.
        assertEquals(1, canvas.dictionaryView.displayMode);
        assertTrue(phone.texts().containsAll(List.of("猫", "cat")));
        assertEquals("猫", canvas.ceScreen.dict.current().getWord());
        assertTrue(words(history).endsWith("猫 begin 猫 "));

        // past 20 entries the oldest goes
        phone.command(canvas.backCommand);
        // The two 返回 presses climb from the reopened entry through the history to the begin entry
        // page.
        phone.command(canvas.backCommand);
        Object oldest = history.items.firstElement();
        // Each round goes back to ecScreen and reopens begin, adding one entry. From size s it
        // runs 21 − s times, reaching 21 without the cap. For example, s = 5 runs 16 times.
        for (int i = history.items.size(); i <= 20; i++) {
            phone.command(canvas.backCommand);
            phone.press(Canvas.FIRE, 1);
        }
        assertEquals(20, history.items.size());
        assertFalse(history.items.contains(oldest));
        // A newly built HistoryList loads the same words, so every addition has been stored.
        assertEquals(words(history), words(new HistoryList("历史", canvas)));
    }

    @Test
    public void bookmarksKeepAnEntryOnceReopenItAndDeleteIt() {
        phone.press(Canvas.FIRE, 1);
        phone.command(canvas.searchCommand);
        enter("apple");
        phone.press(Canvas.FIRE, 1);
        phone.command(canvas.addMarkCommand);
        // Adding apple twice still leaves it bookmarked once.
        phone.command(canvas.addMarkCommand);
        phone.command(canvas.backCommand);
        // DOWN 3 from "apple" reaches "begin".
        phone.press(Canvas.DOWN, 3);
        phone.press(Canvas.FIRE, 1);
        phone.command(canvas.addMarkCommand);
        phone.command(canvas.bookmarkCommand);
        assertSame(canvas.bookmarks, canvas.getCurrentScreen());
        assertEquals("apple begin ", words(canvas.bookmarks));
        assertTrue(phone.commands().contains("删除"));
        // A newly built HistoryScreen loads the same bookmarks, so each one has been stored.
        assertEquals(words(canvas.bookmarks), words(new HistoryScreen("书签", canvas)));

        phone.press(Canvas.FIRE, 1);
        assertEquals("apple", canvas.dictionaryView.word);
        assertEquals(12, canvas.dictionaryView.soundId);
        phone.command(canvas.backCommand);
        // 删除 removes the selected row, the first one here, and a fresh load confirms the removal
        // was stored.
        phone.command(canvas.deleteCommand);
        assertEquals("begin ", words(canvas.bookmarks));
        assertEquals("begin ", words(new HistoryScreen("书签", canvas)));
    }

    @Test
    public void anEntryWithARecordingPlaysItToTheEnd() {
        phone.press(Canvas.FIRE, 1);
        phone.command(canvas.searchCommand);
        enter("big");
        // The first FIRE opens "big", and the second starts its recording.
        phone.press(Canvas.FIRE, 2);
        assertTrue(canvas.dictionaryView.soundPlaying);
        Phone.await(() -> !canvas.dictionaryView.soundPlaying);
        phone.command(canvas.backCommand);
        // DOWN 2 from "big" reaches "cold", which has soundId -1, so FIRE does not start playback.
        phone.press(Canvas.DOWN, 2);
        phone.press(Canvas.FIRE, 2);
        assertEquals(-1, canvas.dictionaryView.soundId);
        assertFalse(canvas.dictionaryView.soundPlaying);
    }
}
