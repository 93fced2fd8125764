package copier;

import android.nfc.tech.IsoDep;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/**
 * Stand-in for the copier's NFC side, used by the tests: every IsoDep the app opens on a touch
 * talks to the one Copier. connect, close and isConnected are Robolectric's; transceive hands the
 * APDU to the copier and, as on a phone, needs a connected link. Registered for all tests in
 * src/test/resources/robolectric.properties.
 */
@Implements(IsoDep.class)
public class CopierIsoDep extends ShadowIsoDep {
    @Implementation
    @Override
    protected byte[] transceive(byte[] data) throws IOException {
        if (!isConnected()) {
            throw new IOException("Not connected");
        }
        return Copier.transceive(data);
    }
}
