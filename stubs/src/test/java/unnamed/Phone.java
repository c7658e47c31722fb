package unnamed;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

/** Test harness: starts a MIDlet in MicroEmulator's headless phone and works it as a user would. */
public final class Phone {
    private final MIDlet midlet;
    private final Display display;
    private final DisplayAccess access;

    private Phone(MIDlet midlet) {
        this.midlet = midlet;
        display = Display.getDisplay(midlet);
        access = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    /** Starts the MIDlet as the phone does, on the 240x320 handset of stubs/, and waits for its first canvas of the given class. */
    public static Phone start(String midletClass, Class<?> firstScreen) {
        Headless.main(new String[] {"--usesystemclassloader", "--device", "phone/device.xml", midletClass});
        await(() -> MIDletBridge.getCurrentMIDlet() != null
                && MIDletBridge.getCurrentMIDlet().getClass().getName().equals(midletClass));
        Phone phone = new Phone(MIDletBridge.getCurrentMIDlet());
        await(() -> firstScreen.isInstance(phone.current()));
        return phone;
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public MIDlet midlet() {
        return midlet;
    }

    /** Whether the MIDlet has quit and the phone went back to its launcher. */
    public boolean quit() {
        return MIDletBridge.getCurrentMIDlet() != midlet;
    }

    /** The display and its access are kept from the start: the phone forgets them once the MIDlet quits. */
    public Displayable current() {
        return display.getCurrent();
    }

    /** Waits until the phone's event queue has handled everything sent so far, or the MIDlet has quit. */
    public void sync() {
        CountDownLatch done = new CountDownLatch(1);
        display.callSerially(done::countDown);
        await(() -> done.getCount() == 0 || quit());
    }

    /** Presses and releases a key by its key code (Canvas.KEY_NUM0..9). */
    public void key(int keyCode) {
        access.keyPressed(keyCode);
        access.keyReleased(keyCode);
        sync();
    }

    /** Presses the key of a game action (Canvas.UP, DOWN, LEFT, RIGHT, FIRE) on the current canvas. */
    public void press(int gameAction, int times) {
        for (int i = 0; i < times; i++)
            key(((Canvas) current()).getKeyCode(gameAction));
    }

    /** Chooses one of the current screen's commands, as the soft keys do. */
    public void command(Command command) {
        Displayable shown = current();
        display.callSerially(() -> access.commandAction(command, shown));
        sync();
    }

    /** The labels of the commands the current screen offers. */
    @SuppressWarnings("unchecked")
    public List<String> commands() {
        List<String> labels = new ArrayList<>();
        try {
            java.lang.reflect.Method m = Displayable.class.getDeclaredMethod("getCommands");
            m.setAccessible(true);
            for (Object c : (java.util.Vector<Object>) m.invoke(current()))
                labels.add(((Command) c).getLabel());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return labels;
    }

    /** Paints the current canvas and returns the strings it draws, in order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        J2SEMutableImage image = new J2SEMutableImage(240, 320);
        J2SEDisplayGraphics g = new J2SEDisplayGraphics(((BufferedImage) image.getImage()).createGraphics(), image) {
            public void drawString(String s, int x, int y, int anchor) {
                texts.add(s);
                super.drawString(s, x, y, anchor);
            }
        };
        Canvas canvas = (Canvas) current();
        display.callSerially(() -> {
            try {
                canvas.getClass().getMethod("paint", javax.microedition.lcdui.Graphics.class).invoke(canvas, g);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        sync();
        return texts;
    }
}
