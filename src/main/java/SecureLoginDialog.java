/*
 * A Swing panel that collects a user name and password, checks their format and length locally,
 * and then passes them to the secureManagement authenticator reached through the hbanyware object.
 * The Login button, or Enter typed in either text field (which calls doClick), runs
 * LoginButtonActionPerformed. That handler calls authenticateUser and switches on its int result:
 * 0 disposes the login dialog, and any other result goes to one of the print methods, each of
 * which rewrites the info pane. Exit disposes the dialog and calls shutdownOCM. The component
 * fields are null until initComponents has run, so the constructor must create them before it
 * touches them.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * The credentials gathering GUI.
 */
public class SecureLoginDialog extends JPanel
{
    /** The main component. */
    private HBAnyware hbanyware;

    /** The Remote Management stub. */
    private RmStub rmapi;

    /**
     * Constructor for the SecureLoginDialog.
     *
     * @param   hbanyware   The underlying HBA Manager object.
     */
    public SecureLoginDialog(HBAnyware hbanyware, RmStub rmstub)
    {
        this.hbanyware = hbanyware;
        rmapi = rmstub;

        // Must run before the lines below, because they dereference component fields that are
        // still null until initComponents creates them.
        initComponents();

        // Both cursors are built once here and swapped on this panel around each login attempt.
        waitCursor = new Cursor(Cursor.WAIT_CURSOR);
        defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);

