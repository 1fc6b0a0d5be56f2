import java.io.Serializable;

/*
 * A firmware parameter of a port, as a string ("Enabled", "Disabled") and as a number.
 */
public class FirmwareParameters implements Serializable {

    public FirmwareParameters(String firmwareParamName, String valueString, int paramValueNumeric) {
        this.firmwareParamName = firmwareParamName;
        this.valueString = valueString;
        this.paramValueNumeric = paramValueNumeric;
    }

    public String getfirmwareParamName() {
        return firmwareParamName;
    }

    public String getValueString() {
        return valueString;
    }

    private String firmwareParamName;
    private String valueString;
    public int paramValueNumeric;
}
