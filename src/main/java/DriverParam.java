/*
 * Pairs a driver parameter's name with its numeric value; both are set once in the constructor and
 * only read afterwards.
 */
import java.io.Serializable;

/*
 * A driver parameter with its numeric value.
 */
public class DriverParam implements Serializable {

    public DriverParam(String driverParamName, int driverParamNumeric) {
        this.driverParamName = driverParamName;
        this.driverParamNumeric = driverParamNumeric;
    }

    public String getDriverParamName() {
        return driverParamName;
    }

    public int getDriverParamNumeric() {
        return driverParamNumeric;
    }

    private String driverParamName;
    private int driverParamNumeric;
}
