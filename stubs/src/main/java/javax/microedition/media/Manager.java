/*
 * Stand-in for the handset's audio. MicroEmulator's Manager has no player for
 * audio/amr, the recordings' format; this class comes before MicroEmulator on
 * the test and start class paths and takes the place of its Manager.
 */
package javax.microedition.media;

import java.io.IOException;
import java.io.InputStream;

public final class Manager {
    public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
        if (!"audio/amr".equals(type))
            throw new MediaException("no player for " + type);
        return new AmrPlayer(stream);
    }
}
