/*
 * Shows a splash canvas as soon as the MIDlet is built. On the first startApp it sleeps until
 * about three seconds have passed since construction, then hands control to MainCanvas.open.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.MainCanvas;
import unnamed.SplashCanvas;

public class MEBusinessEN extends MIDlet
{
    private SplashCanvas splash;
    /**
     * Static, so a later startApp (for example after a pause) skips the wait and does not open the
     * main canvas a second time.
     */
    private static boolean started = false;
    private long startTime = System.currentTimeMillis();

    public MEBusinessEN()
    {
        splash = new SplashCanvas("/res/splash.png");
        Display.getDisplay(this).setCurrent(splash);
    }

    public final void startApp() throws MIDletStateChangeException
    {
    	if (!started) {
	    	long timeItTakesToInitialize = 3000L;
	    	long timeUsed = System.currentTimeMillis() - startTime;
	    	// For example, if 1200 ms passed since construction, it sleeps 1800 ms; if 3000 ms or
	    	// more passed, it does not sleep.
	    	long waitTime = timeItTakesToInitialize-timeUsed;
	    	started = true;
	    	if (waitTime > 0) {
	    		try {
	    			Thread.sleep(waitTime);
	    		} catch (InterruptedException ex) {
	    			System.out.println(ex.getMessage());
	    		}
	    	}
    	    MainCanvas.open(this);
    	}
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
