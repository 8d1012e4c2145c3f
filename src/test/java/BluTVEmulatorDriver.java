import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.CountDownLatch;
import javax.swing.JButton;

/**
 * Child JVM of the emulator tests: starts the program's main, then, for each line "CELL CLICKS"
 * on its input, clicks that emulator button with the mouse once it is enabled ("CELL CLICKS now":
 * at once) and prints the last edited value; the line "close" closes the window.
 */
public class BluTVEmulatorDriver {

    public static void main(String[] args) throws Exception {
        // main must have set this field before it returns, since it is read at once.
        BluTVRemoteDevicesManager.main(args);
        BluTVRemoteControlEmulator emulator = BluTVRemoteDevicesManager.bRemoteDeviceEmulator;
        Robot robot = new Robot();
        BufferedReader commands = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = commands.readLine()) != null; ) {
            String[] words = line.split(" ");
            if (words[0].equals("close")) {
                // Posts the same closing event a user's close would, so the emulator's own close
                // handling runs.
                emulator.dispatchEvent(new WindowEvent(emulator, WindowEvent.WINDOW_CLOSING));
                continue;
            }
            JButton button = emulator.bSetOfButtons[Integer.parseInt(words[0])];
            while (words.length == 2 && !button.isEnabled()) Thread.sleep(20);
            // With a third word the wait above is skipped, so a disabled key is clicked too.
            Point place = button.getLocationOnScreen();
            robot.mouseMove(place.x + button.getWidth() / 2, place.y + button.getHeight() / 2);
            // added after the emulator's listener, so it hears each click once the emulator has
            CountDownLatch clicked = new CountDownLatch(Integer.parseInt(words[1]));
            MouseAdapter counter = new MouseAdapter() {
                public void mouseClicked(MouseEvent event) { clicked.countDown(); }
            };
            button.addMouseListener(counter);
            for (int click = 0; click < Integer.parseInt(words[1]); click++) {
                robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
                robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            }
            // Blocks until every click has been heard, so the value printed below follows all of
            // them.
            clicked.await();
            button.removeMouseListener(counter);
            // Printed after every command, so tests can wait for this line even when nothing was
            // edited.
            System.out.println("edited: " + emulator.getLastEditedValue());
        }
    }
}
