public class BluTVBlueToothRemoteControl {
 /**
  * Constructing this class always ends the JVM with exit status 1.
  */
 public  BluTVBlueToothRemoteControl() { //Bluetooth remote control is not supported: report and terminate
  System.out.println("BluTVBlueToothRemoteControl not available in this version of BluTV Platform...");
  System.exit(1);
 } 
}
