/*
 * Drives the emulator remote through BluTVEmulatorDriver, which clicks buttons by index. Each test
 * checks the command lines that an application on port 1234 reads, the end of a session, or
 * shutdown with exit status 1.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The emulator remote, started by main with no device type set; run under a display. */
public class BluTVRemoteControlEmulatorTest implements BluTVRemoteDeviceData {

    BluTVTestProcess program;
    BufferedReader application;

    @Before
    public void start() throws Exception {
        program = new BluTVTestProcess("BluTVEmulatorDriver");
        // connect retries until the manager listens, so the first application is connected before
        // any click is sent.
        application = program.connect();
    }

    @After
    public void stop() throws Exception {
        program.close();
    }

    @Test(timeout = 60000)
    public void functionKeyReachesTheApplication() throws Exception {
        // Cell 1 is the red key, and one click gives one command line.
        program.input.println("1 1");
        assertEquals(BLUTV_BUTTON_RED, application.readLine());
    }

    @Test(timeout = 60000)
    public void keypadKeyClickedTwiceGivesItsCommandAndSecondCharacter() throws Exception {
        // Two clicks on cell 22 send the TWO command twice. The driver prints the edited value
        // only after it has heard both clicks.
        program.input.println("22 2");
        assertEquals(BLUTV_BUTTON_TWO, application.readLine());
        assertEquals(BLUTV_BUTTON_TWO, application.readLine());
        assertEquals("edited: A", program.waitForLine("edited: "));
    }

    @Test(timeout = 60000)
    public void exitEndsTheSessionAndTheNextApplicationIsServed() throws Exception {
        program.input.println("17 1");
        assertEquals(BLUTV_BUTTON_EXIT, application.readLine());
        // null means that the manager closed this application's socket after EXIT.
        assertNull(application.readLine());
        program.waitForLine("Waiting for New Remote Application...");
        // the keys are disabled between applications, so this click posts nothing
        program.input.println("22 1 now");
        // Waiting for the printed value makes sure this click was handled before the second
        // application connects.
        program.waitForLine("edited: ");
        BufferedReader second = program.connect();
        program.input.println("3 1");
        assertEquals(BLUTV_BUTTON_GREEN, second.readLine());
    }

    @Test(timeout = 60000)
    public void powerShutsDown() throws Exception {
        program.input.println("0 1");
        assertEquals(BLUTV_BUTTON_ONOFF, application.readLine());
        program.waitForLine("Shut Down on Event Manager...");
        // ONOFF ends the child JVM with status 1.
        assertEquals(1, program.exitStatus());
    }

    @Test(timeout = 60000)
    public void closingTheWindowShutsDown() throws Exception {
        // a key first, so that the manager serves the application when the window closes
        program.input.println("1 1");
        assertEquals(BLUTV_BUTTON_RED, application.readLine());
        program.input.println("close");
        // Closing the window reaches the application as the ONOFF command before the process ends.
        assertEquals(BLUTV_BUTTON_ONOFF, application.readLine());
        assertEquals(1, program.exitStatus());
    }
}
