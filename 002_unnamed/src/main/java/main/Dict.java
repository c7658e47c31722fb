/*
 * Starts the app by building its one DictCanvas, handing it itself for display access and
 * quitting; pause and destroy do nothing.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.DictCanvas;

public class Dict extends MIDlet
{
    private DictCanvas canvas;

    public final void startApp() throws MIDletStateChangeException
    {
        // A start after a pause keeps the existing canvas instead of building a second one.
        if (canvas == null)
            canvas = new DictCanvas(this);
    }

    public final void pauseApp()
    {
    }

    public final void destroyApp(boolean unconditional)
        throws MIDletStateChangeException
    {
    }

    public final void quit()
    {
        notifyDestroyed();
    }

    public final Display getDisplay()
    {
        return Display.getDisplay(this);
    }
}
