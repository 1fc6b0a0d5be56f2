import java.io.Serializable;

/*
 * Attributes of an adapter port: link state and speeds.
 */
public class HbaPortAttributes implements Serializable {

    public void setPortAttributes(int portState, int portSupportedSpeed, String configuredPortSpeed) {
        this.portState = portState;
        this.portSupportedSpeed = portSupportedSpeed;
        this.configuredPortSpeed = configuredPortSpeed;
    }

    public int getPortState() {
        return portState;
    }

    // bit mask of the supported speeds
    public int getPortSupportedSpeed() {
        return portSupportedSpeed;
    }

    // as "Auto Detect" or "16 Gbit/sec"
    public String getConfiguredPortSpeed() {
        return configuredPortSpeed;
    }

    private int portState;
    private int portSupportedSpeed;
    private String configuredPortSpeed = "";
}
