import java.io.Serializable;

/*
 * Holds a string that an RM call returns.
 */
public class GenericStringWrapper implements Serializable {

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String value) {
        stringValue = value;
    }

    private String stringValue = "";
}
