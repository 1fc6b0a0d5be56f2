/*
 * Holds four independent flags of the RM server's management mode. All are false until one
 * setManagementMode call sets them together. The getters only read the flags back, and nothing
 * here ties one flag to another.
 */
import java.io.Serializable;

/*
 * The management mode flags of the RM server.
 */
public class ManagementMode implements Serializable {

    public void setManagementMode(boolean readOnly, boolean remoteEnabled,
                                  boolean daemonsDisabled, boolean secureManagement) {
        this.readOnly = readOnly;
        this.remoteEnabled = remoteEnabled;
        this.daemonsDisabled = daemonsDisabled;
        this.secureManagement = secureManagement;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isRemoteEnabled() {
        return remoteEnabled;
    }

    public boolean isDaemonsDisabled() {
        return daemonsDisabled;
    }

    public boolean isSecureManagement() {
        return secureManagement;
    }

    private boolean readOnly;
    private boolean remoteEnabled;
    private boolean daemonsDisabled;
    private boolean secureManagement;
}
