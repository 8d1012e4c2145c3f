/**
 * Commands of the remote devices. Each BLUTV_BUTTON_* value is the code that the serial remote
 * sends for that key: its six bytes written as decimal numbers one after another (shown beside
 * each as the six characters that the bytes spell), so a key reaches the application as the same
 * line from any remote.
 */
public interface BluTVRemoteDeviceData {

    /**
     * All codes have twelve digits and must stay distinct, since an application tells keys apart
     * by this line alone. In the tests ONOFF ends the whole process with status 1, while EXIT ends
     * only the current application's session.
     */
    public final static String BLUTV_BUTTON_ONOFF        = "797879707095"; // "ONOFF_"
    public final static String BLUTV_BUTTON_RED          = "826968959595"; // "RED___"
    public final static String BLUTV_BUTTON_GREEN        = "718269697895"; // "GREEN_"
    public final static String BLUTV_BUTTON_BLUE         = "667685699595"; // "BLUE__"
    public final static String BLUTV_BUTTON_YELLOW       = "896976767987"; // "YELLOW"
    public final static String BLUTV_BUTTON_EDIT         = "696873849595"; // "EDIT__"
    public final static String BLUTV_BUTTON_UP           = "858095959595"; // "UP____"
    public final static String BLUTV_BUTTON_DOWN         = "687987789595"; // "DOWN__"
    public final static String BLUTV_BUTTON_LEFT         = "766970849595"; // "LEFT__"
    public final static String BLUTV_BUTTON_RIGHT        = "827371728495"; // "RIGHT_"
    public final static String BLUTV_BUTTON_ENTER        = "697884698295"; // "ENTER_"
    public final static String BLUTV_BUTTON_EXIT         = "698873849595"; // "EXIT__"
    public final static String BLUTV_BUTTON_MENU         = "776978859595"; // "MENU__"
    public final static String BLUTV_BUTTON_MUTE         = "778584699595"; // "MUTE__"
    public final static String BLUTV_BUTTON_CHANNEL_UP   = "677295858095"; // "CH_UP_"
    public final static String BLUTV_BUTTON_CHANNEL_DOWN = "677295687895"; // "CH_DN_"
    public final static String BLUTV_BUTTON_VOLUME_UP    = "867976958580"; // "VOL_UP"
    public final static String BLUTV_BUTTON_VOLUME_DOWN  = "867976956878"; // "VOL_DN"
    public final static String BLUTV_BUTTON_ZERO         = "906982799595"; // "ZERO__"
    public final static String BLUTV_BUTTON_ONE          = "797869959595"; // "ONE___"
    /**
     * Clicked twice in the emulator, this key is sent twice and leaves A as the edited character.
     */
    public final static String BLUTV_BUTTON_TWO          = "848779959595"; // "TWO___"
    public final static String BLUTV_BUTTON_THREE        = "847282696995"; // "THREE_"
    public final static String BLUTV_BUTTON_FOUR         = "707985829595"; // "FOUR__"
    public final static String BLUTV_BUTTON_FIVE         = "707386699595"; // "FIVE__"
    public final static String BLUTV_BUTTON_SIX          = "837388959595"; // "SIX___"
    public final static String BLUTV_BUTTON_SEVEN        = "836986697895"; // "SEVEN_"
    public final static String BLUTV_BUTTON_EIGHT        = "697371728495"; // "EIGHT_"
    public final static String BLUTV_BUTTON_NINE         = "787378699595"; // "NINE__"
    public final static String BLUTV_BUTTON_CHARS        = "677265828395"; // "CHARS_"

    // Picks the remote that main starts: EMULATOR, SERIAL, USB or BLUETOOTH
    public final static String BLUTV_REMOTE_DEVICE_TYPE = System.getProperty("BLUTV_REMOTE_DEVICE_TYPE", "EMULATOR");
}
