/*
 * Runs main in a child JVM for each unsupported device type and expects the message and exit
 * status 1.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The device type that main reads from BLUTV_REMOTE_DEVICE_TYPE. */
public class BluTVRemoteDevicesManagerTest {

    @Test(timeout = 60000)
    public void usbAndBluetoothAreNotAvailable() throws Exception {
        // Each type needs its own JVM, since BLUTV_REMOTE_DEVICE_TYPE is read once into a static
        // final field.
        for (String type : new String[] {"USB", "BLUETOOTH"}) {
            BluTVTestProcess program = new BluTVTestProcess("BluTVRemoteDevicesManager", "-DBLUTV_REMOTE_DEVICE_TYPE=" + type);
            try {
                program.waitForLine("not available in this version");
                assertEquals(1, program.exitStatus());
            } finally {
                program.close();
            }
        }
    }
}