        // Linking each label to its field makes the label's mnemonic ('U' or 'P') move focus into
        // that field.
        UserNameLabel.setLabelFor(UserNameTextField);
        PasswordLabel.setLabelFor(PasswordField);
        UserNameTextField.requestFocusInWindow();
    }

    /**
     * Cleans up the ocm, closes the gui, and exits the application.
     */
    private void cancelLogin()
    {
        // The dialog is disposed only when one exists, and shutdownOCM runs afterwards in either
        // case.
        if (hbanyware.loginDialog != null)
            hbanyware.loginDialog.dispose();

        hbanyware.shutdownOCM();
    }

    /**
     * Authenticate the user name and password.
     *
     * @return  INVALID_FORMAT if the user name or password contains a space.
     *
     *          RM_STATUS_ERROR_BAD_CREDENTIAL_LENGTH if the user name or password length is out of range.
     *
     *          the result of the authentication call otherwise.
     */
    private int authenticateUser()
    {
        // Checks run in a fixed order: user name format, user name length, password format,
        // password length. A 40-character name with a space therefore returns INVALID_FORMAT, not
        // the length error, and the password is not read at all.
        username = UserNameTextField.getText();
        if (username.contains(" ")) {
            return INVALID_FORMAT;
        }

        // Accepted range is 1 to 31 characters. An empty field gives length 0 and fails here.
        if (username.length() == 0 || username.length() > 31) {
            return Error.RM_STATUS_ERROR_BAD_CREDENTIAL_LENGTH;
        }

        // The password is read as a char array, so each character can be checked before any String
        // is built.
        char[] pswd = PasswordField.getPassword();

        // Only the plain space character is rejected here; no other character is checked.
        for (int x = 0; x < pswd.length; x++) {
            if (pswd[x] == ' ')
                return INVALID_FORMAT;
        }

        // Accepted range is 1 to 63 characters. For example, 64 characters returns
        // RM_STATUS_ERROR_BAD_CREDENTIAL_LENGTH.
        if (pswd.length == 0 || pswd.length > 63) {
            return Error.RM_STATUS_ERROR_BAD_CREDENTIAL_LENGTH;
        }

        // Copies the checked characters into the password field, which holds the value passed to
        // the authenticator.
        password = "";
        for (int x = 0; x < pswd.length; x++) {
            password += pswd[x];
        }

        // The authenticator's status is returned unchanged. LoginButtonActionPerformed treats 0 as
        // success and maps the other codes to messages.
        return hbanyware.secureManagement.authenticateUser(username, password);
    }

    /**
     * Prints an invalid user name/password to info box.
     */
    private void printAuthFailureMessage()
    {
        // Clearing first makes the document empty, so inserting at offset 0 is always valid and
        // replaces any earlier message.
        InfoTextPane.setText("");
        StyledDocument sd = InfoTextPane.getStyledDocument();
        Style style = InfoTextPane.addStyle("loginStyle", null);

        // The message is built from two runs that share one style: a red error line, then a black
        // prompt.
        StyleConstants.setForeground(style, Color.RED);

        try {
            sd.insertString(0, INVALID_CREDENTIALS, style);
        }
        catch(BadLocationException ble) {

        }
        
        // Recoloring the same style before the second insert leaves the first run red, because the
        // document records the attributes at insert time.
        StyleConstants.setForeground(style, Color.BLACK);

        try {
            // INVALID_CREDENTIALS is the only text in the document at this point, so its length is
            // the end offset and the prompt is appended right after it.
            sd.insertString(INVALID_CREDENTIALS.length(),
             ENTER_NEW_CREDENTIALS, style);
        }
        catch(BadLocationException ble) {

        }
    }

    /**
     * Prints an invalid user name/password format error to info box.
     */
    private void printInvalidFormatMessage()
    {
        InfoTextPane.setText("");
        StyledDocument sd = InfoTextPane.getStyledDocument();
        Style style = InfoTextPane.addStyle("loginStyle", null);

        StyleConstants.setForeground(style, Color.RED);
        try {
            sd.insertString(0, INVALID_FORMAT_MESSAGE, style);
        }
        catch(BadLocationException ble) {

        }
        
        StyleConstants.setForeground(style, Color.BLACK);

        try {
            // Same two-run pattern as the credential failure message, with the format error as the
            // red run.
            sd.insertString(INVALID_FORMAT_MESSAGE.length(),
             ENTER_NEW_CREDENTIALS, style);
        }
        catch(BadLocationException ble) {

        }
    }

    /**
     * Prints an invalid user name/password length error to info box.
     */
    private void printInvalidLengthMessage()
    {
        InfoTextPane.setText("");
        StyledDocument sd = InfoTextPane.getStyledDocument();
        Style style = InfoTextPane.addStyle("loginStyle", null);
        
        StyleConstants.setForeground(style, Color.RED);

        try {
            sd.insertString(0, INVALID_LENGTH_MESSAGE_1, style);
        }
        catch(BadLocationException ble) {

        }
        
        StyleConstants.setForeground(style, Color.BLACK);

        try {
            // INVALID_LENGTH_MESSAGE_2 starts with a newline, so the range rules and the prompt
            // appear as black lines below the red heading.
            sd.insertString(INVALID_LENGTH_MESSAGE_1.length(),
             INVALID_LENGTH_MESSAGE_2 + ENTER_NEW_CREDENTIALS, style);
        }
        catch(BadLocationException ble) {

        }
    }

    /**
     * Prints a general error to info box.
     *
     * @param   e   The error code returned by the auth call.
     */
    private void printGenericErrorMessage(int e)
    {
        InfoTextPane.setText("");
        String errStr;

        // For example, e = 5 gives "Error<5>: " followed by whatever hbaErrorToString returns for
        // that code.
        errStr = "Error<" + Integer.toString(e) + ">: ";
        errStr += Error.hbaErrorToString(e, null);
        StyledDocument sd = InfoTextPane.getStyledDocument();
        Style style = InfoTextPane.addStyle("loginStyle", null);

        StyleConstants.setForeground(style, Color.RED);

        try {
            sd.insertString(0, errStr, style);
        }
        catch(BadLocationException ble) {

        }

        // This error is shown without the prompt to re-enter credentials
        if (e == Error.ERROR_NOT_SUPPORTED_WEBLAUNCH)
            return;


        // Reached for every code except ERROR_NOT_SUPPORTED_WEBLAUNCH, which returns above with
        // only the red line shown.
        StyleConstants.setForeground(style, Color.BLACK);

        try {
            // errStr is the only text in the document here, so its length is the end offset.
            sd.insertString(errStr.length(),
             ENTER_NEW_CREDENTIALS, style);
        }
        catch(BadLocationException ble) {

        }
    }

    /**
     * Initializes the GUI components.
     */
    private void initComponents()
    {//GEN-BEGIN:initComponents
        // Every component is created before any is configured, because the layout below refers to
        // all of them.
        UserNameLabel = new JLabel();
        PasswordLabel = new JLabel();
        UserNameTextField = new JTextField();
        ExitButton = new JButton();
        LoginButton = new JButton();
        jScrollPane2 = new JScrollPane();
        InfoTextPane = new JTextPane();
        PasswordField = new JPasswordField();

        UserNameLabel.setDisplayedMnemonic('U');
        UserNameLabel.setText("User Name:");
        UserNameLabel.setToolTipText("");
        UserNameLabel.setName("UserNameLabel");

        PasswordLabel.setDisplayedMnemonic('P');
        PasswordLabel.setText("Password:");
        PasswordLabel.setName("PasswordLabel");

        UserNameTextField.setToolTipText("");
        UserNameTextField.setName("UserNameTextField");
        UserNameTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                UserNameTextFieldActionPerformed(evt);
            }
        });
        // Enter in the user name field reaches the login path through this keyTyped listener,
        // which calls UserNameTextFieldKeyTyped.
        UserNameTextField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                UserNameTextFieldKeyTyped(evt);
            }
        });

        ExitButton.setMnemonic('E');
        ExitButton.setText("Exit");
        ExitButton.setToolTipText("Cancel login and exit Emulex HBA Manager.");
        // In the layout below, the horizontal group fixes each button's width at 107, while the
        // vertical group takes the height from the preferred size of 32.
        ExitButton.setMaximumSize(new Dimension(28, 32));
        ExitButton.setMinimumSize(new Dimension(28, 32));
        ExitButton.setName("ExitButton");
        ExitButton.setOpaque(true);
        ExitButton.setPreferredSize(new Dimension(28, 32));
        ExitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ExitButtonActionPerformed(evt);
            }
        });

        LoginButton.setMnemonic('L');
        LoginButton.setToolTipText("Attempt to log into Emulex HBA Manager using supplied login credentials.");
        LoginButton.setLabel("Login");
        LoginButton.setMaximumSize(new Dimension(28, 32));
        LoginButton.setMinimumSize(new Dimension(28, 32));
        LoginButton.setName("LoginButton");
        LoginButton.setPreferredSize(new Dimension(28, 32));
        LoginButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                LoginButtonActionPerformed(evt);
            }
        });

        InfoTextPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // The pane can be neither edited nor focused, so keyboard focus moves only between the
        // fields and the buttons.
        InfoTextPane.setEditable(false);
        // This text is the same as DEFAULT_MESSAGE, and it stays shown until the first failed
        // attempt replaces it.
        InfoTextPane.setText("Emulex HBA Manager is running in Secure Mode.  Enter login\ncredentials to continue.");
        InfoTextPane.setToolTipText("");
        InfoTextPane.setAutoscrolls(false);
        InfoTextPane.setFocusCycleRoot(false);
        InfoTextPane.setFocusable(false);
        InfoTextPane.setName("InfoTextArea");
        InfoTextPane.setOpaque(false);
        InfoTextPane.setRequestFocusEnabled(false);
        // The vertical layout holds the scroll pane at 69 pixels, so longer messages such as the
        // three-line length error can scroll.
        jScrollPane2.setViewportView(InfoTextPane);

        PasswordField.setBackground(new Color(255, 255, 255));
        PasswordField.setName("PasswordField");
        // Enter in the password field triggers login only through this listener.
        PasswordField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                PasswordFieldKeyTyped(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Columns: the scroll pane spans the full width. Labels sit in one column and fields in
        // the next, with the user name field's preferred width of 247 able to grow. A gap from 0
        // up to any size pushes both buttons to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(UserNameLabel)
                            .addComponent(PasswordLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(UserNameTextField, GroupLayout.DEFAULT_SIZE, 247, Short.MAX_VALUE)
                            .addComponent(PasswordField)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(LoginButton, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(ExitButton, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // Rows, top to bottom: the user name row and the password row (each baseline-aligned), an
        // 18-pixel gap, the 69-pixel message area, an 18-pixel gap, and the button row. A bottom
        // gap of at least 15 can grow.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(UserNameLabel)
                    .addComponent(UserNameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(PasswordLabel)
                    .addComponent(PasswordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(LoginButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ExitButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(15, Short.MAX_VALUE))
        );
    }//GEN-END:initComponents

    /**
     * Handler for the user name text field above (the enter key).
     *
     * @param   evt GUI event.
     */
    private void UserNameTextFieldActionPerformed(ActionEvent evt)
    {
    }

    /**
     * Handler for the Login Button.
     *
     * @param   evt GUI event.
     */
    private void LoginButtonActionPerformed(ActionEvent evt)
    {
        int rc;

        // The wait cursor is set before the call and restored after the switch, whichever branch
        // runs.
        this.setCursor(waitCursor);

        rc = authenticateUser();

        // Case labels must be distinct compile-time constants, so INVALID_FORMAT (100) cannot
        // equal any Error constant used below without a compile error.
        switch(rc) {
            // A 0 status is success; the dialog is disposed if present.
            case 0:
                if (hbanyware.loginDialog != null)
                    hbanyware.loginDialog.dispose();
                break;
            case INVALID_FORMAT:
                printInvalidFormatMessage();
                break;
            case Error.RM_STATUS_ERROR_BAD_CREDENTIAL_LENGTH:
                printInvalidLengthMessage();
                break;
            // Only the unknown-user code gets the plain invalid-credentials text. Any code not
            // listed falls to the default branch, which shows the numeric code.
            case Error.RM_STATUS_ERROR_SECURE_MGMT_USER_UNKNOWN:
                printAuthFailureMessage();
                break;
            default:
                printGenericErrorMessage(rc);
                break;
        }


        this.setCursor(defaultCursor);

        // After every outcome the password field is cleared and focused while the user name is
        // kept, so a retry needs only the password.
        PasswordField.requestFocusInWindow();
        PasswordField.setText("");
        // Resets the password string that authenticateUser built, as well as the field.
        password = "";
    }

    /**
     * Handler for the Exit Button.
     *
     * @param   evt GUI event.
     */
    private void ExitButtonActionPerformed(ActionEvent evt)
    {
        cancelLogin();
    }

    /**
     * Handler for the password text field above (the enter key).
     *
     * @param   evt GUI event.
     */
    private void PasswordFieldKeyTyped(KeyEvent evt)
    {
        // Enter arrives as '\n'. doClick fires the Login button's listener, so the key and a mouse
        // click take the same path.
        if (evt.getKeyChar() == '\n')
            LoginButton.doClick();
    }

    /**
     * Handler for the user name text field above (the enter key).
     *
     * @param   evt GUI event.
     */
    private void UserNameTextFieldKeyTyped(KeyEvent evt)
    {
        if (evt.getKeyChar() == '\n')
            LoginButton.doClick();

    }

    /**
     * Both hold the values last read by authenticateUser.
     */
    private String username = "";
    private String password = "";
    private Cursor waitCursor;
    private Cursor defaultCursor;

    /**
     * Matches the text set on the info pane in initComponents.
     */
    private static final String DEFAULT_MESSAGE =
        "Emulex HBA Manager is running in Secure Mode.  Enter login\n"
        + "credentials to continue.";
    private static final String INVALID_CREDENTIALS =
        "Invalid user name or password.";
    private static final String INVALID_FORMAT_MESSAGE =
        "Error: The supplied user name or password contains invalid\n"
        + "characters.";
    private static final String INVALID_LENGTH_MESSAGE_1 =
        "Error: Invalid user name or password length.";
    /**
     * The 31 and 63 written here must be kept equal to the limits checked in authenticateUser, or
     * the message will contradict the checks.
     */
    private static final String INVALID_LENGTH_MESSAGE_2 =
        "\nThe user name must be from 1 to "
        + Integer.toString(31) + " characters in length.\n"
        + "The password must be from 1 to "
        + Integer.toString(63) + " characters in length.";
    private static final String ENTER_NEW_CREDENTIALS =
        "\nEnter a valid user name and password to continue.";
    private static final String OK_BUTTON_TOOLTIP =
        "Attempt to log into Emulex HBA Manager using supplied login "
        + "credentials.";
    private static final String EXIT_BUTTON_TOOLTIP =
        "Cancel login and exit Emulex HBA Manager.";

    /**
     * A local status code that authenticateUser returns for a space in either credential,
     * alongside the codes from Error.
     */
    private static final int INVALID_FORMAT = 100;
    private JButton LoginButton;
    private JButton ExitButton;
    private JTextPane InfoTextPane;
    private JPasswordField PasswordField;
    private JLabel PasswordLabel;
    private JLabel UserNameLabel;
    private JTextField UserNameTextField;
    private JScrollPane jScrollPane2;

}
