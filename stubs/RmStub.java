/*
 * RmStub: stand-in for the Remote Management (RM) server and the adapters it manages.
 *
 * It reads its data file (rmstub.properties on the class path, or the file that the system
 * property rmstub.data names), keeps the state of one host and its adapters in memory for the
 * run, answers every Rm* call from that state and changes it on every set call. Return codes
 * are those of Error (0 done, 2 not supported, 4 bad argument, 5 invalid WWN, 231 adapter
 * stopped by over-temperature, ...). Firmware logs and dumps are really written into its dump
 * directory; a firmware image is really read from the path given.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RmStub {

    public RmStub() {
        String dataFile = System.getProperty("rmstub.data");
        try {
            InputStream in = (dataFile != null) ? new FileInputStream(dataFile)
                                                : RmStub.class.getResourceAsStream("rmstub.properties");
            data.load(in);
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException("RmStub cannot read its data file: " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------- data file access

    String get(String key) {
        return data.getProperty(key, "").trim();
    }

    private int getInt(String key) {
        String value = get(key);
        return value.length() == 0 ? 0 : Integer.parseInt(value);
    }

    private boolean getBool(String key) {
        return Boolean.parseBoolean(get(key));
    }

    private void set(String key, Object value) {
        data.setProperty(key, String.valueOf(value));
    }

    private static Wwn toWwn(String text) {
        Wwn wwn = new Wwn();
        String[] parts = text.split(":");
        for (int i = 0; i < 8; i++) {
            wwn.setWwnByte(i, (byte) Integer.parseInt(parts[i], 16));
        }
        return wwn;
    }

    // the "adapter.A.port.P" prefix of a port, or null
    private String portKey(Wwn wwn) {
        for (int a = 0; a < getInt("adapters"); a++) {
            for (int p = 0; p < getInt("adapter." + a + ".ports"); p++) {
                String key = "adapter." + a + ".port." + p;
                if (get(key + ".wwpn").equals(wwn.toString())) {
                    return key;
                }
            }
        }
        return null;
    }

    // the "adapter.A" prefix of the adapter that holds the port
    private String adapterKey(Wwn wwn) {
        String key = portKey(wwn);
        return key == null ? null : key.substring(0, key.indexOf(".port."));
    }

    // the port's number: its number key, else its index in the data file
    private int portNumber(String key) {
        return data.containsKey(key + ".number") ? getInt(key + ".number")
                                                 : Integer.parseInt(key.substring(key.lastIndexOf('.') + 1));
    }

    private boolean isStopped(Wwn wwn) {
        return getBool(adapterKey(wwn) + ".stopped");
    }

    private boolean hasFeature(String adapter, int feature) {
        for (String f : get(adapter + ".features").split(",")) {
            if (f.trim().equals(Integer.toString(feature))) {
                return true;
            }
        }
        return false;
    }

    // dump.dir when set; empty: the install directory's Dump folder; not there: a folder of the stand-in's own
    private File dumpDirectory() {
        File file = !data.containsKey("dump.dir") ? new File(System.getProperty("java.io.tmpdir"), "rmstub-dump")
                    : new File(get("dump.dir").length() > 0 ? get("dump.dir") : get("install.dir") + "Dump");
        file.mkdirs();
        return file;
    }

    // ---------------------------------------------------------------- host and discovery

    public int RmGetManagementMode(ManagementMode mode) {
        mode.setManagementMode(getBool("mode.readOnly"), getBool("mode.remoteEnabled"),
                               getBool("mode.daemonsDisabled"), getBool("mode.secure"));
        return 0;
    }

    public int RmGetVersion(int versionType, GenericStringWrapper version) {
        String key = "version." + versionType;
        if (!data.containsKey(key)) {
            return Error.RM_STATUS_ERROR_NOT_SUPPORTED;
        }
        version.setStringValue(get(key));
        return 0;
    }

    public int RmGetServerAttributes(Wwn proxy, Wwn wwn, HostInfo host) {
        host.setHostInfo(get("host.name"), get("host.os"));
        return 0;
    }

    public String RmGetAppInstallDir() {
        return get("install.dir");
    }

    public String RmGetPlatform() {
        return System.getProperty("os.name");
    }

    // the adapters of the host, each addressed by its first port
    public int RmGetHbaList(ArrayList hbaList) {
        for (int a = 0; a < getInt("adapters"); a++) {
            String key = "adapter." + a;
            hbaList.add(new HbaInfo(new Wwn(), toWwn(get(key + ".port.0.wwpn")), get(key + ".model"),
                                    true, getInt(key + ".asics") > 1));
        }
        return 0;
    }

    // the ASICs of a multi-ASIC adapter, each addressed by its first port
    public int RmGetAsicList(Wwn proxy, Wwn hbaWwn, ArrayList asicList) {
        String adapter = adapterKey(hbaWwn);
        for (int asic = 0; asic < getInt(adapter + ".asics"); asic++) {
            for (int p = 0; p < getInt(adapter + ".ports"); p++) {
                if (getInt(adapter + ".port." + p + ".asic") == asic) {
                    asicList.add(new AsicInfo(proxy, toWwn(get(adapter + ".port." + p + ".wwpn")), asic, true));
                    break;
                }
            }
        }
        return 0;
    }

    // the ports of an adapter, or of the ASIC that holds the port, when asicOnly
    public int RmGetPortList(Wwn proxy, Wwn wwn, boolean asicOnly, ArrayList portList) {
        String adapter = adapterKey(wwn);
        int asic = getInt(portKey(wwn) + ".asic");
        for (int p = 0; p < getInt(adapter + ".ports"); p++) {
            String key = adapter + ".port." + p;
            if (asicOnly && getInt(key + ".asic") != asic) {
                continue;
            }
            portList.add(new PortInfo(proxy, toWwn(get(key + ".wwpn")), toWwn(get(key + ".wwnn")), portNumber(key),
                                      false, getBool(key + ".fcoe")));
        }
        return 0;
    }

    public int RmGetVportList(Wwn proxy, Wwn portWwn, ArrayList vportList) {
        String key = portKey(portWwn);
        for (String vport : get(key + ".vports").split(",")) {
            if (vport.length() > 0) {
                VportInfo info = new VportInfo(proxy, portWwn, toWwn(vport), toWwn(get(key + ".wwnn")));
                info.setActivated(!getBool(key + ".vport." + vport + ".inactive"));
                vportList.add(info);
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- adapter and port attributes

    public int RmGetAdapterAttributes(Wwn proxy, Wwn wwn, HbaAttributes attributes, boolean refresh) {
        String a = adapterKey(wwn);
        if (a == null) {
            return Error.RM_STATUS_ERROR_INVALID_HANDLE;
        }
        if (isStopped(wwn)) {
            return Error.RM_STATUS_ERROR_HBA_OVERHEAT;
        }
        attributes.setAdapterAttributes(get(a + ".description"), get(a + ".serial"), get(a + ".hwVersion"),
                                        Integer.parseInt(get(a + ".deviceId"), 16), get(a + ".ipl"),
                                        getInt(a + ".temperature.state"), get(a + ".temperature"),
                                        getInt(a + ".oemMgmt"), false);
        attributes.setFirmwareAttributes(get(a + ".fw.active"), get(a + ".fw.flash"), getInt(a + ".fw.secure"),
                                         get(a + ".boot.universal"), get(a + ".boot.x86"), get(a + ".boot.efi"),
                                         get(a + ".boot.fcode"), getInt(a + ".fw.state"));
        return 0;
    }

    public int RmGetAdapterPortAttributes(Wwn proxy, Wwn wwn, HbaPortAttributes attributes, boolean refresh) {
        String p = portKey(wwn);
        if (p == null) {
            return Error.RM_STATUS_ERROR_INVALID_HANDLE;
        }
        if (isStopped(wwn)) {
            return Error.RM_STATUS_ERROR_HBA_OVERHEAT;
        }
        attributes.setPortAttributes(getInt(p + ".state"), getInt(p + ".speeds"), get(p + ".speed"));
        return 0;
    }

    public int RmGetHbaFeatureList(Wwn proxy, Wwn wwn, HbaFeature feature) {
        String a = adapterKey(wwn);
        ArrayList list = new ArrayList();
        for (String f : get(a + ".features").split(",")) {
            if (f.trim().length() > 0) {
                list.add(Integer.valueOf(f.trim()));
            }
        }
        int[] features = new int[list.size()];
        for (int i = 0; i < features.length; i++) {
            features[i] = ((Integer) list.get(i)).intValue();
        }
        feature.setHbaFeatureList(features);
        return 0;
    }

    public int RmGetHbaFeature(Wwn proxy, Wwn wwn, HbaFeature feature, int featureIndex) {
        feature.setHbaFeature(hasFeature(adapterKey(wwn), featureIndex) ? 1 : 0);
        return 0;
    }

    public int RmGetDriverType(Wwn proxy, Wwn wwn) {
        return getInt(portKey(wwn) + ".driverType");
    }

    // the port's driverParams (NAME:value,...); by default no LinkSpeed parameter, so the link
    // speed is set through the firmware
    public int RmGetDriverParams(Wwn proxy, Wwn wwn, ArrayList params, boolean global) {
        String key = portKey(wwn) + ".driverParams";
        params.clear();
        for (String param : (data.containsKey(key) ? get(key) : "EnableNPIV:1,EnableAUTH:0").split(",")) {
            String[] nameValue = param.split(":");
            params.add(new DriverParam(nameValue[0].trim(), Integer.parseInt(nameValue[1].trim())));
        }
        return 0;
    }

    // ---------------------------------------------------------------- reset

    // resets the adapter that holds the port: a stopped adapter comes back to its normal state
    public int RmResetHba(Wwn proxy, Wwn wwn) {
        String a = adapterKey(wwn);
        if (a == null) {
            return Error.RM_STATUS_ERROR_INVALID_HANDLE;
        }
        set(a + ".stopped", false);
        if (getInt(a + ".temperature.state") > 1) {
            set(a + ".temperature.state", 1);
            set(a + ".temperature", "Normal");
        }
        return 0;
    }

    // ---------------------------------------------------------------- trunking

    public int RmGetTrunkInfo(Wwn proxy, Wwn wwn, TrunkInfo trunkInfo) {
        String a = adapterKey(wwn);
        if (!hasFeature(a, 460)) {
            return Error.RM_STATUS_ERROR_NOT_SUPPORTED;
        }
        int mode = getInt(a + ".trunk.mode");
        int activeMode = getInt(a + ".trunk.activeMode");
        int ports = getInt(a + ".trunk.physicalPorts");
        int functions = getInt(a + ".ports");
        // the physical ports of each trunk: 2-lane pairs 0,1 and 2,3; 4-lane all four
        int[][] names = new int[4][4];
        for (int i = 0; i < 4; i++) {
            names[i / 2][i % 2] = i;
            names[2][i] = i;
        }
        if (activeMode == TrunkInfo.TRUNKING_4_LANE_ENABLED) {
            names[0] = names[2].clone();
        }
        TrunkInfo state = new TrunkInfo();
        state.setTrunkInfo(functions, ports, mode, mode == activeMode, activeMode != 0, names);
        int trunks = activeMode == TrunkInfo.TRUNKING_2_LANE_ENABLED ? 2 : (activeMode == 0 ? 0 : 1);
        for (int t = 0; t < trunks; t++) {
            boolean[] link = new boolean[4];
            for (int l = 0; l < (activeMode == TrunkInfo.TRUNKING_4_LANE_ENABLED ? 4 : 2); l++) {
                link[names[t][l]] = true;
            }
            int lanes = activeMode == TrunkInfo.TRUNKING_4_LANE_ENABLED ? 4 : 2;
            state.getTrunkList().add(new TrunkEntry(link[0], link[1], link[2], link[3], link[0], link[1],
                                                    link[2], link[3], getInt(a + ".trunk.linkSpeed") * lanes / 2));
        }
        state.sync(trunkInfo);
        return 0;
    }

    // the new mode is kept pending until a reboot
    public int RmSetTrunkMode(Wwn proxy, Wwn wwn, int mode) {
        String a = adapterKey(wwn);
        if (!hasFeature(a, 460)) {
            return Error.RM_STATUS_ERROR_NOT_SUPPORTED;
        }
        if (mode < 0 || mode > 2) {
            return Error.RM_STATUS_ERROR_ARG;
        }
        set(a + ".trunk.mode", mode);
        return 0;
    }

    // ---------------------------------------------------------------- transceiver data

    private int readSff(String key, HbaDigitalDiagnostics diags) {
        String line = get(key);
        if (line.length() == 0) {
            return Error.RM_STATUS_ERROR_NOT_SUPPORTED;
        }
        String[] f = line.split("\\|");
        String[] ouiBytes = f[5].split(":");
        int[] oui = new int[3];
        for (int i = 0; i < 3; i++) {
            oui[i] = Integer.parseInt(ouiBytes[i], 16);
        }
        diags.SetDigitalDiagnostics(f[0], f[1], f[2], f[3], f[4], oui, Integer.parseInt(f[6]),
                                    Integer.parseInt(f[7]), Integer.parseInt(f[8]), Long.parseLong(f[9]),
                                    Integer.parseInt(f[10]), Float.parseFloat(f[11]), Float.parseFloat(f[12]),
                                    Float.parseFloat(f[13]), Float.parseFloat(f[14]), Float.parseFloat(f[15]),
                                    Boolean.parseBoolean(f[16]), Boolean.parseBoolean(f[17]),
                                    Boolean.parseBoolean(f[18]), Integer.parseInt(f[19]), Integer.parseInt(f[20]));
        return 0;
    }

    public int RmGetSffData(Wwn proxy, Wwn wwn, HbaDigitalDiagnostics diags, boolean openClose) {
        if (!hasFeature(adapterKey(wwn), 27)) {
            return Error.RM_STATUS_ERROR_NOT_SUPPORTED;
        }
        return readSff(portKey(wwn) + ".sff", diags);
    }

    // one HbaDigitalDiagnostics for each physical port of the port's trunk
    public int RmGetTrunkedSffData(Wwn proxy, Wwn wwn, ArrayList diagsList, boolean openClose) {
        TrunkInfo trunk = new TrunkInfo();
        int status = RmGetTrunkInfo(proxy, wwn, trunk);
        if (status != 0) {
            return status;
        }
        String a = adapterKey(wwn);
        String p = portKey(wwn);
        int row = (portNumber(p) == trunk.getTrunkPortNames()[1][0]) ? 1 : 0;
        diagsList.clear();
        for (int l = 0; l < trunk.getPhysicalPorts() / trunk.getFunctions(); l++) {
            HbaDigitalDiagnostics diags = new HbaDigitalDiagnostics();
            status = readSff(a + ".phys." + trunk.getTrunkPortNames()[row][l] + ".sff", diags);
            if (status != 0) {
                return status;
            }
            diagsList.add(diags);
        }
        return 0;
    }

    // ---------------------------------------------------------------- firmware parameters

    public int RmGetFwParams(Wwn proxy, Wwn wwn, ArrayList params) {
        String p = portKey(wwn);
        params.clear();
        String[] names = {"FA-PWWN", "DYNAMIC-DPORT", "16G-FEC", "TOPOLOGY"};
        for (int i = 0; i < names.length; i++) {
            String value = get(p + ".fw." + names[i]);
            if (value.length() > 0) {
                int numeric = names[i].equals("TOPOLOGY") ? Integer.parseInt(value) : (value.equals("Enabled") ? 1 : 0);
                params.add(new FirmwareParameters(names[i], value, numeric));
            }
        }
        return params.isEmpty() ? Error.RM_STATUS_ERROR_NOT_SUPPORTED : 0;
    }

    public int RmSetFwParams(Wwn proxy, Wwn wwn, String name, String value) {
        String key = portKey(wwn) + ".fw." + name;
        if (get(key).length() == 0) {
            return Error.RM_STATUS_ERROR_NOT_SUPPORTED;
        }
        boolean valid = name.equals("TOPOLOGY") ? value.matches("[0-3]")
                                                : (value.equals("Enabled") || value.equals("Disabled"));
        if (!valid) {
            return Error.RM_STATUS_ERROR_ARG;
        }
        set(key, value);
        return 0;
    }

    public int RmSetConfPortSpeed(Wwn proxy, Wwn wwn, String speed) {
        String p = portKey(wwn);
        // the speed's bit in the supported speed mask
        String[] speeds = {"1", "2", "", "4", "8", "16", "32", "64"};
        int bit = 0;
        for (int i = 0; i < speeds.length; i++) {
            if (speed.equals(speeds[i] + " Gbit/sec")) {
                bit = 1 << i;
            }
        }
        if (!speed.equals("Auto Detect") && (bit == 0 || (getInt(p + ".speeds") & bit) == 0)) {
            return Error.RM_STATUS_ERROR_ARG;
        }
        set(p + ".speed", speed);
        return 0;
    }

    // WWN management: the port's names, none pending nor volatile
    public int RmReadWWN(Wwn proxy, Wwn wwn, WWNMgmtInfo info, int readType, boolean refresh) {
        String p = portKey(wwn);
        Wwn wwpn = toWwn(get(p + ".wwpn"));
        Wwn wwnn = toWwn(get(p + ".wwnn"));
        info.setWWNMgmtReadInfo(wwpn, wwnn, wwpn, wwnn, wwpn, wwnn, new Wwn(), new Wwn(), wwpn, wwnn,
                                false, false, false, false, false, false, 0);
        return 0;
    }

    // ---------------------------------------------------------------- virtual ports

    public int RmGetNpivSupport(Wwn proxy, Wwn wwn, HbaAttributes attributes) {
        String[] flags = get(portKey(wwn) + ".npiv").split(",");
        if (flags.length < 10) {
            return Error.RM_STATUS_ERROR_NOT_SUPPORTED;
        }
        boolean[] npiv = new boolean[10];
        for (int i = 0; i < 10; i++) {
            npiv[i] = Boolean.parseBoolean(flags[i].trim());
        }
        attributes.setNpivAttributes(npiv);
        return 0;
    }

    // 0 for a WWN of the formats 10:00:..., 2x, 3x, 5x, Cx, Dx, Ex, Fx; 5 otherwise
    public int RmValidateWwn(Wwn wwn) {
        int high = (wwn.getWwnByte(0) >> 4) & 0xf;
        if (high == 1) {
            return (wwn.getWwnByte(0) == 0x10 && wwn.getWwnByte(1) == 0) ? 0 : Error.RM_STATUS_ERROR_ILLEGAL_WWN;
        }
        return "235CDEF".indexOf(Integer.toHexString(high).toUpperCase()) >= 0 ? 0 : Error.RM_STATUS_ERROR_ILLEGAL_WWN;
    }

    // the WWPN of a physical port or of a vport of any port
    private boolean isWwpnInUse(Wwn wwpn) {
        if (portKey(wwpn) != null) {
            return true;
        }
        for (Object key : data.keySet()) {
            if (key.toString().endsWith(".vports") && ("," + data.getProperty(key.toString()) + ",").contains("," + wwpn + ",")) {
                return true;
            }
        }
        return false;
    }

    public int RmCreateVport(Wwn proxy, Wwn wwn, VportCreateInfo info) {
        String p = portKey(wwn);
        HbaAttributes npiv = new HbaAttributes();
        if (RmGetNpivSupport(proxy, wwn, npiv) != 0 || !npiv.isNpivHbaCapable()) {
            return Error.RM_STATUS_ERROR_VP_NOT_SUPPORTED;
        }
        if (RmValidateWwn(info.getVportWwpn()) != 0) {
            return Error.RM_STATUS_ERROR_ILLEGAL_WWN;
        }
        if (isWwpnInUse(info.getVportWwpn())) {
            return Error.RM_STATUS_ERROR_VP_EXISTS;
        }
        String wwpn = info.getVportWwpn().toString();
        String vports = get(p + ".vports");
        set(p + ".vports", vports.length() == 0 ? wwpn : vports + "," + wwpn);
        set(p + ".vport." + wwpn + ".name", info.getVportName());
        if (npiv.isNpivResetRequired()) {
            set(p + ".vport." + wwpn + ".inactive", true);
        }
        info.setFabricState(npiv.isNpivFabricSupport(), npiv.isNpivFabricResourcesOk());
        return 0;
    }

    // ---------------------------------------------------------------- firmware download and dump

    // reads the image; its name's dotted version number becomes the flash firmware version
    public int RmDownloadFirmware(Wwn proxy, Wwn wwn, String fileName) {
        String a = adapterKey(wwn);
        if (isStopped(wwn)) {
            return Error.RM_STATUS_ERROR_HBA_OVERHEAT;
        }
        File image = new File(fileName);
        if (!image.isFile()) {
            return Error.RM_STATUS_ERROR_FILE_NOT_FOUND;
        }
        Matcher m = Pattern.compile("(\\d+(\\.\\d+)+)").matcher(image.getName());
        if (!m.find()) {
            return Error.RM_STATUS_ERROR_INCOMP_IMAGE;
        }
        try {
            java.nio.file.Files.readAllBytes(image.toPath());
        } catch (IOException e) {
            return Error.RM_STATUS_ERROR_READING_FILE;
        }
        set(a + ".fw.flash", m.group(1));
        set(a + ".fw.state", 1);
        return 0;
    }

    public String RmGetDumpDirectory(Wwn proxy, Wwn wwn) {
        return data.containsKey("dump.dir") ? get("dump.dir") : dumpDirectory().getAbsolutePath();
    }

    private int writeFile(String fileName, String text, GenericStringWrapper written) {
        try {
            File file = new File(dumpDirectory(), fileName);
            FileWriter writer = new FileWriter(file);
            writer.write(text);
            writer.close();
            if (written != null) {
                written.setStringValue(file.getName());
            }
            return 0;
        } catch (IOException e) {
            return Error.RM_STATUS_ERROR_CREATING_DUMP_FILE;
        }
    }

    private String stamp() {
        return new SimpleDateFormat("yyyyMMdd-HHmmss").format(new java.util.Date());
    }

    // writes a dump of the adapter into the dump directory; its name in fileName
    public int RmDiagnosticDump(Wwn proxy, Wwn wwn, GenericStringWrapper fileName) {
        String a = adapterKey(wwn);
        if (isStopped(wwn)) {
            return Error.RM_STATUS_ERROR_HBA_OVERHEAT;
        }
        StringBuilder text = new StringBuilder();
        for (Object key : new java.util.TreeSet(data.keySet())) {
            if (key.toString().startsWith(a + ".")) {
                text.append(key).append('=').append(data.getProperty(key.toString())).append('\n');
            }
        }
        return writeFile(get(a + ".serial") + "-" + stamp() + ".dmp", text.toString(), fileName);
    }

    // ---------------------------------------------------------------- firmware log

    public int RmGetFwLogConfig(Wwn proxy, Wwn wwn, GenericInt logState, GenericInt logLevel) {
        String p = portKey(wwn);
        logState.setValue(getInt(p + ".fwlog.state"));
        logLevel.setValue(getInt(p + ".fwlog.level"));
        return 0;
    }

    public int RmSetFwLog(Wwn proxy, Wwn wwn, int state, int level) {
        String p = portKey(wwn);
        if (state == getInt(p + ".fwlog.state")) {
            return state == 1 ? Error.RM_STATUS_ERROR_RAS_LOG_STARTED : Error.RM_STATUS_ERROR_RAS_LOG_STOPPED;
        }
        set(p + ".fwlog.state", state);
        set(p + ".fwlog.level", level);
        return 0;
    }

    public int RmGetFwLog(Wwn proxy, Wwn wwn) {
        String p = portKey(wwn);
        return writeFile("fwlog-" + get(p + ".wwpn").replace(":", "") + "-" + stamp() + ".log",
                         "firmware log of port " + get(p + ".wwpn") + ", level " + getInt(p + ".fwlog.level")
                         + (getInt(p + ".fwlog.state") == 1 ? ", started" : ", stopped") + "\n", null);
    }

    // ---------------------------------------------------------------- targets and persistent binding

    public int RmGetTargetMappings(Wwn proxy, Wwn wwn, ArrayList mappings) {
        String p = portKey(wwn);
        for (int t = 0; t < getInt(p + ".targets"); t++) {
            String key = p + ".target." + t;
            TargetMapping mapping = new TargetMapping(toWwn(get(key + ".wwpn")), toWwn(get(key + ".wwnn")),
                                                      Integer.parseInt(get(key + ".did"), 16));
            if (data.containsKey(key + ".bindType")) {
                mapping.setBinding(getInt(key + ".bindType"), getInt(key + ".bus"), getInt(key + ".target"));
            }
            mappings.add(mapping);
        }
        return 0;
    }

    public int RmGetLunList(Wwn proxy, Wwn wwn, Wwn targetWwpn, ArrayList luns) {
        String p = portKey(wwn);
        for (int t = 0; t < getInt(p + ".targets"); t++) {
            if (get(p + ".target." + t + ".wwpn").equals(targetWwpn.toString())) {
                for (String lun : get(p + ".target." + t + ".luns").split(",")) {
                    luns.add(Integer.valueOf(lun.trim()));
                }
            }
        }
        return 0;
    }

    // the port's binding ranges: minBus,maxBus,minTarget,maxTarget,simulatedDevice
    public int RmGetRangeValues(Wwn proxy, Wwn wwn, BindingCapability capability) {
        String key = portKey(wwn) + ".binding";
        String[] range = (data.containsKey(key) ? get(key) : "0,3,0,31,0").split(",");
        capability.setBindingCapability(Integer.parseInt(range[0].trim()), Integer.parseInt(range[1].trim()),
                                        Integer.parseInt(range[2].trim()), Integer.parseInt(range[3].trim()),
                                        Integer.parseInt(range[4].trim()));
        return 0;
    }

    // binds the target; 20 when another target holds that bus and target id
    public int RmSetPersistentBinding(Wwn proxy, Wwn wwn, TargetMapping mapping, boolean persistent) {
        String p = portKey(wwn);
        String found = null;
        for (int t = 0; t < getInt(p + ".targets"); t++) {
            String key = p + ".target." + t;
            boolean same = get(key + ".wwpn").equals(mapping.getPortWWN().toString());
            if (same) {
                found = key;
            } else if (data.containsKey(key + ".bindType") && getInt(key + ".bus") == mapping.getBusId()
                       && getInt(key + ".target") == mapping.getTargetId()) {
                return Error.RM_STATUS_ERROR_LOCAL_SCSIID_BOUND;
            }
        }
        if (found == null) {
            return Error.RM_STATUS_ERROR_TARGET_NOT_FOUND;
        }
        set(found + ".bindType", mapping.getBindType());
        set(found + ".bus", mapping.getBusId());
        set(found + ".target", mapping.getTargetId());
        mapping.setStatus(0);
        return 0;
    }

    // ---------------------------------------------------------------- boot from SAN

    private static BootParam[] bootParamList(BootParams b) {
        return new BootParam[] {b.adapterBootEnabled, b.bootFromSanEnabled, b.topology, b.linkSpeed,
            b.defaultAlpa, b.plogiRetryTimer, b.autoBootSectorEnabled, b.autoScan, b.edd30Enabled,
            b.envVarEnabled, b.spinupDelayEnabled, b.startUnitCommandEnabled, b.bootTargetScan,
            b.devicePathSelection, b.maxLunsPerTarget, b.resetDelayTimer, b.sfsEnabled, b.FABLEnabled,
            b.nvmeBfsEnabled};
    }

    // copies the values from (pending when fromPending) into the current values of to
    private static void copyBootParams(BootParams from, BootParams to, boolean fromPending, int common) {
        BootParam[] source = bootParamList(from);
        BootParam[] target = bootParamList(to);
        for (int i = 0; i < Math.min(common, source.length); i++) {
            if (source[i] != null && target[i] != null) {
                target[i].setCurrentValue(fromPending ? source[i].getPendingValue() : source[i].getCurrentValue());
            }
        }
        if (common < source.length) {
            return;
        }
        for (int i = 0; i < Math.min(from.getBootDevices().size(), to.getBootDevices().size()); i++) {
            BootDeviceParams s = (BootDeviceParams) from.getBootDevices().get(i);
            ((BootDeviceParams) to.getBootDevices().get(i)).setBootDeviceParams(
                s.getTargetWwpn(fromPending), s.getTargetDid(fromPending), s.getLun(fromPending),
                s.getLunBytes(fromPending), s.getTargetId(fromPending), s.isTargetWwpnSelected());
        }
        if (from.getNvmeBootDevices() != null && to.getNvmeBootDevices() != null) {
            for (int i = 0; i < 8; i++) {
                NvmeBootDeviceParams s = (NvmeBootDeviceParams) from.getNvmeBootDevices().get(i);
                ((NvmeBootDeviceParams) to.getNvmeBootDevices().get(i)).setNVMeBootDeviceParams(
                    s.getNvmeWwpn(fromPending), s.getNvmeWwnn(fromPending), s.getNameSpaceID(fromPending),
                    s.getSubsysNQNString(fromPending));
            }
        }
        to.setConfigured(true);
    }

    public int RmGetBootParams(Wwn proxy, Wwn wwn, BootParams params, int bootType) {
        BootParams saved = (BootParams) bootParams.get(wwn.toString() + "/" + bootType);
        if (saved != null) {
            copyBootParams(saved, params, false, Integer.MAX_VALUE);
        } else {
            params.setConfigured(false);
        }
        return 0;
    }

    public int RmGetBootParamsV2(Wwn proxy, Wwn wwn, BootParams params, int bootType) {
        return RmGetBootParams(proxy, wwn, params, bootType);
    }

    // X86 and Open Boot share one region; parameters common to X86 and EFI are kept synchronized
    public int RmSetBootParams(Wwn proxy, Wwn wwn, BootParams params, int bootType) {
        String key = wwn.toString() + "/";
        BootParams saved = new BootParams(params.getNvmeBootDevices() != null ? BootParams.BOOT_TYPE_EFI_2 : bootType);
        copyBootParams(params, saved, true, Integer.MAX_VALUE);
        bootParams.put(key + bootType, saved);
        if (bootType == BootParams.BOOT_TYPE_X86 || bootType == BootParams.BOOT_TYPE_OPEN_BOOT) {
            bootParams.remove(key + (BootParams.BOOT_TYPE_X86 + BootParams.BOOT_TYPE_OPEN_BOOT - bootType));
        }
        if (bootType == BootParams.BOOT_TYPE_X86 || bootType == BootParams.BOOT_TYPE_EFI) {
            BootParams other = (BootParams) bootParams.get(key + (1 - bootType));
            if (other != null) {
                copyBootParams(saved, other, false, 6);
            }
        }
        return 0;
    }

    // the V2 call carries the NVMe boot settings of an EFI boot: 4 for any other
    public int RmSetBootParamsV2(Wwn proxy, Wwn wwn, BootParams params, int bootType) {
        if (bootType != BootParams.BOOT_TYPE_EFI || params.getNvmeBootDevices() == null) {
            return Error.RM_STATUS_ERROR_ARG;
        }
        return RmSetBootParams(proxy, wwn, params, bootType);
    }

    private Properties data = new Properties();
    private HashMap bootParams = new HashMap();
}
