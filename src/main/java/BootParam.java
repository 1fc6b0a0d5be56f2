import java.io.Serializable;

/*
 * One boot parameter: its current value (as stored on the adapter), the pending value
 * (as edited, not yet saved) and its default.
 */
public class BootParam implements Serializable {

    public BootParam() {
        this(0);
    }

    public BootParam(int defaultValue) {
        this.defaultValue = defaultValue;
        currentValue = defaultValue;
        pendingValue = defaultValue;
    }

    // sets both the current and the pending value
    public void setCurrentValue(int value) {
        currentValue = value;
        pendingValue = value;
    }

    public void setCurrentValue(boolean value) {
        setCurrentValue(value ? 1 : 0);
    }

    public void setPendingValue(int value) {
        pendingValue = value;
    }

    public void setPendingValue(boolean value) {
        setPendingValue(value ? 1 : 0);
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public int getPendingValue() {
        return pendingValue;
    }

    public boolean getCurrentValueBoolean() {
        return currentValue != 0;
    }

    public boolean getPendingValueBoolean() {
        return pendingValue != 0;
    }

    public boolean isChangePending() {
        return pendingValue != currentValue;
    }

    // the pending value goes back to the default
    public void restoreDefault() {
        pendingValue = defaultValue;
    }

    private int currentValue;
    private int pendingValue;
    private int defaultValue;
}
