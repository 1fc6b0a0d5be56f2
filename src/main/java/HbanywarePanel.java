import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JPanel;

/*
 * Base of the panels that HBAnyware shows in its dialogs; the dialog's window events reach
 * the panel, which overrides those it handles.
 */
public class HbanywarePanel extends JPanel implements WindowListener {

    public HbanywarePanel(HBAnyware hbanyware) {
        this.hbanyware = hbanyware;
    }

    public void windowOpened(WindowEvent event) {
    }

    public void windowClosing(WindowEvent event) {
    }

    public void windowClosed(WindowEvent event) {
    }

    public void windowIconified(WindowEvent event) {
    }

    public void windowDeiconified(WindowEvent event) {
    }

    public void windowActivated(WindowEvent event) {
    }

    public void windowDeactivated(WindowEvent event) {
    }

    HBAnyware hbanyware;
}
