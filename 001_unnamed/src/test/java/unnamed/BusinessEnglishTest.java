/*
 * Drives the business English MIDlet through the Phone harness the way a user would, pressing keys
 * and choosing commands and then checking which screen is innermost and what text it paints. The
 * phone starts once for the whole class, so every test shares one running MIDlet, and home() first
 * walks it back to a known state. shown() follows each screen's getCurrent chain down to the
 * deepest open screen. painted() joins all drawn strings so that a check can match text spread
 * over several drawString calls. The tests cover scene lines, sub-scenes, the spoken-phrase lists
 * with wrapping and paging, help, about, and sound playback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class BusinessEnglishTest {
    /**
     * Static and set once in start(), so any screen a test leaves open is still open when the next
     * test begins.
     */
    static Phone phone;
    static MainCanvas canvas;

    @BeforeClass
    public static void start() {
        phone = Phone.start("main.MEBusinessEN", MainCanvas.class);
        canvas = (MainCanvas) phone.current();
    }

    /** Each test begins on the main menu, 情景对话 chosen: 返回 until it is there. */
    @Before
    public void home() throws ReflectiveOperationException {
        // A current of -1 marks a view with no sub-screen open, so the loop returns until the top
        // ModeSelectView is on show with nothing opened beneath it.
        while (!(canvas.currentView() instanceof ModeSelectView && canvas.currentView().current == -1))
            phone.command(canvas.returnCommand);
        // selectedIndex is private and is read by reflection. StartTest shows the menu has two
        // modes and UP moves between them, so one UP from index 1 lands on 0.
        java.lang.reflect.Field selected = ModeSelectView.class.getDeclaredField("selectedIndex");
        selected.setAccessible(true);
        if (selected.getInt(canvas.currentView()) != 0)
            phone.press(Canvas.UP, 1);
    }

    /** The innermost screen shown. */
    static Screen shown() {
        // Each level returns its open child from getCurrent, and null at the leaf.
        Screen s = canvas.currentView();
        while (s.getCurrent() != null)
            s = s.getCurrent();
        return s;
    }

    static String painted() {
        return String.join("", phone.texts());
    }

    @Test
    public void aSceneLineOpensItsEnglishSentence() {
        // FIRE opens the 情景对话 scene menu, and DOWN 2 then FIRE opens its third scene's line list.
        phone.press(Canvas.FIRE, 1);
        assertTrue(shown() instanceof MenuScreen);
        phone.press(Canvas.DOWN, 2);
        phone.press(Canvas.FIRE, 1);
        TextScreen list = (TextScreen) shown();
        assertTrue(painted().contains("大家还有其他问题吗？"));

        // the long second line wraps over the rows the two short lines leave (how many, the font tells); each row chooses it
        for (int row = 1; row <= list.entries.size() - 2; row++) {
            phone.press(Canvas.DOWN, 1);
            phone.press(Canvas.FIRE, 1);
            SentencePanel panel = (SentencePanel) shown();
            assertEquals("15", panel.sentenceId);
            assertEquals("商务会议", panel.title);
            assertTrue(painted().contains("The main topics of today's meeting are the marketing plan for the new product and next year's sales target."));
            // Return closes only the panel. The list keeps its selected row, so the next DOWN
            // moves on from the row just checked.
            phone.command(canvas.returnCommand);
            assertTrue(shown() instanceof TextScreen);
        }
    }

    @Test
    public void aSubSceneLineOpensItsEnglishSentence() {
        phone.press(Canvas.FIRE, 1);
        // The second FIRE opens the first scene, whose entry is a SubMenu rather than a line list.
        phone.press(Canvas.FIRE, 1);
        assertTrue(shown() instanceof SubMenu);
        assertTrue(painted().contains("迎接来访介绍同事参观公司安排日程送别客户"));
        phone.press(Canvas.DOWN, 1);
        phone.press(Canvas.FIRE, 1);
        assertEquals("介绍同事", shown().title);
        phone.press(Canvas.DOWN, 1);
        phone.press(Canvas.FIRE, 1);
        assertEquals("4", ((SentencePanel) shown()).sentenceId);
        // The title is drawn just before the sentence, so the joined text shows them run together.
        assertTrue(painted().contains("介绍同事Nice to meet you."));

        // category 3 takes its own branch
        phone.command(canvas.returnCommand);
        phone.command(canvas.returnCommand);
        phone.command(canvas.returnCommand);
        // Three returns climb from the panel through the sub-scene list and SubMenu back to the
        // scene menu, and DOWN 3 then selects the fourth scene.
        phone.press(Canvas.DOWN, 3);
        phone.press(Canvas.FIRE, 1);
        phone.press(Canvas.UP, 1);
        phone.press(Canvas.FIRE, 1);
        assertEquals("乘出租车", shown().title);
        phone.press(Canvas.FIRE, 1);
        assertEquals("25", ((SentencePanel) shown()).sentenceId);
        assertTrue(painted().contains("Please take me to this address."));
    }

    @Test
    public void theChosenPhraseOpensAndTheListWrapsAndPages() {
        // DOWN selects 学口语, FIRE opens the SpokenMenu, and DOWN 1 then FIRE opens its second
        // category, 日常生活.
        phone.press(Canvas.DOWN, 1);
        phone.press(Canvas.FIRE, 1);
        assertTrue(shown() instanceof SpokenMenu);
        phone.press(Canvas.DOWN, 1);
        phone.press(Canvas.FIRE, 1);
        ChoiceScreen list = (ChoiceScreen) shown();
        assertEquals("日常生活", list.title);
        phone.press(Canvas.DOWN, 2);
        phone.press(Canvas.FIRE, 1);
        assertEquals("349", ((SentencePanel) shown()).sentenceId);
        assertTrue(painted().contains("It took years of practice to speak English fluently."));
        phone.command(canvas.returnCommand);

        phone.command(canvas.returnCommand);
        phone.press(Canvas.FIRE, 1);
        list = (ChoiceScreen) shown();
        // UP from the list's first row wraps to its last row, whose entry is the last one in
        // englishDialogues.
        phone.press(Canvas.UP, 1);
        phone.press(Canvas.FIRE, 1);
        // The id lies between the first and last '#'. For an entry "A#12#B", substring(2, 4) gives
        // "12".
        String last = PhraseBook.englishDialogues[PhraseBook.englishDialogues.length - 1];
        assertEquals(last.substring(last.indexOf('#') + 1, last.lastIndexOf('#')), ((SentencePanel) shown()).sentenceId);
        phone.command(canvas.returnCommand);

        // From the last row, DOWN wraps to the first row, which shows chineseDialogues[0].
        phone.press(Canvas.DOWN, 1);
        assertTrue(painted().contains(PhraseBook.chineseDialogues[0]));
        phone.press(Canvas.RIGHT, 1);
        // lineIndices maps a list row to its dialogue index. RIGHT pages forward, so the selected
        // row now points past index 0.
        assertTrue(((Integer) list.lineIndices.elementAt(list.selected)).intValue() > 0);
        assertFalse(painted().contains(PhraseBook.chineseDialogues[0]));
        // KEY_NUM4 is sent as a raw key code, not as a game action, and it pages back to index 0.
        phone.key(Canvas.KEY_NUM4);
        assertEquals(0, ((Integer) list.lineIndices.elementAt(list.selected)).intValue());
        assertTrue(painted().contains(PhraseBook.chineseDialogues[0]));
    }

    @Test
    public void helpScrollsAndReturnsWhereItWasCalled() {
        phone.press(Canvas.FIRE, 1);
        phone.command(canvas.helpCommand);
        assertTrue(canvas.currentView() instanceof HelpScreen);
        // texts() keeps each drawn string separately, and List.contains matches whole strings, so
        // these checks name exact drawn pieces.
        assertTrue(phone.texts().contains("在进入主界面后利"));
        phone.press(Canvas.DOWN, 1);
        assertFalse(phone.texts().contains("在进入主界面后利"));
        assertTrue(phone.texts().contains("，之后用【确定】"));
        phone.press(Canvas.UP, 1);
        assertTrue(phone.texts().contains("在进入主界面后利"));
        // RIGHT and LEFT move by a page, while DOWN and UP move by a row.
        phone.press(Canvas.RIGHT, 1);
        assertTrue(phone.texts().contains("图标。需要听原始"));
        phone.press(Canvas.LEFT, 1);
        assertTrue(phone.texts().contains("在进入主界面后利"));
        // Help replaces the current view, and return restores the view it was called from, with
        // the scene menu still open inside it.
        phone.command(canvas.returnCommand);
        assertTrue(shown() instanceof MenuScreen);
    }

    @Test
    public void aboutShowsNameAndVersion() {
        phone.command(canvas.aboutCommand);
        // Each AppInfo string has to be drawn as its own piece.
        assertTrue(phone.texts().containsAll(java.util.Arrays.asList(AppInfo.texts)));
        phone.command(canvas.returnCommand);
        assertTrue(canvas.currentView() instanceof ModeSelectView);
    }

    @Test
    public void aSentencePlaysItsRecordingToTheEndAndAgain() throws IllegalAccessException {
        // Every public field of PhraseBook and ItemData is read with get(null) and cast to
        // String[], so each must be a static String[]. Any entry holding a '#' must have a
        // matching /sound/sentence/<id>.amr resource.
        for (Class<?> data : new Class<?>[] {PhraseBook.class, ItemData.class})
            for (java.lang.reflect.Field f : data.getFields())
                for (String s : (String[]) f.get(null))
                    if (s.indexOf('#') >= 0)
                        assertTrue(s, getClass().getResource("/sound/sentence/" + s.split("#")[1] + ".amr") != null);

        phone.press(Canvas.DOWN, 1);
        // The three FIREs open the 学口语 mode, its first category and then that category's first
        // phrase.
        phone.press(Canvas.FIRE, 3);
        SentencePanel panel = (SentencePanel) shown();
        // Two rounds show that a recording can play again once it has finished. Each await allows
        // up to 15 seconds.
        for (int i = 0; i < 2; i++) {
            phone.press(Canvas.FIRE, 1);
            assertTrue(panel.playing);
            Phone.await(() -> !panel.playing);
        }
    }
}
