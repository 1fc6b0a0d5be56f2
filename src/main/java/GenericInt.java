import java.io.Serializable;

/*
 * Holds an int that an RM call returns.
 */
public class GenericInt implements Serializable {

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    private int value = 0;
}
