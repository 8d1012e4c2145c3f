/*
 * Shows a Swing window laid out as a TV remote, with a 12 by 3 grid of buttons, and turns each
 * press into a BLUTV_BUTTON_ command code posted to BluTVRemoteDevicesManager.eventSemaphore.
 * Plain keys are handled in actionPerformed. The numeric and symbol keypad is handled in
 * mouseClicked, which first writes the chosen character into the static
 * bEditedValueFromRemoteDevice and then posts the key's code, so the character is in place when
 * the command goes out. The static emulatorOn flag is set once the window is shown and cleared
 * when it closes. Closing the window also posts the on/off code and shuts the manager down.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;


/**
 * The one object is its own listener for window, action and mouse events, and each button it adds
 * registers it. The BLUTV_BUTTON_ codes used without qualification come from the implemented
 * interface BluTVRemoteDeviceData.
 */
@SuppressWarnings("serial")

class BluTVRemoteControlEmulator extends JFrame implements WindowListener, ActionListener, MouseListener, MouseMotionListener, BluTVRemoteDeviceData
{


    /**
     * The grid is 12 rows by 3 columns, so 36 slots. Buttons are numbered row by row, with index =
     * row * 3 + column; for example, row 7, column 1 is 7 * 3 + 1 = 22.
     */
    int 					bTotalOfEmulatorLines = 12;
    int 					bTotalOfEmulatorColumns = 3; 
    /**
     * The creation loop raises this counter once per slot, so it ends at 36. The enable and
     * disable loops use it as their bound, which means they also reach the slots that were never
     * added to the window.
     */
    int 					bCounterOfEmulatorButtons=0;

    /**
     * Holds only 0 or 1. Each Edit press in actionPerformed flips it before the edit code is
     * posted.
     */
    int 					bEditorMode = 0;
    /**
     * Overwritten on every keypad click with the event's click count. It carries no state from one
     * click to the next.
     */
    int						bCounterOfClicks = 0;    
    /**
     * The window and cell sizes below start at zero and are set once in the constructor from the
     * screen size.
     */
    int						bWidthOfRemoteDeviceEmulator = 0;
    int						bHeightOfRemoteDeviceEmulator = 0;
    int						bWidthOfRemoteDeviceEmulatorButtons = 0;
    int 					bHeightOfRemoteDeviceEmulatorButtons = 0;
    /**
     * Static, and set again by every constructor call. ImageIcon(String) reads it as a file-system
     * path, not as a class-path resource.
     */
    public static String	bPathnameOfImages;

    /**
     * The field initialisers above run before this one, so the array length is 12 * 3 = 36. The
     * buttons themselves are filled in by the constructor loop.
     */
    JButton 				[] bSetOfButtons = new JButton[bTotalOfEmulatorLines*bTotalOfEmulatorColumns];
    JLabel 					bIdentificationOfRemoteDevice;

    /**
     * Shared by all buttons and by the bottom label. Its size is derived from the window
     * proportions.
     */
    Font 					bFontOfEmulatorButtons;

    /**
     * Loaded once in the constructor and assigned to the keypad, arrow, OK, channel, volume, power
     * and exit buttons. The coloured-functions icon is declared but nothing in this class loads
     * it.
     */
    ImageIcon 				bEmulatorIconZero;
    ImageIcon 				bEmulatorIconOne;
    ImageIcon 				bEmulatorIconTwo;
    ImageIcon 				bEmulatorIconThree;
    ImageIcon 				bEmulatorIconFour;
    ImageIcon 				bEmulatorIconFive;
    ImageIcon 				bEmulatorIconSix;
    ImageIcon 				bEmulatorIconSeven;
    ImageIcon 				bEmulatorIconEight;
    ImageIcon 				bEmulatorIconNine;
    ImageIcon 				bEmulatorIconColoredFunctions;
    ImageIcon 				bEmulatorIconPowerOnOff;
    ImageIcon 				bEmulatorIconExit;
    ImageIcon 				bEmulatorIconMore;
    ImageIcon 				bEmulatorIconLess;
    ImageIcon 				bEmulatorIconHelp;
    ImageIcon 				bEmulatorIconOK;
    ImageIcon 				bEmulatorIconArrowUp;
    ImageIcon 				bEmulatorIconArrowLeft;
    ImageIcon 				bEmulatorIconArrowRight;
    ImageIcon 				bEmulatorIconArrowDown;

    /**
     * Static, and captured in the constructor from the default toolkit. Every size and position in
     * the window derives from it.
     */
    public static Dimension bMonitorDimension; 

    /**
     * Static and shared by every instance. Each mouse click clears it to the empty string, and a
     * click on an enabled keypad key then sets it to one character. It is always set before the
     * command is posted, so whoever handles that command can read it.
     */
    public static String 	bEditedValueFromRemoteDevice = "";
    public static String 	bValueOfBuffer = "";

