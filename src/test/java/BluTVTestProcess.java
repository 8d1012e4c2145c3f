import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a main class in a child JVM, since the manager holds port 1234 and close() ends its JVM,
 * and connects applications to that port.
 */
class BluTVTestProcess {

    final Process process;
    final BufferedReader output;
    final PrintWriter input;
    final List<Socket> applications = new ArrayList<>();

    BluTVTestProcess(String mainClass, String... properties) throws IOException {
        // Runs the java of this JVM; the -D properties must come before the main class, or they
        // would become program arguments.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
                "-cp", "target/classes" + File.pathSeparator + "target/test-classes"));
        command.addAll(List.of(properties));
        command.add(mainClass);
        // Errors are merged into output, so waitForLine also sees what the program prints on
        // stderr.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        output = new BufferedReader(new InputStreamReader(process.getInputStream()));
        input = new PrintWriter(process.getOutputStream(), true);
    }

    /** Connects an application to port 1234 once the manager listens, and returns what it receives. */
    BufferedReader connect() throws Exception {
        for (int tries = 0; ; tries++) {
            try {
                Socket application = new Socket("localhost", 1234);
                applications.add(application);
                return new BufferedReader(new InputStreamReader(application.getInputStream()));
            } catch (IOException notYet) {
                // About ten seconds at 100 ms per try while the manager starts; fails at once if
                // the child has ended.
                if (tries == 100 || !process.isAlive()) throw notYet;
                Thread.sleep(100);
            }
        }
    }

    /** Returns the first line of the program's output that contains text. */
    String waitForLine(String text) throws IOException {
        // Lines before the match are consumed, so a later wait sees only newer output.
        for (String line; (line = output.readLine()) != null; ) {
            if (line.contains(text)) return line;
        }
        throw new IOException("the program ended without printing " + text);
    }

    int exitStatus() throws InterruptedException {
        if (!process.waitFor(20, TimeUnit.SECONDS)) throw new AssertionError("the program did not end");
        return process.exitValue();
    }

    void close() throws Exception {
        for (Socket application : applications) application.close();
        // Kills the child even if it is still serving, and waits for it, so the next test's child
        // can take port 1234.
        process.destroyForcibly().waitFor();
    }
}
