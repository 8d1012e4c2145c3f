public class BluTVUSBRemoteControl {
 /**
  * Constructing this class always ends the JVM with exit status 1.
  */
 public  BluTVUSBRemoteControl() { //USB remote control is not supported: report and terminate
  System.out.println("BluTVUSBRemoteControl not available in this version of BluTV Platform...");
  System.exit(1);
 } 
}
