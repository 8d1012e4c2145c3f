// Stand-in for the serial device of the Java Communications API (javax.comm), written for
// BluTVSerialRemoteControl: each system property javax.comm.port.NAME=PATH is one serial port
// NAME on the device file PATH (a pseudo-terminal, or a plain file of bytes).
package javax.comm;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class CommPortIdentifier {

    public static final int PORT_SERIAL = 1;

    private static final String PROPERTY_PREFIX = "javax.comm.port.";

    // names of the ports that are open now
    static final Set<String> openPorts = new HashSet<>();

    private final String name;
    private final String path;

    private CommPortIdentifier(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public static Enumeration<CommPortIdentifier> getPortIdentifiers() {
        Vector<CommPortIdentifier> ports = new Vector<>();
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith(PROPERTY_PREFIX)) {
                ports.add(new CommPortIdentifier(key.substring(PROPERTY_PREFIX.length()), System.getProperty(key)));
            }
        }
        return ports.elements();
    }

    public int getPortType() {
        return PORT_SERIAL;
    }

    public String getName() {
        return name;
    }

    // Opens the device file for reading and writing; a port that is open already is refused.
    public SerialPort open(String owner, int timeout) throws PortInUseException {
        // Ignores owner and timeout and refuses at once, unlike javax.comm, which waits up to
        // timeout milliseconds for release.
        synchronized (openPorts) {
            if (!openPorts.add(name)) {
                throw new PortInUseException(name + " is open already");
            }
        }
        try {
            return new SerialPort(name, path);
        } catch (IOException e) {
            synchronized (openPorts) {
                openPorts.remove(name);
            }
            throw new PortInUseException(name + " can't be opened: " + e.getMessage());
        }
    }
}
