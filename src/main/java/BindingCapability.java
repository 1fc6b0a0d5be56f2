/*
 * Holds bus and target id limits plus a simulated-device value. A caller fills all five in one
 * setBindingCapability call and then reads them back through the getters. Every field is zero
 * until that call, and nothing here checks that a minimum lies below its maximum.
 */
import java.io.Serializable;

/*
 * The bus and target id ranges a port's persistent bindings may use.
 */
public class BindingCapability implements Serializable {

    public void setBindingCapability(int busMinimum, int busMaximum, int targetMinimum,
                                     int targetMaximum, int simulatedDevice) {
        this.busMinimum = busMinimum;
        this.busMaximum = busMaximum;
        this.targetMinimum = targetMinimum;
        this.targetMaximum = targetMaximum;
        this.simulatedDevice = simulatedDevice;
    }

    public int getBusMinimum() {
        return busMinimum;
    }

    public int getBusMaximum() {
        return busMaximum;
    }

    public int getTargetMinimum() {
        return targetMinimum;
    }

    public int getTargetMaximum() {
        return targetMaximum;
    }

    public int getSimulatedDevice() {
        return simulatedDevice;
    }

    private int busMinimum;
    private int busMaximum;
    private int targetMinimum;
    private int targetMaximum;
    /**
     * Stored and returned exactly as given; this class does not interpret the value.
     */
    private int simulatedDevice;
}
