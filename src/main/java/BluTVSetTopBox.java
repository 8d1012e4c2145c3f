public class BluTVSetTopBox {

    /**
     * Starts true; only setTopBoxRunning changes it.
     */
    private static boolean bSetTopBoxRunning = true;

    public static void setTopBoxRunning( boolean running ) { //turn the set-top box's running flag on or off
        bSetTopBoxRunning = running;
    }
}
