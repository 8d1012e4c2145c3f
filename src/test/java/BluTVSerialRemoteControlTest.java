/*
 * Starts main with the serial remote on COM3, whose device file holds six-character key names.
 * Each name must reach the connected application as the matching BLUTV_BUTTON_* line. The tests
 * also cover the end of a session, replacing an application, and a missing port.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import org.junit.After;
import org.junit.Test;

/** The serial remote, started by main on a device file that the test writes. */
public class BluTVSerialRemoteControlTest implements BluTVRemoteDeviceData {

    BluTVTestProcess program;

    @After
    public void stop() throws Exception {
        program.close();
    }

    File device(String keys) throws Exception {
        File device = File.createTempFile("blutv-com3", ".bin");
        device.deleteOnExit();
        Files.writeString(device.toPath(), keys);
        return device;
    }

    @Test(timeout = 60000)
    public void keysReachTheApplicationInOrderExitEndsTheSessionAndOnOffTheProcess() throws Exception {
        program = new BluTVTestProcess("BluTVRemoteDevicesManager", "-DBLUTV_REMOTE_DEVICE_TYPE=SERIAL",
                "-Djavax.comm.port.COM3=" + device("UP____DOWN__EXIT__ONOFF_"));
        BufferedReader first = program.connect();
        assertEquals(BLUTV_BUTTON_UP, first.readLine());
        assertEquals(BLUTV_BUTTON_DOWN, first.readLine());
        assertEquals(BLUTV_BUTTON_EXIT, first.readLine());
        // null means that the manager closed the first socket after EXIT, so the ONOFF that
        // follows goes to the next application that connects.
        assertNull(first.readLine());
        assertEquals(BLUTV_BUTTON_ONOFF, program.connect().readLine());
        assertEquals(1, program.exitStatus());
    }

    @Test(timeout = 60000)
    public void anApplicationThatLeavesIsReplacedOnceAKeyCannotReachIt() throws Exception {
        File device = device("UP____");
        program = new BluTVTestProcess("BluTVRemoteDevicesManager", "-DBLUTV_REMOTE_DEVICE_TYPE=SERIAL",
                "-Djavax.comm.port.COM3=" + device);
        assertEquals(BLUTV_BUTTON_UP, program.connect().readLine());
        // Only the test's end of the socket closes here, and the manager finds out only when it
        // writes a key.
        program.applications.get(0).close();
        // the first key after it leaves is still written; its reset makes the next one fail
        Files.writeString(device.toPath(), "DOWN__", StandardOpenOption.APPEND);
        // The pause lets DOWN__ be written and the reset come back before LEFT__ is appended.
        Thread.sleep(500);
        Files.writeString(device.toPath(), "LEFT__", StandardOpenOption.APPEND);
        program.waitForLine("Waiting for New Remote Application...");
        BufferedReader second = program.connect();
        // RIGHT_ is appended only once the second application is connected, and it must be the
        // first line that this application reads.
        Files.writeString(device.toPath(), "RIGHT_", StandardOpenOption.APPEND);
        assertEquals(BLUTV_BUTTON_RIGHT, second.readLine());
    }

    @Test(timeout = 60000)
    public void missingCom3EndsWithStatus1() throws Exception {
        // Only COM1 is defined, so no port named COM3 can be found.
        program = new BluTVTestProcess("BluTVRemoteDevicesManager", "-DBLUTV_REMOTE_DEVICE_TYPE=SERIAL",
                "-Djavax.comm.port.COM1=" + device("UP____"));
        program.waitForLine("could not find serial port COM3");
        assertEquals(1, program.exitStatus());
    }
}
