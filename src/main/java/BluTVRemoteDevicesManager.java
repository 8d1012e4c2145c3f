/*
 * Forwards remote-control commands to one socket client at a time. The constructor stores the
 * device type, creates the shared semaphore and the matching device, binds port 1234 and starts
 * this thread; devices post commands to the semaphore and run writes each as a text line to the
 * client. EXIT ends only the current session, while ON/OFF or a failed accept shuts the process
 * down through close.
 */
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class BluTVRemoteDevicesManager extends Thread implements BluTVRemoteDeviceData {

    /**
     * Type codes compared by the constructor, run and main; any other value builds no device and
     * starts no thread.
     */
    public final static int EMULATOR            = 0;
    public final static int SERIALREMOTEDEVICE  = 1;
    public final static int USBREMOTEDEVICE     = 2;
    public final static int BLUETOOTHREMOTEDEVICE = 3;
    
    private final static int portNumber         = 1234;
    
    public static ServerSocket bRemoteDeviceManagerServer;

    // Input and output streams
    InputStreamReader inputStream;
    BufferedReader reader;
    BufferedOutputStream outputStream;
    PrintWriter writer;    
    
    // Attributes for BluTVRemoteDevicesManager
    String command;
    /**
     * Static, so every instance and the run loop read whichever type the latest constructor
     * stored.
     */
    public static int remoteDeviceType = EMULATOR;
    
    // Attributes for BluTVRemoteControlEmulator
    public static BluTVRemoteControlEmulator bRemoteDeviceEmulator;
    
    // Attributes for BluTVSerialRemoteControl
    public  static BluTVSerialRemoteControl bRemoteDeviceSerial;

    // Attributes for BluTVBlueToothRemoteControl
    public  static BluTVBlueToothRemoteControl bRemoteDeviceBlueTooth;

    // Attributes for BluTVUSBRemoteControl
    public  static BluTVUSBRemoteControl bRemoteDeviceUSB;    
    
    // Event Synchronous Manager
    public  static BluTVEventSemaphore eventSemaphore;  
    
    public BluTVRemoteDevicesManager( int remoteDeviceType ){ //Construct the initial event-handler for Remote Devices
	
	this.remoteDeviceType = remoteDeviceType;
        // Replaced by each constructor; devices post through this static field, so it is created
        // before the device below.
        eventSemaphore = new BluTVEventSemaphore();        
        
        try{
        System.out.println("Starting BluTVRemoteDevicesManager for any devices...");
	 if (this.remoteDeviceType == EMULATOR) {	    
	    bRemoteDeviceEmulator = new BluTVRemoteControlEmulator();	    
            bRemoteDeviceManagerServer = new ServerSocket(portNumber);
            start();
	 }
	 if (this.remoteDeviceType == SERIALREMOTEDEVICE) {
	    bRemoteDeviceSerial = new BluTVSerialRemoteControl();	    
            bRemoteDeviceManagerServer = new ServerSocket(portNumber);
            start();
	 }
	 // The Bluetooth and USB device constructors print a message and exit the process, so the
	 // socket and start lines in these branches are never reached.
	 if (this.remoteDeviceType == BLUETOOTHREMOTEDEVICE) {
	    bRemoteDeviceBlueTooth = new BluTVBlueToothRemoteControl();	    
            bRemoteDeviceManagerServer = new ServerSocket(portNumber);
            start();
         }
	 if (this.remoteDeviceType == USBREMOTEDEVICE) {
	    bRemoteDeviceUSB = new BluTVUSBRemoteControl();	    
            bRemoteDeviceManagerServer = new ServerSocket(portNumber);
            start();
	 }

        }
        catch( java.io.IOException blutvException){
            System.out.println("BluTVRemoteDevicesManager has not been initialized...");
        }
   }
   
  public void run(){ //main loop to detect events from any remote devices
  	Socket bRemoteDeviceManagerClient = null;          
        command = "init";
  	while (true){           
            	// Null once close has run; returning here skips the final close call.
            	if (bRemoteDeviceManagerServer == null){
                    return;                        
		}
		try {
	                // Blocks until a client connects; only one client is served at a time, and the
	                // emulator's buttons are enabled only while one is attached.
	                bRemoteDeviceManagerClient = bRemoteDeviceManagerServer.accept();
                        if (remoteDeviceType == EMULATOR) {
                                bRemoteDeviceEmulator.enableEmulatorButtons();
                                bRemoteDeviceEmulator.setVisible(true);
                        }                        
	    	} catch (java.io.IOException blutvException) {
			System.out.println("BluTVRemoteDevicesManager is not operating...");
                        // A failed accept leaves both loops and falls through to close, which ends
                        // the process.
                        break;
		}

      		try{
                        inputStream = new InputStreamReader(bRemoteDeviceManagerClient.getInputStream());
		        reader =  new BufferedReader(inputStream);              
		        outputStream = new BufferedOutputStream(bRemoteDeviceManagerClient.getOutputStream());
                	writer = new PrintWriter( outputStream, true );
                        writer.flush();
                      
                while (true){
                    	command = eventSemaphore.getCommand();
                        // An "init" command is treated as EXIT, ending this session.
                        if (command.equals("init")){
                            command = BLUTV_BUTTON_EXIT;
                        }
                        writer.println(command);
                        writer.flush();
                        // A failed write means the application is gone, so its session ends as on EXIT.
                        if (writer.checkError() && !command.equals(BLUTV_BUTTON_ONOFF))
                                command = BLUTV_BUTTON_EXIT;
                        // EXIT and ON/OFF end this session; any other command keeps the loop
                        // waiting on the semaphore.
                        if (command.equals(BLUTV_BUTTON_EXIT) || command.equals(BLUTV_BUTTON_ONOFF))
                                break;                            
		}                
	  
		// After EXIT the client's streams and socket are closed and the outer loop goes back to
		// accept.
		if (command.equals(BLUTV_BUTTON_EXIT)){ //main exiting method
                  System.out.println("Finalizing Events on Last Remote Application...");   
        	  writer.close();
        	  reader.close(); 
                  bRemoteDeviceManagerClient.close();
                  if(remoteDeviceType == EMULATOR)
                      bRemoteDeviceEmulator.disableEmulatorButtons();
                  System.out.println("Waiting for New Remote Application...");
		}
		// ON/OFF leaves the outer loop so close shuts down the server and the process.
		if (command.equals(BLUTV_BUTTON_ONOFF))
                  break;                 
        }
        catch(Exception blutvException){
                // Any failure while serving drops only this client; the loop then waits for a new
                // connection.
                System.out.println("BluTVRemoteDevicesManager has lost the Remote Application: " + blutvException);
                try{ bRemoteDeviceManagerClient.close(); }catch(java.io.IOException blutvCloseException){}
        }          
	}
      close();
    }

    /**
     * Closes and clears the server socket, marks the set-top box stopped and exits with status 1;
     * if closing throws, nothing else happens.
     */
    public static void close(){
	if(bRemoteDeviceManagerServer != null )
	{
	   try{
		 System.out.println("Shut Down on Event Manager...");
                 bRemoteDeviceManagerServer.close();
                 bRemoteDeviceManagerServer = null;
                 BluTVSetTopBox.setTopBoxRunning(false);
                 System.runFinalization();                 
                 System.exit(1);
	    }catch(java.io.IOException blutvException){}
	}
    }

    public int getRemoteDeviceType(){
        return remoteDeviceType;
    }
    
    public static void main(String []args){

    	// Picks the device type from the shared string constant; a value matching none of these
    	// four names creates no manager.
    	if (BLUTV_REMOTE_DEVICE_TYPE.equals("EMULATOR"))
		new BluTVRemoteDevicesManager(EMULATOR);
    	if (BLUTV_REMOTE_DEVICE_TYPE.equals("SERIAL"))
		new BluTVRemoteDevicesManager(SERIALREMOTEDEVICE);
    	if (BLUTV_REMOTE_DEVICE_TYPE.equals("BLUETOOTH"))
		new BluTVRemoteDevicesManager(BLUETOOTHREMOTEDEVICE);
    	if (BLUTV_REMOTE_DEVICE_TYPE.equals("USB"))
		new BluTVRemoteDevicesManager(USBREMOTEDEVICE);
    }
}
