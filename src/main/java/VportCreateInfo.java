/*
 * Carries a virtual-port request, made of its WWPN, WWNN, name and whether to proceed, together
 * with the fabric's answer as two flags. Both fabric flags start true and change only through
 * setFabricState, which sets them together.
 */
import java.io.Serializable;

/*
 * The request and the result of a virtual port creation.
 */
public class VportCreateInfo implements Serializable {

    public VportCreateInfo(boolean proceedWithCreate, Wwn vportWwpn, Wwn vportWwnn, String vportName) {
        this.proceedWithCreate = proceedWithCreate;
        this.vportWwpn = vportWwpn;
        this.vportWwnn = vportWwnn;
        this.vportName = vportName;
    }

    public void setFabricState(boolean npivFabricSupport, boolean npivFabricResourcesOk) {
        this.npivFabricSupport = npivFabricSupport;
        this.npivFabricResourcesOk = npivFabricResourcesOk;
    }

    public Wwn getVportWwpn() {
        return vportWwpn;
    }

    public String getVportName() {
        return vportName;
    }

    public boolean isNpivFabricSupport() {
        return npivFabricSupport;
    }

    public boolean isNpivFabricResourcesOk() {
        return npivFabricResourcesOk;
    }

    private boolean proceedWithCreate;
    private Wwn vportWwpn;
    private Wwn vportWwnn;
    private String vportName;
    private boolean npivFabricSupport = true;
    private boolean npivFabricResourcesOk = true;
}
