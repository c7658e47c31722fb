/*
 * Checks the business English MIDlet's first screen: the 情景对话 mode, the 退出, 关于 and 帮助 commands in
 * that order, and arrow keys switching between its two modes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest {
    @Test
    public void startsOnTheMainMenuAndTheArrowsSwitchItsMode() {
        Phone phone = Phone.start("main.MEBusinessEN", MainCanvas.class);
        MainCanvas canvas = (MainCanvas) phone.current();
        assertTrue(canvas.currentView() instanceof ModeSelectView);
        assertTrue(phone.texts().contains("情景对话"));
        assertEquals(java.util.Arrays.asList("退出", "关于", "帮助"), phone.commands());

        phone.press(Canvas.DOWN, 1);
        assertTrue(phone.texts().contains("学口语"));
        phone.press(Canvas.UP, 1);
        assertTrue(phone.texts().contains("情景对话"));
        // UP from the first mode wraps to 学口语, just as DOWN reaches it.
        phone.press(Canvas.UP, 1);
        assertTrue(phone.texts().contains("学口语"));
    }
}
