/*
 * With secure mode set in the data file, start shows a login dialog before the main window.
 * startSecure creates the program with shutdownOCM overridden to set only a flag, then runs start
 * on its own thread, which is joined only after a good login. login fills in user and password,
 * clicks Login and returns the dialog's text pane, where the result appears.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.junit.After;
import org.junit.Test;

/*
 * With secure management on, the login comes before the main window.
 */
public class SecureLoginTest {

    /**
     * Runs start; joined once a login succeeds.
     */
    private Thread starting;
    /**
     * A one-element array, so the event-thread lambda can store the instance.
     */
    private HBAnyware[] started = new HBAnyware[1];

    @After
    public void closeWindows() throws Exception {
        Gui.close();
    }

    /**
     * Set by the overridden shutdownOCM instead of ending the program.
     */
    private boolean[] shutdown = new boolean[1];

    private JDialog startSecure() throws Exception {
        // Set directly because Gui.start, which normally sets it, is not used here.
        System.setProperty("rmstub.data", Gui.dataFile("mode.secure=true").getPath());
        // the program ends in shutdownOCM; here it only records the call
        Gui.now(() -> started[0] = new HBAnyware() {
            public void shutdownOCM() {
                shutdown[0] = true;
            }
        });
        starting = new Thread(() -> started[0].start());
        starting.start();
        return Gui.dialog(Strings.ONECOMMAND_TITLE + " Login");
    }

    private String login(JDialog login, String user, String password) throws Exception {
        Gui.now(() -> {
            Gui.find(login, JTextField.class).setText(user);
            Gui.find(login, JPasswordField.class).setText(password);
        });
        Gui.click(login, "Login");
        // idle lets the queued Login click run before the text pane is read.
        Gui.idle();
        return Gui.find(login, JTextPane.class).getText();
    }

    @Test
    public void onlyALoginOpensTheMainWindow() throws Exception {
        JDialog login = startSecure();
        assertFalse(started[0].isShowing());
        assertTrue(login(login, "admin", "wrong").contains("Invalid user name or password."));
        assertTrue(login.isShowing());
        assertFalse(started[0].isShowing());

        login(login, "admin", "s3cret");
        // start is expected to return once the login succeeds; the wait is bounded at ten seconds.
        starting.join(10000);
        assertFalse(login.isShowing());
        assertTrue(started[0].isShowing());
    }

    @Test
    public void badUserNamesAndPasswordsAreRefusedBeforeTheSignIn() throws Exception {
        JDialog login = startSecure();
        // The bad inputs are a name with a space, an empty name, a 33-character name and an empty
        // password.
        String spaces = login(login, "ad min", "s3cret");
        String empty = login(login, "", "s3cret");
        String longName = login(login, "a23456789012345678901234567890123", "s3cret");
        String noPassword = login(login, "admin", "");
        assertFalse(spaces.equals(empty));
        // The last three share one message and the space case has another; neither is the sign-in
        // failure, so they are refused before any sign-in.
        assertTrue(empty.equals(longName) && empty.equals(noPassword));
        assertFalse(spaces.contains("Invalid user name or password."));
        assertFalse(empty.contains("Invalid user name or password."));
        assertTrue(login.isShowing());
        assertFalse(started[0].isShowing());
    }

    @Test
    public void exitOnTheLoginEndsTheProgram() throws Exception {
        JDialog login = startSecure();
        Gui.click(login, "Exit");
        Gui.idle();
        // Exit is expected to reach shutdownOCM and close the login.
        assertTrue(shutdown[0]);
        assertFalse(login.isShowing());
    }
}
