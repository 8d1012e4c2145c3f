/**
 * Passes one command string at a time from the device side to the socket loop through a single
 * slot guarded by the object monitor. setCommand blocks while the slot is full and getCommand
 * while it is empty, each re-checking the flag after any notifyAll or every one or two seconds.
 */
public class BluTVEventSemaphore {

    private  String command; 
    private  boolean      eventAvailable   = false;



    //Interface for BluTVEventSemaphore
    public synchronized String getCommand() {
        while (eventAvailable == false) {
        try {
            wait( 2000 );
        } catch (InterruptedException blutvException) {
            System.out.println("Error on Event: " + blutvException.getMessage());
        }
        }
        eventAvailable = false;
        notifyAll();
        return command;
    }

    public synchronized void setCommand( String remoteCommand ) {
        while (eventAvailable == true) {
        try {
            wait( 1000 );
        } catch (InterruptedException blutvException) {
            System.out.println("Error on Event: " + blutvException.getMessage());
        }
        }
        this.command = remoteCommand;
        eventAvailable = true;
        notifyAll();
    }
    
    public boolean availableEvent(){
	return eventAvailable;	
    }
}
