/*
 * One ASIC of a multi-ASIC adapter, addressed by the WWPN of its first port.
 */
public class AsicInfo extends HbaInfo {

    public AsicInfo(Wwn proxyAddress, Wwn portWWN, int asicNumber, boolean localHba) {
        super(proxyAddress, portWWN, "ASIC " + asicNumber, localHba, false);
    }
}
