/*
 * Checks that BluTVEventSemaphore holds one command at a time: a second setCommand blocks until
 * getCommand takes the first.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BluTVEventSemaphoreTest {

    @Test(timeout = 10000)
    public void secondCommandWaitsUntilTheFirstIsTaken() throws Exception {
        BluTVEventSemaphore semaphore = new BluTVEventSemaphore();
        semaphore.setCommand("first");
        Thread second = new Thread(() -> semaphore.setCommand("second"));
        second.start();
        // After half a second the second thread still runs, which shows that it is blocked in
        // setCommand.
        second.join(500);
        assertTrue(second.isAlive());
        assertEquals("first", semaphore.getCommand());
        second.join();
        assertEquals("second", semaphore.getCommand());
    }
}
