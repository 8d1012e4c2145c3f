// Stand-in for the serial device of the Java Communications API (javax.comm), written for
// BluTVSerialRemoteControl: each system property javax.comm.port.NAME=PATH is one serial port
// NAME on the device file PATH (a pseudo-terminal, or a plain file of bytes).
package javax.comm;

import java.util.EventListener;

public interface SerialPortEventListener extends EventListener {

    void serialEvent(SerialPortEvent event);
}
