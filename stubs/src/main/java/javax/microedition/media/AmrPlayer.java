/*
 * Stand-in for the handset's audio: a player of AMR recordings that reads the
 * stream, takes the duration from its frames and plays silence that long,
 * moving through the Player states and telling its listeners as it goes.
 */
package javax.microedition.media;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

final class AmrPlayer implements Player, Runnable {
    /** Bytes that follow a frame's header byte, by the frame type in that byte (AMR narrowband). */
    private static final int[] FRAME_SIZES = {12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0};
    /** Each frame lasts 20 ms. */
    private static final long FRAME_MICROS = 20000;

    private final long duration;
    private final Vector listeners = new Vector();
    private int state = UNREALIZED;
    private long mediaTime;
    private long startedAt;
    private Thread clock;

    AmrPlayer(InputStream stream) throws IOException, MediaException {
        if (stream == null)
            throw new MediaException("no recording");
        DataInputStream in = new DataInputStream(stream);
        byte[] magic = new byte[6];
        try {
            in.readFully(magic);
        } catch (EOFException e) {
            throw new MediaException("not AMR");
        }
        if (!"#!AMR\n".equals(new String(magic, "ISO-8859-1")))
            throw new MediaException("not AMR");
        long frames = 0;
        for (int header; (header = in.read()) >= 0; frames++)
            in.skipBytes(FRAME_SIZES[(header >> 3) & 0x0F]);
        duration = frames * FRAME_MICROS;
    }

    public synchronized void realize() {
        checkOpen();
        if (state == UNREALIZED)
            state = REALIZED;
    }

    public synchronized void prefetch() {
        realize();
        if (state == REALIZED)
            state = PREFETCHED;
    }

    public void start() {
        synchronized (this) {
            prefetch();
            if (state == STARTED)
                return;
            state = STARTED;
            startedAt = System.currentTimeMillis() - mediaTime / 1000;
            clock = new Thread(this);
            clock.start();
        }
        tell(PlayerListener.STARTED, new Long(mediaTime));
    }

    /** The clock: the end of the media comes when the duration has passed. */
    public void run() {
        synchronized (this) {
            while (clock == Thread.currentThread() && getMediaTime() < duration) {
                try {
                    wait(Math.max(1, (duration - getMediaTime()) / 1000));
                } catch (InterruptedException e) {
                    return;
                }
            }
            if (clock != Thread.currentThread())
                return;
            clock = null;
            state = PREFETCHED;
            mediaTime = 0;
        }
        tell(PlayerListener.END_OF_MEDIA, new Long(duration));
    }

    public void stop() {
        synchronized (this) {
            checkOpen();
            if (state != STARTED)
                return;
            mediaTime = getMediaTime();
            state = PREFETCHED;
            clock = null;
            notifyAll();
        }
        tell(PlayerListener.STOPPED, new Long(mediaTime));
    }

    /**
     * This does nothing in this stub, so a prefetched player stays PREFETCHED; a real Player's
     * deallocate moves it back to REALIZED.
     */
    public void deallocate() {
    }

    public void close() {
        synchronized (this) {
            if (state == CLOSED)
                return;
            state = CLOSED;
            clock = null;
            notifyAll();
        }
        tell(PlayerListener.CLOSED, null);
    }

    public long setMediaTime(long now) throws MediaException {
        throw new MediaException("no seeking");
    }

    public synchronized long getMediaTime() {
        if (state != STARTED)
            return mediaTime;
        return Math.min(duration, (System.currentTimeMillis() - startedAt) * 1000);
    }

    public synchronized int getState() {
        return state;
    }

    public long getDuration() {
        return duration;
    }

    public String getContentType() {
        return "audio/amr";
    }

    /**
     * The count is ignored in this stub, so playback always runs once; a real Player repeats it
     * count times, loops without end for -1 and rejects 0 with IllegalArgumentException.
     */
    public void setLoopCount(int count) {
    }

    public void addPlayerListener(PlayerListener listener) {
        if (listener != null && !listeners.contains(listener))
            listeners.addElement(listener);
    }

    public void removePlayerListener(PlayerListener listener) {
        listeners.removeElement(listener);
    }

    public Control[] getControls() {
        return new Control[0];
    }

    public Control getControl(String type) {
        return null;
    }

    private void checkOpen() {
        if (state == CLOSED)
            throw new IllegalStateException("closed");
    }

    private void tell(String event, Object data) {
        Object[] all = new Object[listeners.size()];
        listeners.copyInto(all);
        for (int i = 0; i < all.length; i++)
            ((PlayerListener) all[i]).playerUpdate(this, event, data);
    }
}
