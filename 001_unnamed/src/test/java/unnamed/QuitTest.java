/*
 * Opens four levels deep, then returns one level at a time, checking that each return closes only
 * the innermost level. A return at the top leaves the MIDlet running, and only the raw key code
 * -11 makes it quit.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class QuitTest {
    @Test
    public void returnGoesOneLevelBackAndQuitsAtTheTop() {
        Phone phone = Phone.start("main.MEBusinessEN", MainCanvas.class);
        MainCanvas canvas = (MainCanvas) phone.current();
        // FIRE four times: mode, scene, first sub-scene, first line.
        phone.press(Canvas.FIRE, 4);
        ModeSelectView top = (ModeSelectView) canvas.currentView();
        MenuScreen scenes = (MenuScreen) top.getCurrent();
        Screen lines = scenes.getCurrent();
        assertTrue(lines.getCurrent() instanceof SentencePanel);
        assertTrue(phone.commands().contains("退出"));

        phone.command(canvas.returnCommand);
        // The parent stays open but its current drops to -1.
        assertTrue(scenes.getCurrent() == lines && lines.current == -1);
        phone.command(canvas.returnCommand);
        assertTrue(scenes.getCurrent() instanceof SubMenu);
        phone.command(canvas.returnCommand);
        assertTrue(top.getCurrent() == scenes && scenes.current == -1);
        phone.command(canvas.returnCommand);
        assertTrue(top.current == -1);
        // Returning at the top keeps the MIDlet running.
        assertFalse(phone.quit());
        phone.key(-11);
        Phone.await(phone::quit);
    }
}
