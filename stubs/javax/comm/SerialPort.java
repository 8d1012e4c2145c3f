// Stand-in for the serial device of the Java Communications API (javax.comm), written for
// BluTVSerialRemoteControl: each system property javax.comm.port.NAME=PATH is one serial port
// NAME on the device file PATH (a pseudo-terminal, or a plain file of bytes).
package javax.comm;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TooManyListenersException;

public class SerialPort {

    public static final int DATABITS_8 = 8;
    public static final int STOPBITS_1 = 1;
    public static final int PARITY_NONE = 0;

    private final String name;
    private final FileInputStream in;
    private final FileOutputStream out;
    private volatile SerialPortEventListener listener;
    private volatile boolean notifyOnDataAvailable;
    private volatile boolean closed;

    SerialPort(String name, String path) throws IOException {
        this.name = name;
        in = new FileInputStream(path);
        out = new FileOutputStream(path, true); // appends, so a plain file is not truncated
        Thread events = new Thread(this::deliverEvents, name + " events");
        events.setDaemon(true);
        events.start();
    }

    // The port's thread: hands the listener a DATA_AVAILABLE event whenever bytes wait to be read.
    private void deliverEvents() {
        try {
            while (!closed) {
                SerialPortEventListener eventListener = listener;
                if (eventListener != null && notifyOnDataAvailable && in.available() > 0) {
                    eventListener.serialEvent(new SerialPortEvent(this, SerialPortEvent.DATA_AVAILABLE));
                } else {
                    Thread.sleep(20);
                }
            }
        } catch (IOException | InterruptedException e) {
            // the device file is closed
        }
    }

    // A device file has no line speed or framing to set.
    public void setSerialPortParams(int baudRate, int dataBits, int stopBits, int parity)
            throws UnsupportedCommOperationException {
    }

    public void addEventListener(SerialPortEventListener listener) throws TooManyListenersException {
        // Replaces any earlier listener; javax.comm throws TooManyListenersException when one is
        // registered already.
        this.listener = listener;
    }

    public void notifyOnDataAvailable(boolean enable) {
        notifyOnDataAvailable = enable;
    }

    // A device file has no control lines and no line errors, so these events never come.
    public void notifyOnOutputEmpty(boolean enable) {
    }

    public void notifyOnBreakInterrupt(boolean enable) {
    }

    public void notifyOnCarrierDetect(boolean enable) {
    }

    public void notifyOnCTS(boolean enable) {
    }

    public void notifyOnDSR(boolean enable) {
    }

    public void notifyOnFramingError(boolean enable) {
    }

    public void notifyOnOverrunError(boolean enable) {
    }

    public void notifyOnParityError(boolean enable) {
    }

    public void notifyOnRingIndicator(boolean enable) {
    }

    /**
     * This and setDTR do nothing here, where javax.comm drives those lines.
     */
    public void setRTS(boolean on) {
    }

    public void setDTR(boolean on) {
    }

    public InputStream getInputStream() throws IOException {
        return in;
    }

    public OutputStream getOutputStream() throws IOException {
        return out;
    }

    public void close() {
        closed = true;
        try {
            in.close();
            out.close();
        } catch (IOException e) {
            // closed already
        }
        synchronized (CommPortIdentifier.openPorts) {
            CommPortIdentifier.openPorts.remove(name);
        }
    }
}
