public class BluTVSetTopBox {

    private static boolean setTopBoxRunning = true;

    public static void setTopBoxRunning( boolean running ) { //turn the set-top box's running flag on or off
        setTopBoxRunning = running;
    }
}
