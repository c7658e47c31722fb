/*
 * Checks the dictionary's main menu: it draws every menu item and offers 退出, 关于 and 帮助. Each of
 * its first four items opens its own screen with 返回, which comes back to the menu, and the last
 * item quits the MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest {
    @Test
    public void theMainMenuOpensEachOfItsItemsAndQuits() {
        Phone phone = Phone.start("main.Dict", DictCanvas.class);
        DictCanvas canvas = (DictCanvas) phone.current();
        assertSame(canvas.mainMenu, canvas.getCurrentScreen());
        assertTrue(phone.texts().containsAll(java.util.Arrays.asList(MainMenuScreen.menuItems)));
        assertEquals(java.util.Arrays.asList("退出", "关于", "帮助"), phone.commands());

        // The order matches the cases 0 to 3 in DictCanvas.onSelect.
        ViewContainer[] opened = {canvas.ecScreen, canvas.ceScreen, canvas.helpScreen, canvas.aboutScreen};
        for (int i = 0; i < opened.length; i++) {
            phone.press(Canvas.FIRE, 1);
            assertSame(opened[i], canvas.getCurrentScreen());
            assertTrue(phone.commands().contains("返回"));
            phone.command(canvas.backCommand);
            assertSame(canvas.mainMenu, canvas.getCurrentScreen());
            // Moves the selection to the next item for the next round.
            phone.press(Canvas.DOWN, 1);
        }
        // The DOWN and UP pair must leave the last item selected, so that FIRE reaches onSelect(4)
        // and midlet.quit().
        phone.press(Canvas.DOWN, 1);
        phone.press(Canvas.UP, 1);
        phone.press(Canvas.FIRE, 1);
        // The MIDlet has up to 15 seconds to leave the phone.
        Phone.await(phone::quit);
    }
}