    /**
     * Static, so every instance shares it. It is set true only after the window has been made
     * visible, and set false in windowClosing and windowClosed.
     */
    public static boolean 	emulatorOn;

    /**
     * Reads the field that this class writes in mouseClicked.
     */
    public String getLastEditedValue()
    		{
    			return(bEditedValueFromRemoteDevice);
    		}

    /**
     * Builds the whole window: it sizes the frame from the screen, creates all 36 buttons, then
     * configures and adds only the 29 real keys, adds the bottom label, and shows the frame. The
     * order matters because the cell sizes must exist before the loop calls setBounds.
     */
    public BluTVRemoteControlEmulator()
    		{
    			bPathnameOfImages = "/blutv/devices/emulator/images/"; 
    			// Only the primary screen size is read here. The window is placed against that
    			// rectangle, not against the usable area left by task bars.
    			bMonitorDimension = Toolkit.getDefaultToolkit().getScreenSize();

    			
    			// Worked example on a 1920 by 1080 screen: width is 1920/6 + 1920/40 = 320 + 48 =
    			// 368. Every division here is integer division, so fractions are dropped.
    			bWidthOfRemoteDeviceEmulator = ((bMonitorDimension.width/6)+(bMonitorDimension.width/40));
    			// Continuing the example, height is 1080/2 + 368/2 = 540 + 184 = 724. The height
    			// therefore depends on the width as well as on the screen height.
    			bHeightOfRemoteDeviceEmulator = ((bMonitorDimension.height/2)+(bWidthOfRemoteDeviceEmulator/2));

    			// Continuing the example, cells are 368/3 = 122 wide and 724/12 = 60 tall.
    			// Truncation leaves a few pixels unused at the right and bottom edges (3 * 122 =
    			// 366, 12 * 60 = 720).
    			bWidthOfRemoteDeviceEmulatorButtons = bWidthOfRemoteDeviceEmulator/bTotalOfEmulatorColumns;
    			bHeightOfRemoteDeviceEmulatorButtons = bHeightOfRemoteDeviceEmulator/bTotalOfEmulatorLines;

    			// Putting the origin at screen size minus window size places the frame flush
    			// against the bottom-right corner. In the example that origin is 1552, 356.
    			int bX = bMonitorDimension.width-bWidthOfRemoteDeviceEmulator;
    			int bY = bMonitorDimension.height-bHeightOfRemoteDeviceEmulator;

    			setBounds(bX,bY,bWidthOfRemoteDeviceEmulator,bHeightOfRemoteDeviceEmulator);

    			setResizable(false);
    			setTitle("BluTV Emulator");
    			getContentPane().setBackground(Color.darkGray);
    			// With a null layout nothing positions the children. Every button and the label
    			// must get explicit setBounds calls, or they stay at size zero and cannot be seen.
    			getContentPane().setLayout(null);
    			setCursor(new Cursor(Cursor.HAND_CURSOR));
    			// Keeps the remote above the application window, so it stays clickable while the
    			// emulated screen has focus.
    			setAlwaysOnTop(true);

    			// (height / width) is integer division, done before the multiplication. In the
    			// example 724 / 368 = 1, so the point size is 1 * 5 = 5. The size steps in
    			// multiples of 5 and only grows once the window is at least twice as tall as it is
    			// wide.
    			bFontOfEmulatorButtons = new Font("Arial",Font.BOLD,(bHeightOfRemoteDeviceEmulator/bWidthOfRemoteDeviceEmulator)*5);


    			// Rows form the outer loop and columns the inner one, which produces the index =
    			// row * 3 + column numbering that every handler below depends on. Changing the
    			// loop order would swap which physical cell each index refers to.
    			for (int y=0;y<bTotalOfEmulatorLines;y++)
    				for (int x=0;x<bTotalOfEmulatorColumns;x++)
    				{
    					// Each button starts with empty text and a cell-sized bounds rectangle.
    					// Only the indices configured below are added to the content pane, so the
    					// others never appear.
    					bSetOfButtons[bCounterOfEmulatorButtons] = new JButton("");
    					bSetOfButtons[bCounterOfEmulatorButtons].setBounds(x*bWidthOfRemoteDeviceEmulatorButtons,y*bHeightOfRemoteDeviceEmulatorButtons,bWidthOfRemoteDeviceEmulatorButtons,bHeightOfRemoteDeviceEmulatorButtons);
    					bSetOfButtons[bCounterOfEmulatorButtons].setFont(bFontOfEmulatorButtons);
    					bCounterOfEmulatorButtons++;
    				}

    			// Every icon is read from bPathnameOfImages, set at the top of this constructor.
    			// The files are a mix of .jpg and .gif, so any renamed file must keep its
    			// extension here.
    			bEmulatorIconPowerOnOff = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonpower.jpg");
    			bEmulatorIconExit = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonexit.jpg");
    			// Only the exit icon is rescaled, to 25 by 25 pixels. The other icons are shown at
    			// the pixel size of their image files, whatever the cell size.
    			bEmulatorIconExit.setImage(bEmulatorIconExit.getImage().getScaledInstance(25,25,100));
    			bEmulatorIconMore = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonmore.jpg");
    			bEmulatorIconLess = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonless.jpg");
    			bEmulatorIconHelp = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonhelp.gif");
    			bEmulatorIconZero = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonzero.jpg");
    			bEmulatorIconOne = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonone.jpg");
    			bEmulatorIconTwo = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttontwo.jpg");
    			bEmulatorIconThree = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonthree.jpg");
    			bEmulatorIconFour = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonfour.jpg");
    			bEmulatorIconFive = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonfive.jpg");
    			bEmulatorIconSix = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonsix.jpg");
    			bEmulatorIconSeven = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonseven.jpg");
    			bEmulatorIconEight = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttoneight.jpg");
    			bEmulatorIconNine = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonnine.jpg");
    			bEmulatorIconOK = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonok.jpg");
    			bEmulatorIconArrowUp = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonup.gif");
    			bEmulatorIconArrowLeft = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonleft.gif");
    			bEmulatorIconArrowRight = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttonright.gif");
    			bEmulatorIconArrowDown = new ImageIcon(bPathnameOfImages+"bremotedeviceimagebuttondown.gif");




    			// Row 0, column 0. Its action posts BLUTV_BUTTON_ONOFF. The alignment calls place
    			// the text above the power icon, with the pair pushed to the bottom of the cell;
    			// the other captioned icon keys repeat this pattern.
    			bSetOfButtons[0].setText("Off");
    			bSetOfButtons[0].setIcon(bEmulatorIconPowerOnOff);
    			bSetOfButtons[0].setBackground(Color.black);
    			bSetOfButtons[0].setForeground(Color.red);
    			bSetOfButtons[0].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[0].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[0].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[0].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[0].addMouseListener(this);
    			bSetOfButtons[0].addActionListener(this); 
    			getContentPane().add(bSetOfButtons[0]);

    			// Index 1 is a caption-less colour key (red) in row 0. Indices 3, 4 and 5 fill row
    			// 1 with the green, blue and yellow keys.
    			bSetOfButtons[1].setText("");
    			bSetOfButtons[1].setBackground(Color.red);
    			bSetOfButtons[1].addMouseListener(this);
    			bSetOfButtons[1].addActionListener(this);
    			getContentPane().add(bSetOfButtons[1]);

    			// Row 0, column 2. actionPerformed flips bEditorMode on each press of this key and
    			// then posts BLUTV_BUTTON_EDIT.
    			bSetOfButtons[2].setText("Edit");
    			bSetOfButtons[2].setBackground(Color.black);
    			bSetOfButtons[2].setForeground(Color.white);
    			bSetOfButtons[2].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[2].addMouseListener(this);
    			bSetOfButtons[2].addActionListener(this);
    			getContentPane().add(bSetOfButtons[2]);

    			bSetOfButtons[3].setText("");
    			bSetOfButtons[3].setBackground(Color.green);
    			bSetOfButtons[3].addMouseListener(this);
    			bSetOfButtons[3].addActionListener(this);
    			getContentPane().add(bSetOfButtons[3]);

    			bSetOfButtons[4].setText("");
    			bSetOfButtons[4].setBackground(Color.blue);
    			bSetOfButtons[4].addMouseListener(this);
    			bSetOfButtons[4].addActionListener(this);
    			getContentPane().add(bSetOfButtons[4]);

    			bSetOfButtons[5].setText("");
    			bSetOfButtons[5].setBackground(Color.yellow);
    			bSetOfButtons[5].addMouseListener(this);
    			bSetOfButtons[5].addActionListener(this);
    			getContentPane().add(bSetOfButtons[5]);

    			// Row 2, column 1. Indices 6 and 8 beside it, 12 and 14 in row 4, and 33 to 35 in
    			// row 11 are never added, which leaves the up, left, right and down keys as a
    			// cross around Enter at index 10.
    			bSetOfButtons[7].setIcon(bEmulatorIconArrowUp);
    			bSetOfButtons[7].setBackground(Color.white);
				bSetOfButtons[7].addMouseListener(this);
    			bSetOfButtons[7].addActionListener(this);
    			getContentPane().add(bSetOfButtons[7]);

    			bSetOfButtons[9].setIcon(bEmulatorIconArrowLeft);
    			bSetOfButtons[9].setBackground(Color.white);
    			bSetOfButtons[9].addMouseListener(this);
    			bSetOfButtons[9].addActionListener(this);
    			getContentPane().add(bSetOfButtons[9]);

    			// The centre of the arrow cross, row 3, column 1. It posts BLUTV_BUTTON_ENTER.
    			bSetOfButtons[10].setText("Enter");
    			bSetOfButtons[10].setIcon(bEmulatorIconOK);
    			bSetOfButtons[10].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[10].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[10].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[10].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[10].setBackground(Color.black);
        	   	bSetOfButtons[10].setForeground(Color.white);
				bSetOfButtons[10].addMouseListener(this);
				bSetOfButtons[10].addActionListener(this);
				getContentPane().add(bSetOfButtons[10]);

    			bSetOfButtons[11].setIcon(bEmulatorIconArrowRight);
    			bSetOfButtons[11].setBackground(Color.white);
    			bSetOfButtons[11].addMouseListener(this);
    			bSetOfButtons[11].addActionListener(this);
    			getContentPane().add(bSetOfButtons[11]);

    			bSetOfButtons[13].setIcon(bEmulatorIconArrowDown);
    			bSetOfButtons[13].setBackground(Color.white);
    			bSetOfButtons[13].addMouseListener(this);
    			bSetOfButtons[13].addActionListener(this);
    			getContentPane().add(bSetOfButtons[13]);

    			// Index 15 shows the less icon and posts BLUTV_BUTTON_CHANNEL_DOWN. Index 16 next
    			// to it shows the more icon and posts BLUTV_BUTTON_CHANNEL_UP; the two share the
    			// same caption, so only the icon tells them apart.
    			bSetOfButtons[15].setText("Canal");
    			bSetOfButtons[15].setIcon(bEmulatorIconLess);
    			bSetOfButtons[15].setBackground(Color.black);
    			bSetOfButtons[15].setForeground(Color.white);
    			bSetOfButtons[15].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[15].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[15].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[15].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[15].addMouseListener(this);
    			bSetOfButtons[15].addActionListener(this);
    			getContentPane().add(bSetOfButtons[15]);

    			bSetOfButtons[16].setText("Canal");
    			bSetOfButtons[16].setIcon(bEmulatorIconMore);
    			bSetOfButtons[16].setBackground(Color.black);
    			bSetOfButtons[16].setForeground(Color.white);
    			bSetOfButtons[16].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[16].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[16].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[16].setFont(bFontOfEmulatorButtons);
				bSetOfButtons[16].addMouseListener(this);
    			bSetOfButtons[16].addActionListener(this);
    			getContentPane().add(bSetOfButtons[16]);

    			// Row 5, column 2. This is the only key whose icon was rescaled to 25 by 25.
    			bSetOfButtons[17].setIcon(bEmulatorIconExit);
    			bSetOfButtons[17].setBackground(Color.white);
				bSetOfButtons[17].addMouseListener(this);
    			bSetOfButtons[17].addActionListener(this);
    			getContentPane().add(bSetOfButtons[17]);

    			// Row 6 pairs volume down (18) and volume up (19) with the mute key (20), using
    			// the same less and more icons as the channel keys.
    			bSetOfButtons[18].setText("Volum");
    			bSetOfButtons[18].setIcon(bEmulatorIconLess);
    			bSetOfButtons[18].setBackground(Color.black);
    			bSetOfButtons[18].setForeground(Color.white);
    			bSetOfButtons[18].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[18].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[18].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[18].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[18].addMouseListener(this);
    			bSetOfButtons[18].addActionListener(this);
    			getContentPane().add(bSetOfButtons[18]);

    			bSetOfButtons[19].setText("Volum");
    			bSetOfButtons[19].setIcon(bEmulatorIconMore);
    			bSetOfButtons[19].setBackground(Color.black);
    			bSetOfButtons[19].setForeground(Color.white);
    			bSetOfButtons[19].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[19].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[19].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[19].setHorizontalTextPosition(SwingConstants.CENTER);
				bSetOfButtons[19].addMouseListener(this);
    			bSetOfButtons[19].addActionListener(this);
    			getContentPane().add(bSetOfButtons[19]);

    			bSetOfButtons[20].setText("Mudo");
    			bSetOfButtons[20].setBackground(Color.black);
    			bSetOfButtons[20].setForeground(Color.white);
    			bSetOfButtons[20].addMouseListener(this);
    			bSetOfButtons[20].addActionListener(this);
    			getContentPane().add(bSetOfButtons[20]);

    			// Indices 21 to 31 form the keypad. They have action listeners, but
    			// actionPerformed matches none of them, so their commands come only from
    			// mouseClicked. The letter captions list, in order, the characters reached by 2,
    			// 3, 4 or 5 rapid clicks.
    			bSetOfButtons[21].setIcon(bEmulatorIconOne);
    			bSetOfButtons[21].setText("");
    			bSetOfButtons[21].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[21].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[21].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[21].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[21].addMouseListener(this);
    			bSetOfButtons[21].addActionListener(this);
    			getContentPane().add(bSetOfButtons[21]);

    			bSetOfButtons[22].setIcon(bEmulatorIconTwo);
    			bSetOfButtons[22].setText("ABC");
    			bSetOfButtons[22].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[22].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[22].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[22].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[22].addMouseListener(this);
    			bSetOfButtons[22].addActionListener(this);
    			getContentPane().add(bSetOfButtons[22]);

    			bSetOfButtons[23].setIcon(bEmulatorIconThree);
    			bSetOfButtons[23].setText("DEF");
    			bSetOfButtons[23].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[23].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[23].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[23].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[23].addMouseListener(this);
    			bSetOfButtons[23].addActionListener(this);
    			getContentPane().add(bSetOfButtons[23]);

    			bSetOfButtons[24].setIcon(bEmulatorIconFour);
    			bSetOfButtons[24].setText("GHI");
    			bSetOfButtons[24].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[24].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[24].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[24].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[24].addMouseListener(this);
    			bSetOfButtons[24].addActionListener(this);
    			getContentPane().add(bSetOfButtons[24]);

    			bSetOfButtons[25].setIcon(bEmulatorIconFive);
    			bSetOfButtons[25].setText("JKL");
    			bSetOfButtons[25].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[25].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[25].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[25].setHorizontalTextPosition(SwingConstants.CENTER);
				bSetOfButtons[25].addMouseListener(this);
    			bSetOfButtons[25].addActionListener(this);
    			getContentPane().add(bSetOfButtons[25]);

    			bSetOfButtons[26].setIcon(bEmulatorIconSix);
    			bSetOfButtons[26].setText("MNO");
    			bSetOfButtons[26].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[26].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[26].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[26].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[26].addMouseListener(this);
    			bSetOfButtons[26].addActionListener(this);
    			getContentPane().add(bSetOfButtons[26]);

    			bSetOfButtons[27].setIcon(bEmulatorIconSeven);
    			bSetOfButtons[27].setText("PQRS");
    			bSetOfButtons[27].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[27].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[27].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[27].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[27].addMouseListener(this);
    			bSetOfButtons[27].addActionListener(this);
    			getContentPane().add(bSetOfButtons[27]);

    			bSetOfButtons[28].setIcon(bEmulatorIconEight);
    			bSetOfButtons[28].setText("TUV");
    			bSetOfButtons[28].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[28].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[28].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[28].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[28].addMouseListener(this);
    			bSetOfButtons[28].addActionListener(this);
    			getContentPane().add(bSetOfButtons[28]);

    			bSetOfButtons[29].setIcon(bEmulatorIconNine);
    			bSetOfButtons[29].setText("WXYZ");
				bSetOfButtons[29].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[29].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[29].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[29].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[29].addMouseListener(this);
    			bSetOfButtons[29].addActionListener(this);	
    			getContentPane().add(bSetOfButtons[29]);

    			bSetOfButtons[30].setIcon(bEmulatorIconZero);
    			bSetOfButtons[30].setText("");
    			bSetOfButtons[30].setFont(bFontOfEmulatorButtons);
    			bSetOfButtons[30].setVerticalAlignment(SwingConstants.BOTTOM);
    			bSetOfButtons[30].setVerticalTextPosition(SwingConstants.TOP);
    			bSetOfButtons[30].setHorizontalTextPosition(SwingConstants.CENTER);
    			bSetOfButtons[30].addMouseListener(this);
    			bSetOfButtons[30].addActionListener(this);
    			getContentPane().add(bSetOfButtons[30]);

    			// Caption-less except for its symbols, and left with default colours and no icon.
    			// mouseClicked maps click counts 1 to 5 to these five characters in the order
    			// shown.
    			bSetOfButtons[31].setText("@?!,.");
    			bSetOfButtons[31].addMouseListener(this);
    			bSetOfButtons[31].addActionListener(this);
    			getContentPane().add(bSetOfButtons[31]);

    			// Row 10, column 2. It posts BLUTV_BUTTON_MENU from actionPerformed.
    			bSetOfButtons[32].setText("Menu");
    			bSetOfButtons[32].setBackground(Color.black);
    			bSetOfButtons[32].setForeground(Color.white);
    			bSetOfButtons[32].addMouseListener(this);
    			bSetOfButtons[32].addActionListener(this);
    			getContentPane().add(bSetOfButtons[32]);

                // Shares the button font, so it also scales with the window proportions.
                bIdentificationOfRemoteDevice = new JLabel("Plataforma BluTV");
                // Fixed x and size, with y taken from the window height. In the example y = 724 -
                // 48 = 676, which falls inside row 11 (720 to 660 gives that row 660 to 720), the
                // row left free of buttons.
                bIdentificationOfRemoteDevice.setBounds(60,bHeightOfRemoteDeviceEmulator-48,200,20);
                bIdentificationOfRemoteDevice.setFont(bFontOfEmulatorButtons);
                bIdentificationOfRemoteDevice.setForeground(Color.lightGray);
                getContentPane().add(bIdentificationOfRemoteDevice);

    			// The frame becomes visible before emulatorOn is set and before the window
    			// listener is registered.
    			setVisible(true);
    			emulatorOn = true;
    		
    			// Registered last, after the frame is already showing. windowClosing and
    			// windowClosed handle shutdown through this listener.
    			addWindowListener(this);
    			
    		}

