import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.TooManyListenersException;

import javax.comm.CommDriver;
import javax.comm.CommPortIdentifier;
import javax.comm.PortInUseException;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;
import javax.comm.UnsupportedCommOperationException;

public class BluTVSerialRemoteControl implements Runnable, SerialPortEventListener 
 {
    /**
     * Only a serial port with exactly this name is accepted; any other name makes the constructor
     * exit.
     */
    String   wantedPortName = "COM3"; //port used for communication with the RS-232 Device
    String   driverName = "com.sun.comm.Win32Driver"; //serial port driver class for *Windows* systems
    Enumeration   portIdentifiers ; //collector of detected serial ports
    CommPortIdentifier portId; //port identifier used
    CommPortIdentifier pid; //candidate port identifier while searching
    SerialPort     port= null; //the serial port interface
    Thread         readThread;

    DataInputStream    is= null;
    PrintStream        os= null;
    boolean serialRemoteDeviceReady = false;
    
    public  BluTVSerialRemoteControl()  //Construct the initial event-handler for RS-232
    {
	// Must run before the driver is loaded and ports are enumerated.
	System.setSecurityManager(null); //remove the security manager so the serial port can be accessed
        // load and initialize the java.comm serial driver, if present
        try { 
            // Driver load failures are ignored, so the port search below may find nothing and
            // exit.
            CommDriver commDriver = (CommDriver) Class.forName(driverName).newInstance();
            commDriver.initialize();  
        } catch(InstantiationException blutvException) { 
        } catch(IllegalAccessException blutvException){ 
        } catch (ClassNotFoundException blutvException) { 
        } 

        //Looking for the serial port name and type for communication with RS-232 device
        portIdentifiers = CommPortIdentifier.getPortIdentifiers();
        portId = null;
        // The first serial port whose name matches wins; non-serial ports of the same name are
        // skipped.
        while ( portIdentifiers.hasMoreElements() )
        {
            pid = (CommPortIdentifier) portIdentifiers.nextElement();
            if ( pid.getPortType() == CommPortIdentifier.PORT_SERIAL &&
                pid.getName().equals( wantedPortName) )
            {
                portId = pid;
                break;
            }
	}

        //Check if the wanted serial port was found
	if ( portId == null )
        {
            System.err.println( "BluTVRemoteDeviceManager could not find serial port " 
                + wantedPortName);
            System.exit(1); 
        }

        //Start reading thread
        readThread = new Thread( this );
        // Opening and configuring the port happen on this thread, so the constructor returns
        // before the port is ready.
        readThread.start();
    }

    public void open() //open the port for communication with RS-232 device
    {
        try
        {
            // Waits up to 10000 ms for the port owner; a port held by another application ends the
            // JVM.
            port = (SerialPort) portId.open( "SerialComm", 10000);
            System.out.println("BluTVRemoteDevicesManager - Port " + portId.getName() + " is open for controlling from remote device..." );
            serialRemoteDeviceReady = true;
        }
        catch ( PortInUseException blutvException)
        {
            System.err.println("BluTVRemoteDevicesManager - Port already in use: " + blutvException );
            System.exit(1); 
        }
    }

    public boolean isSerialRemoteDeviceReady(){ //check if remote control is ready to used
	return serialRemoteDeviceReady;
    }
    
    /**
     * Requires open() to have set port; called right after it in run().
     */
    public void setInitialParameters(){  //set serial port initial parameters
     	// Open input and output streams
        is = null;
        os = null;
        try
        {
            is = new DataInputStream( port.getInputStream() );
            os = new PrintStream( port.getOutputStream(), true );
        }
        catch ( IOException blutvException)
        {
            System.err.println("BluTVRemoteDevicesManager can't open input stream...");
            is= null;
        }

        try
        {
            // Fixed at 9600 baud, 8 data bits, 1 stop bit, no parity; the remote device must
            // match.
            port.setSerialPortParams(9600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1,  SerialPort.PARITY_NONE );
        		
            // Events start arriving as soon as the listener is registered, so the streams above
            // are set first.
            port.addEventListener(this);
            port.notifyOnDataAvailable(true);
            port.notifyOnOutputEmpty(true);
            port.notifyOnBreakInterrupt(true);
            port.notifyOnCarrierDetect(true);
            port.notifyOnCTS(true);
            port.notifyOnDSR(true);
            port.notifyOnFramingError(true);
            port.notifyOnOverrunError(true);
            port.notifyOnParityError(true);
            port.notifyOnRingIndicator(true);

            // Raising RTS and DTR signals the device that this side is ready.
            port.setRTS(true);
            port.setDTR(true);

	} catch (UnsupportedCommOperationException blutvException)
        {
            System.err.println("BluTVRemoteDevicesManager can't set serial port parameters: " + blutvException);
            serialRemoteDeviceReady = false;
        } catch (TooManyListenersException blutvException)
        {
            System.err.println("BluTVRemoteDevicesManager can't listen to serial port: " + blutvException);
            serialRemoteDeviceReady = false;
        }
    }

    /**
     * Closes each resource only when it was opened; an IOException on the input skips closing the
     * rest.
     */
    public void close() //close the serial port
    {
        try
        {
            if (is!= null)
            {
                is.close(); 
            }
            if (os!= null)
            {
                os.close();
            }
            if ( port != null)
            {
                port.close();
            }
	}
        catch (java.io.IOException blutvException){
        }   
    }

    /**
     * Run on readThread: opens, configures, then sleeps 10 seconds and ends; events keep coming
     * through the listener.
     */
    public void run()
    {
        open();
        setInitialParameters();
        try
        {
            Thread.sleep( 10000 );
        }
        catch (InterruptedException blutvException){
        }
    }

    /**
     * Every event type is logged; only DATA_AVAILABLE produces a command, the other handlers are
     * empty.
     */
    public void serialEvent( SerialPortEvent event )
    {
       System.out.println("Event from Remote Device = " + event.getEventType());
            switch( event.getEventType() )
            {
                case SerialPortEvent.BI:
                    breakInterrupt( event );
                    break;

                case SerialPortEvent.OE:
                    overrunError( event );
                    break;

                case SerialPortEvent.FE:
                    framingError( event );
                    break;

                case SerialPortEvent.PE:
                    parityError( event );
                    break;

                case SerialPortEvent.CD:
                    carrierDetect( event );
                    break;

                case SerialPortEvent.CTS:
                    clearToSend( event );
                    break;

                case SerialPortEvent.DSR:
                    dataSetReady( event );
                    break;

                case SerialPortEvent.RI:
                    ringIndicator( event );
                    break;

                case SerialPortEvent.OUTPUT_BUFFER_EMPTY:
                    outputBufferEmpty( event );
                    break;

                case SerialPortEvent.DATA_AVAILABLE:
                    dataAvailable( event );
                    break;
            }
    }

    protected void outputBufferEmpty( SerialPortEvent serialPortEvent)
    {
    }

    /**
     * Reads exactly six bytes per event, blocking until all have arrived.
     */
    protected void dataAvailable( SerialPortEvent serialPortEvent)  //method to collect the serial events and turn to internal BluTV events
    {
        int c= 0;
        int i= 0;
        String   receivedCommand = ""; //event to be sent to BluTVRemoteDevicesManager
        
        try
        {
            for (i=0; i <6; i++) { 
                // Each byte's decimal text is appended with no separator; bytes 1,2,3,4,5,6 give
                // "123456", and end of stream appends "-1".
                c = is.read(); //a command is made of six bytes, concatenated as decimal numbers
                receivedCommand+=Integer.toString(c);
            }
            System.out.println(receivedCommand);     
	    // Blocks this event thread until the manager has taken the previous command.
	    BluTVRemoteDevicesManager.eventSemaphore.setCommand(receivedCommand);

        }
        catch ( IOException blutvException)
        {
        }
    }

    protected void breakInterrupt( SerialPortEvent serialPortEvent)
    {
    }

    protected void carrierDetect( SerialPortEvent serialPortEvent)
    {
    }

    protected void clearToSend( SerialPortEvent serialPortEvent)
    {
    }

    protected void dataSetReady( SerialPortEvent serialPortEvent)
    {
    }
 
    protected void framingError( SerialPortEvent serialPortEvent)
    {
    }

    protected void overrunError( SerialPortEvent serialPortEvent)
    {
    }

    protected void parityError( SerialPortEvent serialPortEvent)
    {
    }

    protected void ringIndicator( SerialPortEvent serialPortEvent)
    {
    }

}
