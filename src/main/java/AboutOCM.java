/*
 * Builds a Swing panel that works either as an About box or as a startup progress screen,
 * depending on the refreshing flag. The constructor creates and lays out the widgets through
 * initComponents, then fills in the title and the version rows by calling RmGetVersion on the
 * RmStub. It then shows either the support and OK buttons or the loading label and progress bar.
 * In progress mode the caller drives a Swing timer: startInitializationTimer sets the bar cycling
 * and initializationCompleted stops it at 100. The support button starts an external browser
 * chosen by operating system, and OK disposes the owning dialog.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;

public class AboutOCM extends HbanywarePanel {

  /**
   * Passes empty strings for the two extra arguments. An empty techUrlName makes the support
   * button fall back to its built-in address.
   */
  public AboutOCM(boolean refreshing, HBAnyware hbanyware, RmStub rmapi, String applicationName) {
    this(refreshing
        , hbanyware
        , rmapi
        , applicationName
        , ""
        , ""
        );
  }

  /**
   * Requires hbanyware.dialog to already exist, because the last step brings it to the front.
   */
  public AboutOCM(boolean refreshing, HBAnyware hbanyware, RmStub rmapi, String applicationName, String ocnVersionString, String techUrlName) {
    super(hbanyware);
    this.rmapi = rmapi;
    this.hbanyware = hbanyware;
    this.techUrlName=techUrlName;

    // Must run before everything below, since every later step writes into widgets this call
    // creates. Field initializers have already run at this point, so the ocnVersionString field
    // already holds its initial value when initComponents reads it.
    initComponents();

    // Set the logo icon
    URL imageURL = HBAnyware.class.getResource("OCmanager.jpg");

    ImageIcon image = new ImageIcon(imageURL);
    logoLabel.setIcon (image);


    platform = System.getProperty("os.name");

    progressBar.setValue(0);
    // The bar shows 0 while the counter starts at 1, so the first timer tick displays 2.
    progressValue = 1;

    if ( !refreshing ) {
      // Set the proper title for About dialog
      title = "About "+applicationName;
    } else {
      // Set the proper title for Progress dialog
      title = applicationName;
    }

    // The suffix is added only when at least one restriction applies. For example, read-only plus
    // local-only with daemons disabled gives "About X (Read-Only, Local-Only, Daemons-Disabled)",
    // while read-only alone gives "About X (Read-Only)".
    if ( hbanyware.showLocalHBAsOnly ||
        hbanyware.isReadOnly() ||
        !hbanyware.isRemoteEnabled() ) {

      title += " (";

      if ( hbanyware.isReadOnly() ) {
        title += "Read-Only" ;
      }

      if ( hbanyware.showLocalHBAsOnly ||
          !hbanyware.isRemoteEnabled() ) {

        // The comma separator is written only when "Read-Only" is already in the parentheses.
        if ( hbanyware.isReadOnly() ) {
          title += ", ";
        }

        title += "Local-Only";

        // Daemons-Disabled is checked only inside the local-only branch, so it never appears
        // without Local-Only.
        if ( hbanyware.isDaemonsDisabled() )
          title += ", Daemons-Disabled" ;

      }

      title += ")";
    }

    // Get component versions (0 = success, 2 = not supported)
    versionStringObject = new GenericStringWrapper();
    // One wrapper object is reused for every query, and each call overwrites its value. Each
    // branch must therefore read the string right after its own call and before the next query.
    if (rmapi.RmGetVersion(RM_VERSION_TYPE_HBANYWARE, versionStringObject) == 0)
      {
      versionField.setText("Version: "+versionStringObject.getStringValue());
      }
    else
      {
      versionField.setText("Version: Not Available");
      }
    if (rmapi.RmGetVersion(RM_VERSION_TYPE_RMAPI, versionStringObject) == 0)
      {
      rmapiVersionField.setText(versionStringObject.getStringValue());
      }
    else
      {
      rmapiVersionField.setText("Not Available");
      }
    if (rmapi.RmGetVersion(RM_VERSION_TYPE_DISCOVERY, versionStringObject) == 0)
      {
      discoveryVersionField.setText(versionStringObject.getStringValue());
      }
    else
      {
      discoveryVersionField.setText("Not Available");
      }
    if (rmapi.RmGetVersion(RM_VERSION_TYPE_DFCLIB, versionStringObject) == 0)
      {
      dfclibVersionField.setText(versionStringObject.getStringValue());
      }
    else
      {
      dfclibVersionField.setText("Not Available");
      }
    int errorCode;
    // The return code is kept here because it drives two decisions. An unsupported type hides both
    // the label and the value, and leaves the placeholder text in place but invisible. Any other
    // code shows the row.
    errorCode = rmapi.RmGetVersion(RM_VERSION_TYPE_MILILIBRARY, versionStringObject);
    if (errorCode==Error.RM_STATUS_ERROR_NOT_SUPPORTED)
      {
      miliLibraryVersionLabel.setVisible(false);
      miliLibraryVersionField.setVisible(false);
      }
    else
      {
      miliLibraryVersionLabel.setVisible(true);
      miliLibraryVersionField.setVisible(true);
      }
    switch (errorCode)
      {
      case 0:
        // A successful call that returns an empty string is still shown as "Not Available", not as
        // a blank cell.
        if (versionStringObject.getStringValue().length() > 0) {
          miliLibraryVersionField.setText(versionStringObject.getStringValue());
        } else {
           miliLibraryVersionField.setText("Not Available");
        }
        break;
      case Error.RM_STATUS_ERROR_NOT_SUPPORTED:
        break;
      default:
        miliLibraryVersionField.setText("Not Available");
        break;
      }
    // Same handling as the MILI row, except that an empty string on success is shown as it is.
    errorCode = rmapi.RmGetVersion(RM_VERSION_TYPE_RMAGENT, versionStringObject);
    if (errorCode==Error.RM_STATUS_ERROR_NOT_SUPPORTED)
      {
      remoteManagementAgentVersionLabel.setVisible(false);
      remoteManagementAgentVersionField.setVisible(false);
      }
    else
       {
       remoteManagementAgentVersionLabel.setVisible(true);
       remoteManagementAgentVersionField.setVisible(true);
       }
    switch (errorCode)
      {
      case 0:
        remoteManagementAgentVersionField.setText(versionStringObject.getStringValue());
        break;
      case Error.RM_STATUS_ERROR_NOT_SUPPORTED:
        break;
      default:
        remoteManagementAgentVersionField.setText("Not Available");
        break;
      }



    // The two modes share one layout row. The buttons appear only in About mode, and the loading
    // label and progress bar only in progress mode.
    if ( !refreshing ) {
      techSupportButton.setVisible(true);
      okButton.setVisible(true);
      loadingLabel.setVisible(false);
      progressBar.setVisible(false);
    } else {
      techSupportButton.setVisible(false);
      okButton.setVisible(false);
      loadingLabel.setVisible(true);
      progressBar.setVisible(true);
    }

    validate();
    // The timer ticks every 500 ms but is not started here. One sweep of about 100 ticks takes
    // roughly 50 seconds before the bar wraps to zero.
    progressHandler = new ProgressTimerAction();
    progressTimer = new Timer(500, progressHandler);

    hbanyware.dialog.toFront();

  } // AboutOCM constructor

  public String getTitle() {
    return ( title );
  }

  // Start the initialization Timer
  public void startInitializationTimer() {
    progressTimer.start();
  }

  // Stop the initialization Timer and set the progress Bar display to 100%
  public void initializationCompleted() {
    // Stops the timer first so that no later tick can move the bar off 100.
    progressTimer.stop();
    progressValue = 100;
    progressBar.setValue (progressValue);
  }


  // A class to take care of the events that come from Initialization Timer
  class ProgressTimerAction implements ActionListener {
    /**
     * A javax.swing.Timer fires on the event dispatch thread, so updating the bar here is done on
     * the Swing thread. Trace at the wrap: 100 becomes 101, is reset to 0, and the bar restarts
     * from empty, so the shown value stays within 0 to 100.
     */
    public void actionPerformed (ActionEvent evt) {
        progressValue++ ;
      if (progressValue > 100) {
        progressValue = 0;
      }
      progressBar.setValue (progressValue);
    }
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents()
  {
    jPanel1 = new JPanel();
    logoLabel = new JLabel();
    copyrightField = new JLabel();
    versionField = new JLabel();
    loadingLabel = new JLabel();
    progressBar = new JProgressBar();
    techSupportButton = new JButton();
    okButton = new JButton();
    versionLabelPanel = new JPanel();
    rmapiVersionLabel = new JLabel();
    discoveryVersionLabel = new JLabel();
    dfclibVersionLabel = new JLabel();
    remoteManagementAgentVersionLabel = new JLabel();
    miliLibraryVersionLabel = new JLabel();
    versionFieldPanel = new JPanel();
    rmapiVersionField = new JLabel();
    discoveryVersionField = new JLabel();
    dfclibVersionField = new JLabel();
    remoteManagementAgentVersionField = new JLabel();
    miliLibraryVersionField = new JLabel();

    // Fixes the panel's preferred size, which sets the dialog size when it is packed around this
    // panel.
    setPreferredSize(new Dimension(715, 480));
    setRequestFocusEnabled(false);
    jPanel1.setBackground(Color.white);
    jPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    jPanel1.setPreferredSize(new Dimension(500, 150));
    jPanel1.setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints1;
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.fill = GridBagConstraints.BOTH;
    // Only the logo sits in the banner's grid bag, and it fills its cell.
    jPanel1.add(logoLabel, gridBagConstraints1);


    copyrightField.setFont(new Font("DejaVu LGC Sans", Font.BOLD, 14));
    copyrightField.setText("<html>Copyright \u00a9 2002-2021 Acme. All rights reserved. The term \"Acme\" refers to Acme Inc. and/or its subsidiaries.<html>");

    versionField.setFont(new Font("DejaVu LGC Sans", Font.BOLD, 14));
    // Placeholder text. The constructor always overwrites it with the queried version or "Not
    // Available".
    versionField.setText("Version: 5.1.0.10");

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(

      layout.createParallelGroup(Alignment.LEADING)
      .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
          .addGap(29, 29, 29)
               .addGroup(layout.createParallelGroup(Alignment.LEADING)
               .addGroup(layout.createSequentialGroup()
               .addComponent(versionField, GroupLayout.PREFERRED_SIZE, 274, GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(ComponentPlacement.RELATED, 89, Short.MAX_VALUE)
               .addComponent(versionLabelPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addPreferredGap(ComponentPlacement.RELATED)
               .addComponent(versionFieldPanel, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE))
               .addComponent(jPanel1, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
               .addGap(0, 0, Short.MAX_VALUE)
               .addComponent(techSupportButton)
               .addPreferredGap(ComponentPlacement.RELATED)
               .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE))
               .addComponent(copyrightField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
               .addGap(36, 36, 36))
               .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addComponent(progressBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addContainerGap())
               .addGroup(layout.createSequentialGroup()
               .addContainerGap()
               .addComponent(loadingLabel)
               .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

    layout.setVerticalGroup(
      layout.createParallelGroup(Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
          .addGap(30, 30, 30)
               .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE)
               .addGap(28, 28, 28)
               .addComponent(copyrightField)
               .addPreferredGap(ComponentPlacement.UNRELATED)
               .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
               .addComponent(versionField)
               .addComponent(versionLabelPanel, GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE)
               .addComponent(versionFieldPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
               .addGroup(layout.createParallelGroup(Alignment.LEADING)
               .addGroup(layout.createSequentialGroup()
               .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
               .addComponent(loadingLabel))
               .addGroup(layout.createSequentialGroup()
               .addPreferredGap(ComponentPlacement.RELATED)
               .addGroup(layout.createParallelGroup(Alignment.LEADING)
               .addComponent(okButton)
               .addComponent(techSupportButton))
               .addGap(0, 0, Short.MAX_VALUE)))
               .addPreferredGap(ComponentPlacement.UNRELATED)
               .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
               .addGap(18, 18, 18))
    );


    loadingLabel.setFont(new Font("DejaVu LGC Sans", Font.BOLD, 14));
    loadingLabel.setText("Loading Zenith HBA Manager...");

    progressBar.setForeground(Color.blue);

    techSupportButton.setMnemonic('T');
    techSupportButton.setText("Zenith Technical Support");
    // The anonymous listeners only forward to the private handlers below, so the behaviour can
    // change without touching the wiring.
    techSupportButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        techSupportButtonActionPerformed(evt);
      }
    });

    okButton.setMnemonic('O');
    okButton.setText("OK");
    okButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        okButtonActionPerformed(evt);
      }
    });

    // Both the label panel and the value panel are six-by-one grids filled in the same order, so
    // each label lines up with its value row. Adding, removing or reordering a row in one panel
    // must be mirrored in the other.
    versionLabelPanel.setLayout(new GridLayout(6, 1));

    rmapiVersionLabel.setText("RMAPI Version:");
    versionLabelPanel.add(rmapiVersionLabel);

    discoveryVersionLabel.setText("Discovery Version:");
    versionLabelPanel.add(discoveryVersionLabel);

    dfclibVersionLabel.setText("DFClib Version:");
    versionLabelPanel.add(dfclibVersionLabel);

    remoteManagementAgentVersionLabel.setText("Remote Management Agent Version:");
    versionLabelPanel.add(remoteManagementAgentVersionLabel);

    miliLibraryVersionLabel.setText("MILI Library Version:");
      // Reads the field rather than a parameter. Its initializer has already run, so the check
      // sees a single space and adds the row.
      if (ocnVersionString.length() > 0) versionLabelPanel.add(miliLibraryVersionLabel);



    versionFieldPanel.setLayout(new GridLayout(6, 1));

    rmapiVersionField.setHorizontalAlignment( SwingConstants.RIGHT);
    // These values are placeholders that the constructor replaces after querying the stub.
    rmapiVersionField.setText("33.0.2.0");
    versionFieldPanel.add(rmapiVersionField);

    discoveryVersionField.setHorizontalAlignment( SwingConstants.RIGHT);
    discoveryVersionField.setText("23.0.2.0");
    versionFieldPanel.add(discoveryVersionField);

    dfclibVersionField.setHorizontalAlignment( SwingConstants.RIGHT);
    dfclibVersionField.setText("3.0.53");
    versionFieldPanel.add(dfclibVersionField);

    remoteManagementAgentVersionField.setHorizontalAlignment( SwingConstants.RIGHT);
    remoteManagementAgentVersionField.setText("23.0.2.0");
    versionFieldPanel.add(remoteManagementAgentVersionField);

    miliLibraryVersionField.setHorizontalAlignment( SwingConstants.RIGHT);
    miliLibraryVersionField.setText("2.102.264.3");
    // Guarded by the same field test as the label, which keeps the two grids the same length.
    if (ocnVersionString.length() > 0) versionFieldPanel.add(miliLibraryVersionField);

  }

  private void techSupportButtonActionPerformed(ActionEvent evt)
  {
    Runtime rt = Runtime.getRuntime();

    String os = System.getProperty ("os.name");
    String funct = "";
    String args;

    // The leading space lets the command name be joined directly to the address.
    // Runtime.exec(String) splits the joined string on whitespace into the program and its
    // argument.
    if ( techUrlName != null &&
        techUrlName.length() > 0 ) {
      args = " " + techUrlName;
    } else {
      args = " https://www.acme.example/support/zenith/";
    }

    // This is an exact match on the os.name property, so only a value of precisely "Linux" takes
    // this branch.
    if ( os.equals ( "Linux" ) ) {
      boolean desktopFlag = true;

      // attempt to start gnome webbrowser
      funct = "gnome-open";

      // try to determine if this is gnome or konqueror desktop
      // using xdpyinfo command

      Process xdpycmd;
      try {
        String xdpyCmd = "xdpyinfo";
        // Runs a display information probe to choose between two desktop openers before any
        // browser is started.
        xdpycmd = rt.exec( xdpyCmd );
        int planes = 0;
        String line;

        InputStream xdpyOutStream = xdpycmd.getInputStream();
        InputStreamReader isr = new InputStreamReader( xdpyOutStream);
        BufferedReader inoutput = new BufferedReader( isr);
        StringTokenizer parser = null;

        // Stops at the first output line containing "depth:". If no line matches, planes stays 0.
        for (line = null; (line = inoutput.readLine()) != null; )
           {
           //break if you find the depth: line
           if ( line.indexOf("depth:") >= 0)
             {
             parser = new StringTokenizer(line);
             parser.nextToken();
             // Stores the character length of the second token, not its numeric value. For
             // example, a token "8" gives 1 and switches to the alternate opener, while "24" gives
             // 2 and keeps the default.
             planes = (parser.nextToken()).length();
             break;
             }
           }
        xdpyOutStream.close();
        int status = xdpycmd.waitFor();
        // The switch happens only when the probe exited with status 0. If no depth line was found,
        // planes is 0, so a successful probe still selects the alternate opener.
        if ( planes < 2 && status == 0 ){
          funct = "konqueror";
          desktopFlag = false;
        }

   } catch (Throwable e) {
     // Any failure of the probe, including a failure to start it, is only printed. The default
     // opener is kept and the launch below still runs.
     e.printStackTrace();
   }

   // try running the function
   try {
     // The fallback chain runs the chosen opener, then the other desktop opener, then two plain
     // browser commands. Each step is tried only when the previous exec throws IOException because
     // the program could not be started. A program that starts and then fails is not detected
     // here.
     rt.exec(funct + args);
   } catch (IOException e) {

     // try another function
     if ( funct.equals("konqueror") )
       funct = "gnome-open";
     else
       funct = "konqueror";

     // try to run browser
     try {
       rt.exec(funct + args);
     } catch (IOException eFn) {

       // try another function
       funct = "mozilla";

       // try to run browser
       try {
         rt.exec(funct + args);
       } catch (IOException eFn1) {

         // try another function
         funct = "firefox";
         try {
           rt.exec(funct + args);
         } catch (IOException eFn2) {
           // Reached only after all four commands fail to start.
           JOptionPane.showMessageDialog(
               hbanyware,
               "A suitable web browser cannot be found.",
               "Help",
               JOptionPane.WARNING_MESSAGE);
         }
       }
     }
   }
      } else if ( os.indexOf("Windows") != -1) {
      String cmd = null;

      try {
          // On Windows, the rundll32 file protocol handler opens the address with the system's
          // default handler. The extra space before args is harmless because exec splits on runs
          // of whitespace.
          cmd = WIN_PATH + " " + WIN_FLAG + " " + args;
          Process p = Runtime.getRuntime().exec(cmd);
          if (p == null){
              JOptionPane.showMessageDialog(hbanyware,
                                         "A suitable web browser cannot be found.",
                                         "Help",
                                      JOptionPane.WARNING_MESSAGE);
          }
      } catch (IOException x) {
         JOptionPane.showMessageDialog(hbanyware,
                                      "A suitable web browser cannot be found.",
                                      "Help",
                                      JOptionPane.WARNING_MESSAGE);
      }
      } else { // targeting solaris or others
        // try the desktop web client first
        try {
          // Tries up to seven commands in order, with each fixed-path variant tried before its
          // bare name. A later command runs only if every earlier one threw IOException.
          String sdtCmd = "/usr/dt/bin/sdtwebclient";
          rt.exec(sdtCmd + args);
        } catch (IOException e) {
          // need to try more
          funct = "/usr/bin/firefox";
          try {
            rt.exec(funct + args);
          } catch (IOException eFn) {
            // failed, so try something else
            funct = "firefox";
            try {
              rt.exec(funct + args);
            } catch (IOException eFn2) {
              // failed, so try something else
              funct = "/usr/sfw/bin/mozilla";
              try {
                rt.exec(funct + args);
              } catch (IOException eFn3) {
                // failed, so try something else
                funct = "mozilla";
                try {
                  rt.exec(funct + args);
                } catch (IOException eFn4) {
                  // failed, so try something else
                  funct = "/usr/dt/appconfig/netscape/netscape";
                  try {
                    rt.exec(funct + args);
                  } catch (IOException eFn5) {
                    funct = "netscape";

                    // try to run browser
                    try {
                      rt.exec(funct + args);
                    } catch (IOException eFn6) {
                      JOptionPane.showMessageDialog(
                          hbanyware,
                          "A suitable web browser cannot be found.",
                          "Zenith Technical Support",
                          JOptionPane.WARNING_MESSAGE);
                    }
                  }
                }
              }
            }
          }
        }
      }
  }

  private void okButtonActionPerformed(ActionEvent evt)
  {
    // Disposes the whole owning dialog, not just this panel.
    hbanyware.dialog.dispose();
  }

  /**
   * Built once in the constructor and returned by getTitle, so it must be set before the caller
   * reads the title.
   */
  String title = "";
  private javax.swing.JLabel copyrightField;
  private javax.swing.JLabel dfclibVersionField;
  private javax.swing.JLabel dfclibVersionLabel;
  private javax.swing.JLabel discoveryVersionField;
  private javax.swing.JLabel discoveryVersionLabel;
  private javax.swing.JPanel jPanel1;
  private javax.swing.JLabel loadingLabel;
  private javax.swing.JLabel logoLabel;
  private javax.swing.JLabel miliLibraryVersionField;
  private javax.swing.JLabel miliLibraryVersionLabel;
  private javax.swing.JButton okButton;
  private javax.swing.JProgressBar progressBar;
  private javax.swing.JLabel remoteManagementAgentVersionField;
  private JLabel remoteManagementAgentVersionLabel;
  private javax.swing.JLabel rmapiVersionField;
  private JLabel rmapiVersionLabel;
  private javax.swing.JButton techSupportButton;
  private javax.swing.JLabel versionField;
  private javax.swing.JPanel versionFieldPanel;
  private javax.swing.JPanel versionLabelPanel;
  private static final String WIN_ID = "Windows";
  private static final String WIN_PATH = "rundll32";
  private static final String WIN_FLAG = "url.dll,FileProtocolHandler";
  /**
   * Shared by every RmGetVersion call in the constructor and overwritten on each call.
   */
  GenericStringWrapper versionStringObject;
  String ocnVersionString=" "; // non-empty, so the MILI library row is added
  /**
   * Created in the constructor and started only when startInitializationTimer is called.
   */
  private Timer progressTimer;                    // Progress Timer Used for busy screen

  private ActionListener progressHandler;               // Handles the progressTimer Events

  /**
   * Kept within 0 to 100 by the wrap in the tick handler, and pinned at 100 by
   * initializationCompleted.
   */
  int progressValue; // Used for progress bar.

  /**
   * Kept so the OK and support handlers can reach the dialog and use it as the parent for message
   * boxes.
   */
  HBAnyware hbanyware;
  RmStub rmapi;

  /**
   * When this is null or empty, the support button uses its built-in address instead.
   */
  String techUrlName;
  Runtime rt;
  ManagementMode managementMode;
  String platform;

  //RMVersionType (RM_VERSION_TYPE)
  private static final int RM_VERSION_TYPE_HBANYWARE                   = 101;
  /**
   * These selector codes are passed to RmGetVersion. The constructor queries six of the nine.
   */
  private static final int RM_VERSION_TYPE_RMAPI                      = 102;
  private static final int RM_VERSION_TYPE_DISCOVERY                  = 103;
  private static final int RM_VERSION_TYPE_DFCLIB                     = 104;
  private static final int RM_VERSION_TYPE_MILISERVICE                = 105;
  private static final int RM_VERSION_TYPE_MILILIBRARY                = 106;
  private static final int RM_VERSION_TYPE_RMAGENT                    = 107;
  private static final int RM_VERSION_TYPE_AUTOPILOT                  = 108;
  private static final int RM_VERSION_TYPE_OCN                        = 109;

}