    		/**
    		 * Returns the static flag, so every instance gives the same answer.
    		 */
    		public boolean emulatorOn()
    		{
    			return(emulatorOn);
    		}

    		/**
    		 * Loops over all 36 slots, including the ones that were never added. A disabled keypad
    		 * key still receives mouse events, which mouseClicked checks for, while disabled plain
    		 * keys fire no action events.
    		 */
    		public void disableEmulatorButtons()
    		{
    			for (int i=0;i<bCounterOfEmulatorButtons;i++)
    			{
    				bSetOfButtons[i].setEnabled(false);
    			}
    		}

    		/**
    		 * The reverse of disableEmulatorButtons, over the same 36 slots.
    		 */
    		public void enableEmulatorButtons()
    		{
    			for (int i=0;i<bCounterOfEmulatorButtons;i++)
    			{
    				bSetOfButtons[i].setEnabled(true);
    			}
    		}

    		/**
    		 * Compares the event source by reference against the fixed indices of the plain keys
    		 * and posts the matching code. The checks are independent ifs, not else-if, but a
    		 * source can equal only one button, so at most one command is posted per event.
    		 */
    		public void actionPerformed(ActionEvent event)
    		{
    			Object bRemoteDeviceSelectedButton = event.getSource();

    			if (bRemoteDeviceSelectedButton == bSetOfButtons[0])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_ONOFF);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[1])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_RED);
    			}
    			
    			// The mode is flipped first, so by the time the edit command is posted bEditorMode
    			// already holds the new value: 0 becomes 1, and 1 becomes 0.
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[2])
    			{   			   
    			   if (bEditorMode != 1)
    			   {
    				   bEditorMode = 1;
    			   } else
    		       {
    				   bEditorMode = 0;   					      				   
    				}
    			   BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_EDIT);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[3])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_GREEN);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[4])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_BLUE);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[5])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_YELLOW);
    			}
    			
    			// Indices 7, 9, 11 and 13 are the arrow keys, in the order up, left, right, down,
    			// matching the cross built in the constructor.
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[7])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_UP);
    			}
    			   			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[9])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_LEFT);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[10])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_ENTER);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[11])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_RIGHT);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[13])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_DOWN);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[15])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_CHANNEL_DOWN);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[16])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_CHANNEL_UP);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[17])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_EXIT);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[18])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_VOLUME_DOWN);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[19])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_VOLUME_UP);
    			}
    			
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[20])
    			{
					BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_MUTE);
				}
    			
    			// No branch matches indices 21 to 31. Keypad presses reach this method but post
    			// nothing here.
    			if (bRemoteDeviceSelectedButton == bSetOfButtons[32])
    			{
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_MENU);
    			}
    		}

    		public void mousePressed(MouseEvent event)
    		{
    		}

    		// Keypad buttons: the click count picks the digit or one of the letters printed on the key.
    		public void mouseClicked(MouseEvent event)
    		{
		        // Plain keys also reach this method, because they register the same mouse
		        // listener. For them no branch below matches, and the only effect is the clearing
		        // on the next line.
		        Object bRemoteDeviceSelectedButton = event.getSource(); 
                // Clearing happens before the enabled check, so a click on a disabled key, or on
                // any non-keypad key, leaves the value empty.
                bEditedValueFromRemoteDevice = "";
                // Swing still calls mouse listeners on a disabled button, so such a click posts nothing.
                if (!((JButton) bRemoteDeviceSelectedButton).isEnabled())
                        return;
                
	        	// Keys 1 and 0 ignore the click count. Every click, single or rapid, yields the
	        	// same digit.
	        	if (bRemoteDeviceSelectedButton == bSetOfButtons[21]) 
	        	{
	        		bEditedValueFromRemoteDevice = "1";
	        		BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_ONE);		
	        	}

			    if (bRemoteDeviceSelectedButton == bSetOfButtons[22]) 
		    	{
			    	// getClickCount grows with each click that lands within the platform's
			    	// multi-click interval, and this method runs once per click. Three quick
			    	// clicks therefore post BLUTV_BUTTON_TWO three times, with values "2", then
			    	// "A", then "B".
			    	bCounterOfClicks = event.getClickCount();
			    	
		    		if (bCounterOfClicks == 1)
		    		{
		    			bEditedValueFromRemoteDevice = "2";
		    		}
		    		
		    		// The value-setting checks are separate ifs on one count, so at most one of
		    		// them assigns. A count beyond the last letter (5 or more on this key) assigns
		    		// none, and the value stays at the "" set above.
		    		if (bCounterOfClicks == 2)
		    		{		
		    			bEditedValueFromRemoteDevice = "A";
		    		}
		    		
		    		if (bCounterOfClicks == 3)
		    		{
		    			bEditedValueFromRemoteDevice = "B";
		    		}
		    		
		    		if (bCounterOfClicks == 4)
		    		{
		    			bEditedValueFromRemoteDevice = "C";
		    		}
		    		
					// Posted whatever the count was, and after the value was chosen. So even when
					// no letter matched, the command still goes out, with an empty value.
					BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_TWO);		
					
		    	}

			    if (bRemoteDeviceSelectedButton == bSetOfButtons[23]) 
			    {
                    bCounterOfClicks = event.getClickCount();			    	
			    		
		    		if (bCounterOfClicks == 1)
		    		{
		    			bEditedValueFromRemoteDevice = "3";
		    		} 
		    		
		    		if (bCounterOfClicks == 2)
		    		{
		    			bEditedValueFromRemoteDevice = "D";
		    		} 
		    		
		    		if (bCounterOfClicks == 3)
		    		{
		    			bEditedValueFromRemoteDevice = "E";
		    		} 
		    		
		    		if (bCounterOfClicks == 4)
		    		{
		    			bEditedValueFromRemoteDevice = "F";
		    		} 
		    		
		    		BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_THREE);
			    }
			   	 			    
			    if (bRemoteDeviceSelectedButton == bSetOfButtons[24]) 
			    {
			    	bCounterOfClicks = event.getClickCount();			    	
			    		
		    		if (bCounterOfClicks == 1)
		    		{
		    			bEditedValueFromRemoteDevice = "4";
		    		} 
		    		
		    		if (bCounterOfClicks == 2)
		    		{
		    			bEditedValueFromRemoteDevice = "G";
		    		} 
		    		
		    		if (bCounterOfClicks == 3)
		    		{
		    			bEditedValueFromRemoteDevice = "H";
		    		} 
		    		
		    		if (bCounterOfClicks == 4)
		    		{
		    			bEditedValueFromRemoteDevice = "I";
		    		} 
		    		
		    		BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_FOUR);
			    }

			    if (bRemoteDeviceSelectedButton == bSetOfButtons[25]) 
			    {
                    bCounterOfClicks = event.getClickCount();			    	
			    		
		    		if (bCounterOfClicks == 1)
		    		{
		    			bEditedValueFromRemoteDevice = "5";
		    		} 
		    		
		    		if (bCounterOfClicks == 2)
		    		{
		    			bEditedValueFromRemoteDevice = "J";
		    		} 
		    		
		    		if (bCounterOfClicks == 3)
		    		{
		    			bEditedValueFromRemoteDevice = "K";
		    		} 
		    		
		    		if (bCounterOfClicks == 4)
		    		{
		    			bEditedValueFromRemoteDevice = "L";
		    		} 
		    		
		    		BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_FIVE);
			    } 
			    
			    if (bRemoteDeviceSelectedButton == bSetOfButtons[26]) 
			    {
			    	bCounterOfClicks = event.getClickCount();

		    		if (bCounterOfClicks == 1)
		    		{
		    			bEditedValueFromRemoteDevice = "6";
		    		} 
		    		
		    		if (bCounterOfClicks == 2)
		    		{
		    			bEditedValueFromRemoteDevice = "M";
		    		} 
		    		
		    		if (bCounterOfClicks == 3)
		    		{
		    			bEditedValueFromRemoteDevice = "N";	
		    		} 
		    		
		    		if (bCounterOfClicks == 4)
		    		{
		    			bEditedValueFromRemoteDevice = "O";
		    		} 
		    		
		    		BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_SIX);
							    
				}

			    if (bRemoteDeviceSelectedButton == bSetOfButtons[27]) 
			    {
			        bCounterOfClicks = event.getClickCount();			    	
		    		
		    		if (bCounterOfClicks == 1)
		    		{
		    			bEditedValueFromRemoteDevice = "7";
		    		} 
		    		
		    		if (bCounterOfClicks == 2)
		    		{
		    			bEditedValueFromRemoteDevice = "P";
		    		} 
		    		
		    		if (bCounterOfClicks == 3)
		    		{
		    			bEditedValueFromRemoteDevice = "Q";
		    		} 
		    		
		    		if (bCounterOfClicks == 4)
		    		{
		    			bEditedValueFromRemoteDevice = "R";
		    		} 
		    		
		    		// Keys 7 and 9 carry four letters each, so they accept counts up to 5; the
		    		// other letter keys stop at 4.
		    		if (bCounterOfClicks == 5)
		    		{
		    			bEditedValueFromRemoteDevice = "S";
		    		} 
		    		
		    		BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_SEVEN);
		    		
			    }
			    
			    if (bRemoteDeviceSelectedButton == bSetOfButtons[28]) 
			    {
			    	bCounterOfClicks = event.getClickCount();			    	
	                    		
		    		if (bCounterOfClicks == 1)
		    		{
		    			bEditedValueFromRemoteDevice = "8";
		    		} 
		    		
		    		if (bCounterOfClicks == 2)
		    		{
		    			bEditedValueFromRemoteDevice = "T";
		    		} 
		    		
		    		if (bCounterOfClicks == 3)
		    		{
		    			bEditedValueFromRemoteDevice = "U";
		    		} 
		    		
		    		if (bCounterOfClicks == 4)
		    		{
		    			bEditedValueFromRemoteDevice = "V";
		    		} 
		    		
		    		BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_EIGHT);
					
			    } 
			    
			    if (bRemoteDeviceSelectedButton == bSetOfButtons[29]) 
			    {
                    bCounterOfClicks = event.getClickCount();			    	
		    		
		    		if (bCounterOfClicks == 1)
		    		{
		    			bEditedValueFromRemoteDevice = "9";
		    		} 
		    		
		    		if (bCounterOfClicks == 2)
		    		{
		    			bEditedValueFromRemoteDevice = "W";
		    		} 
		    		
		    		if (bCounterOfClicks == 3)
		    		{
		    			bEditedValueFromRemoteDevice = "X";	
		    		} 
		    		
		    		if (bCounterOfClicks == 4)
		    		{
		    			bEditedValueFromRemoteDevice = "Y";
		    		} 
		    		
		    		if (bCounterOfClicks == 5)
		    		{
		    			bEditedValueFromRemoteDevice = "Z";
		    		} 
		    		
		    		BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_NINE);
		    		
		    	}
				    
			    // Mirrors key 1: a fixed "0" for any click count.
			    if (bRemoteDeviceSelectedButton == bSetOfButtons[30])
			    {
    				bEditedValueFromRemoteDevice = "0";
    				BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_ZERO);
			     }

			    // Maps click counts 1 to 5 to "@", "?", "!", ",", "." and then posts
			    // BLUTV_BUTTON_CHARS. A sixth rapid click posts that code with an empty value.
			    if (bRemoteDeviceSelectedButton == bSetOfButtons[31]) 
			    {
                    
					   bCounterOfClicks = event.getClickCount();
					   
	    			   if (bCounterOfClicks == 1)
	    			   {
	    					bEditedValueFromRemoteDevice = "@";
	    		       }
			    		
	    			   if (bCounterOfClicks == 2)
	    			   {
	    						bEditedValueFromRemoteDevice = "?";
	    		       }
			    		
	    			   if (bCounterOfClicks == 3)
	    			   {
	    						bEditedValueFromRemoteDevice = "!";
	    		       }
			    		
	    			   if (bCounterOfClicks == 4)
	    			   {
	    						bEditedValueFromRemoteDevice = ",";
						}
			    		
	    			   if (bCounterOfClicks == 5)
	    			   {
	    						bEditedValueFromRemoteDevice = ".";
	    		       }
					   
	    			   BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_CHARS);
				   }
		    } 

    		/**
    		 * The remaining mouse and motion callbacks are empty. They exist only to satisfy the
    		 * listener interfaces.
    		 */
    		public void mouseEntered(MouseEvent event)
    		{
    		}

    		public void mouseReleased(MouseEvent event)
    		{
    		}

    		public void mouseExited(MouseEvent event)
    		{
    		}

    		public void mouseMoved(MouseEvent event)
    		{
    		}

    		public void mouseDragged(MouseEvent event)
    		{
    		}

    	    /**
    	     * Window callbacks other than closing and closed do nothing.
    	     */
    	    public void windowOpened(WindowEvent e)
    	    {
    	    }
    	    
    	    /**
    	     * Runs when the user closes the frame. It posts the on/off code, clears the flag,
    	     * closes the manager, and then disposes the frame.
    	     */
    	    public void windowClosing(WindowEvent e)
    	    {
    	    	BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_ONOFF);
    	    	emulatorOn = false;
    	    	// Called only after the on/off command is posted and the flag is cleared, so the
    	    	// manager has already received that command when it is told to close.
    	    	BluTVRemoteDevicesManager.close();
    	    	// Disposing the frame makes Swing deliver windowClosed to this listener. That
    	    	// handler repeats the on/off post and the manager close, and then ends the
    	    	// process.
    	    	dispose();
    	    }
    	    
    	    /**
    	     * Reached after dispose, including the dispose called from windowClosing. It performs
    	     * the same shutdown steps as that method and then terminates the JVM.
    	     */
    	    public void windowClosed(WindowEvent e)
    	    {
    	    	BluTVRemoteDevicesManager.eventSemaphore.setCommand(BLUTV_BUTTON_ONOFF);
    	    	emulatorOn = false;
    	    	BluTVRemoteDevicesManager.close();
    	    	dispose();
    	        // Ends the whole Java process with exit status 1. Any other windows or threads in
    	        // the program stop here too.
    	        System.exit(1);
    	    }
    	    
    	    public void windowIconified(WindowEvent e)
    	    {
    	    }
    	    
    	    public void windowDeiconified(WindowEvent e)
    	    {
    	    }
    	    
    	    public void windowActivated(WindowEvent e)
    	    {
    	    }
    	    
    	    public void windowDeactivated(WindowEvent e)
    	    {
    	    }  	    
}
