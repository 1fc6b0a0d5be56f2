/*
 * Holds a host's name and OS version, both empty until setHostInfo is called; toString returns the
 * name as the host's label.
 */
import java.io.Serializable;

/*
 * A managed host: the root of the discovery tree.
 */
public class HostInfo implements Serializable {

    public void setHostInfo(String hostName, String osVersionString) {
        this.hostName = hostName;
        this.osVersionString = osVersionString;
    }

    public String getOsVersionString() {
        return osVersionString;
    }

    public String toString() {
        return hostName;
    }

    private String hostName = "";
    private String osVersionString = "";
}
