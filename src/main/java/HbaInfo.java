/*
 * Describes one adapter node by its proxy address and first-port WWPN, with a model string that
 * toString returns as the tree label. The identity fields are fixed by the constructor; only the
 * selection flag and the adapter state change later.
 */
import java.io.Serializable;

/*
 * An adapter in the discovery tree, addressed by the WWPN of its first port.
 */
public class HbaInfo implements Serializable {

    public HbaInfo(Wwn proxyAddress, Wwn portWWN, String model, boolean localHba, boolean multiAsic) {
        this.proxyAddress = proxyAddress;
        this.portWWN = portWWN;
        this.model = model;
        this.localHba = localHba;
        this.multiAsic = multiAsic;
    }

    public Wwn getProxyAddress() {
        return proxyAddress;
    }

    public Wwn getPortWWN() {
        return portWWN;
    }

    public boolean isLocalHba() {
        return localHba;
    }

    public boolean isMultiAsic() {
        return multiAsic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setHbaState(int hbaState) {
        this.hbaState = hbaState;
    }

    /**
     * The label is the model string as passed in, for example "ASIC 2" for an AsicInfo created
     * with asicNumber 2.
     */
    public String toString() {
        return model;
    }

    private Wwn proxyAddress;
    private Wwn portWWN;
    private String model;
    private boolean localHba;
    private boolean multiAsic;
    private boolean selected = false;
    private int hbaState = 0;
}
