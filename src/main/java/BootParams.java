/*
 * Holds one adapter's boot settings for a boot type (x86, EFI, EFI with NVMe entries, or open
 * boot) as BootParam objects, each with a current and a pending value, plus lists of per-device
 * boot entries. The constructor fixes the shape: it allocates every BootParam, sizes the device
 * list by boot type, and creates the NVMe flag and NVMe device list only for BOOT_TYPE_EFI_2, so
 * later methods treat a non-null nvmeBfsEnabled as the mark of that variant. Callers fill current
 * values through one of the setBootParams* bulk setters or the per-field setters and stage edits
 * in the pending slots. areChangesPending then reports whether any parameter or device has a
 * pending change, and sync pushes this object's state into another instance.
 */
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable covers the whole graph reachable from the public fields, so every BootParam and
 * device entry held here is written along with it.
 */
public class BootParams implements Serializable
{
    /**
     * Holds BOOT_TYPE_X86, BOOT_TYPE_EFI or BOOT_TYPE_OPEN_BOOT; the constructor stores
     * BOOT_TYPE_EFI when given BOOT_TYPE_EFI_2, so this field alone cannot tell the two EFI
     * variants apart.
     */
    public int          bootType;
    /**
     * Starts false; only setConfigured and sync change it.
     */
    public boolean      configured;
    /**
     * Every BootParam below is allocated for every boot type, but each bulk setter fills only its
     * own subset, so fields outside that subset keep whatever state a fresh BootParam starts with.
     */
    public BootParam    adapterBootEnabled;
    public BootParam    bootFromSanEnabled;
    /**
     * Null unless the object was built with BOOT_TYPE_EFI_2; setDefaults, areChangesPending and
     * the NVMe accessors depend on this null check or on it being non-null.
     */
    public BootParam    nvmeBfsEnabled;
    public BootParam    FABLEnabled;
    public BootParam    topology;
    public BootParam    linkSpeed;
    public BootParam    defaultAlpa;
    public BootParam    plogiRetryTimer;
    public BootParam    autoBootSectorEnabled;
    public BootParam    autoScan;
    public BootParam    edd30Enabled;
    public BootParam    envVarEnabled;
    public BootParam    spinupDelayEnabled;
    public BootParam    startUnitCommandEnabled;
    public BootParam    bootTargetScan;
    public BootParam    devicePathSelection;
    public BootParam    maxLunsPerTarget;
    public BootParam    resetDelayTimer;
    public BootParam    sfsEnabled;

    /**
     * Raw list whose elements are BootDeviceParams and must be cast on read; it holds one entry
     * for open boot and eight for every other type.
     */
    public ArrayList    bootDevices;
    /**
     * Null unless built with BOOT_TYPE_EFI_2, in which case it holds exactly eight
     * NvmeBootDeviceParams.
     */
    public ArrayList    nvmeBootDevices;

    /**
     * Plain int stored and returned by setCallStatus and getCallStatus; nothing in this class
     * reads it.
     */
    public int          callStatus;

    /**
     * BOOT_TYPE_EFI_2 is accepted only by the constructor and sync's helper instance; it is never
     * kept in the bootType field.
     */
    public static final int BOOT_TYPE_X86       = 0;
    public static final int BOOT_TYPE_EFI       = 1;
    public static final int BOOT_TYPE_OPEN_BOOT = 2;
    public static final int BOOT_TYPE_EFI_2     = 3;

    /**
     * Builds a fully populated object whose list sizes depend on bootType; the per-device loops in
     * areChangesPending and sync rely on the sizes chosen here.
     */
    public BootParams(int bootType)
    {
        // Folding EFI_2 into EFI makes the stored type drive the same device count and EFI checks
        // as plain EFI.
        if (bootType == BOOT_TYPE_EFI_2)
        {
            this.bootType = BOOT_TYPE_EFI;
        }
        else
        {
            this.bootType = bootType;
        }
        this.configured       = false;
        adapterBootEnabled    = new BootParam();
        bootFromSanEnabled    = new BootParam();
        // Tests the parameter, not the field, because the field was already folded to
        // BOOT_TYPE_EFI above and would never match BOOT_TYPE_EFI_2.
        if (bootType == BOOT_TYPE_EFI_2)
        {
            nvmeBfsEnabled = new BootParam();
        }
        FABLEnabled           = new BootParam();
        topology              = new BootParam();
        linkSpeed             = new BootParam();
        defaultAlpa           = new BootParam();
        plogiRetryTimer       = new BootParam();
        autoBootSectorEnabled = new BootParam();
        autoScan              = new BootParam();
        edd30Enabled          = new BootParam();
        envVarEnabled         = new BootParam();
        spinupDelayEnabled    = new BootParam();
        startUnitCommandEnabled = new BootParam();
        bootTargetScan        = new BootParam();
        devicePathSelection   = new BootParam();
        maxLunsPerTarget      = new BootParam();
        resetDelayTimer       = new BootParam();
        sfsEnabled            = new BootParam();

        bootDevices = new ArrayList();
        // Uses the folded field: for example new BootParams(2) builds 1 device entry, while new
        // BootParams(3) stores type 1 and builds 8.
        int numBootDevices = this.bootType == BOOT_TYPE_OPEN_BOOT ? 1 : 8;
        for (int i = 0; i < numBootDevices; i++)
        {
            bootDevices.add(new BootDeviceParams());
        }

        // Again the parameter decides, so only BOOT_TYPE_EFI_2 gets the eight NVMe entries; any
        // other value leaves nvmeBootDevices null.
        if (bootType == BOOT_TYPE_EFI_2)
        {
            nvmeBootDevices = new ArrayList();
            for (int i = 0; i < 8; i++)
            {
                nvmeBootDevices.add(new NvmeBootDeviceParams());
            }
        }
    }

    /**
     * Writes only the current slots of the six shared parameters plus the x86-only ones; pending
     * slots and the EFI and open-boot fields are left untouched.
     */
    public void setBootParamsX86(boolean adapterBootEnabled, boolean bootFromSanEnabled,
                                 int topology, int linkSpeed, int defaultAlpa,
                                 int plogiRetryTimer, boolean autoBootSectorEnabled,
                                 int autoScan, boolean edd30Enabled, boolean envVarEnabled,
                                 boolean spinupDelayEnabled, boolean startUnitCommandEnabled)
    {
        this.adapterBootEnabled.setCurrentValue(adapterBootEnabled);
        this.bootFromSanEnabled.setCurrentValue(bootFromSanEnabled);
        this.topology.setCurrentValue(topology);
        this.linkSpeed.setCurrentValue(linkSpeed);
        this.defaultAlpa.setCurrentValue(defaultAlpa);
        this.plogiRetryTimer.setCurrentValue(plogiRetryTimer);
        this.autoBootSectorEnabled.setCurrentValue(autoBootSectorEnabled);
        this.autoScan.setCurrentValue(autoScan);
        this.edd30Enabled.setCurrentValue(edd30Enabled);
        this.envVarEnabled.setCurrentValue(envVarEnabled);
        this.spinupDelayEnabled.setCurrentValue(spinupDelayEnabled);
        this.startUnitCommandEnabled.setCurrentValue(startUnitCommandEnabled);
    }

    /**
     * Writes current values for the shared parameters plus the EFI-only ones (target scan, path
     * selection, LUN limit, reset delay, FABL); nvmeBfsEnabled is not touched, so this works on
     * either EFI variant.
     */
    public void setBootParamsEfi(boolean adapterBootEnabled, boolean bootFromSanEnabled,
                                 int topology, int linkSpeed, int defaultAlpa,
                                 int plogiRetryTimer, int bootTargetScan,
                                 int devicePathSelection, int maxLunsPerTarget,
                                 int resetDelayTimer, boolean FABLEnabled)
    {
        this.adapterBootEnabled.setCurrentValue(adapterBootEnabled);
        this.bootFromSanEnabled.setCurrentValue(bootFromSanEnabled);
        this.topology.setCurrentValue(topology);
        this.linkSpeed.setCurrentValue(linkSpeed);
        this.defaultAlpa.setCurrentValue(defaultAlpa);
        this.plogiRetryTimer.setCurrentValue(plogiRetryTimer);
        this.bootTargetScan.setCurrentValue(bootTargetScan);
        this.devicePathSelection.setCurrentValue(devicePathSelection);
        this.maxLunsPerTarget.setCurrentValue(maxLunsPerTarget);
        this.resetDelayTimer.setCurrentValue(resetDelayTimer);
        this.FABLEnabled.setCurrentValue(FABLEnabled);
    }

    /**
     * Same as setBootParamsEfi plus nvmeBfsEnabled, which exists only when the object was built
     * with BOOT_TYPE_EFI_2; on any other object that field is null and the last call throws
     * NullPointerException.
     */
    public void setBootParamsEfiV2(boolean adapterBootEnabled, boolean bootFromSanEnabled,
                                 int topology, int linkSpeed, int defaultAlpa,
                                 int plogiRetryTimer, int bootTargetScan,
                                 int devicePathSelection, int maxLunsPerTarget,
                                 int resetDelayTimer, boolean FABLEnabled, boolean nvmeBfsEnabled)
    {
        this.adapterBootEnabled.setCurrentValue(adapterBootEnabled);
        this.bootFromSanEnabled.setCurrentValue(bootFromSanEnabled);
        this.topology.setCurrentValue(topology);
        this.linkSpeed.setCurrentValue(linkSpeed);
        this.defaultAlpa.setCurrentValue(defaultAlpa);
        this.plogiRetryTimer.setCurrentValue(plogiRetryTimer);
        this.bootTargetScan.setCurrentValue(bootTargetScan);
        this.devicePathSelection.setCurrentValue(devicePathSelection);
        this.maxLunsPerTarget.setCurrentValue(maxLunsPerTarget);
        this.resetDelayTimer.setCurrentValue(resetDelayTimer);
        this.FABLEnabled.setCurrentValue(FABLEnabled);
        this.nvmeBfsEnabled.setCurrentValue(nvmeBfsEnabled);
    }

    /**
     * Writes current values for the shared parameters plus sfsEnabled, the only open-boot-specific
     * field.
     */
    public void setBootParamsOpenBoot(boolean adapterBootEnabled, boolean bootFromSanEnabled,
                                      int topology, int linkSpeed, int defaultAlpa,
                                      int plogiRetryTimer, boolean sfsEnabled)
    {
        this.adapterBootEnabled.setCurrentValue(adapterBootEnabled);
        this.bootFromSanEnabled.setCurrentValue(bootFromSanEnabled);
        this.topology.setCurrentValue(topology);
        this.linkSpeed.setCurrentValue(linkSpeed);
        this.defaultAlpa.setCurrentValue(defaultAlpa);
        this.plogiRetryTimer.setCurrentValue(plogiRetryTimer);
        this.sfsEnabled.setCurrentValue(sfsEnabled);
    }

    /**
     * Reports the flag set by setConfigured or copied by sync; nothing here sets it from parameter
     * values.
     */
    public boolean isConfigured()
    {
        return configured;
    }

    public void setConfigured(boolean configured)
    {
        this.configured = configured;
    }

    /**
     * Each boolean field has this trio: a reader whose flag picks the pending slot (true) or the
     * current slot (false), a writer whose flag picks the slot to write, and a getter returning
     * the BootParam itself.
     */
    public boolean isAdapterBootEnabled(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return adapterBootEnabled.getPendingValueBoolean();
        }
        else
        {
            return adapterBootEnabled.getCurrentValueBoolean();
        }
    }

    /**
     * Writes only the chosen slot; the other slot keeps its value, so a pending edit does not
     * alter the current value here.
     */
    public void setAdapterBootEnabled(boolean value, boolean isPending)
    {
        if (isPending)
        {
            adapterBootEnabled.setPendingValue(value);
        }
        else
        {
            adapterBootEnabled.setCurrentValue(value);
        }
    }

    /**
     * Returns the live object rather than a copy, so changes made through it alter this instance
     * and any instance that shares it after sync.
     */
    public BootParam getAdapterBootEnabled()
    {
        return adapterBootEnabled;
    }

    public boolean isBootFromSanEnabled(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return bootFromSanEnabled.getPendingValueBoolean();
        }
        else
        {
            return bootFromSanEnabled.getCurrentValueBoolean();
        }
    }

    public void setBootFromSanEnabled(boolean value, boolean isPending)
    {
        if (isPending)
        {
            bootFromSanEnabled.setPendingValue(value);
        }
        else
        {
            bootFromSanEnabled.setCurrentValue(value);
        }
    }

    public BootParam getBootFromSanEnabled()
    {
        return bootFromSanEnabled;
    }

    /**
     * Requires an object built with BOOT_TYPE_EFI_2; otherwise nvmeBfsEnabled is null and either
     * branch throws NullPointerException.
     */
    public boolean isNvmeBfsEnabled(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return nvmeBfsEnabled.getPendingValueBoolean();
        }
        else
        {
            return nvmeBfsEnabled.getCurrentValueBoolean();
        }
    }

    /**
     * Same precondition as isNvmeBfsEnabled: the field exists only for BOOT_TYPE_EFI_2 objects.
     */
    public void setNvmeBfsEnabled(boolean value, boolean isPending)
    {
        if (isPending)
        {
            nvmeBfsEnabled.setPendingValue(value);
        }
        else
        {
            nvmeBfsEnabled.setCurrentValue(value);
        }
    }

    /**
     * Returns null for objects not built with BOOT_TYPE_EFI_2.
     */
    public BootParam getNvmeBfsEnabled()
    {
        return nvmeBfsEnabled;
    }

    public boolean isFABLEnabled(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return FABLEnabled.getPendingValueBoolean();
        }
        else
        {
            return FABLEnabled.getCurrentValueBoolean();
        }
    }

    public void setFABLEnabled(boolean value, boolean isPending)
    {
        if (isPending)
        {
            FABLEnabled.setPendingValue(value);
        }
        else
        {
            FABLEnabled.setCurrentValue(value);
        }
    }

    public BootParam getFABLEnabled()
    {
        return FABLEnabled;
    }

    /**
     * Integer fields follow the same trio as the boolean ones but read through getPendingValue and
     * getCurrentValue instead of the Boolean variants, so the same BootParam type carries either
     * kind of value.
     */
    public int getTopologyValue(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return topology.getPendingValue();
        }
        else
        {
            return topology.getCurrentValue();
        }
    }

    /**
     * Writes either the pending or the current slot, never both; the bulk setters always write the
     * current slot.
     */
    public void setTopology(int value, boolean isPending)
    {
        if (isPending)
        {
            topology.setPendingValue(value);
        }
        else
        {
            topology.setCurrentValue(value);
        }
    }

    public BootParam getTopology()
    {
        return topology;
    }

    public int getLinkSpeedValue(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return linkSpeed.getPendingValue();
        }
        else
        {
            return linkSpeed.getCurrentValue();
        }
    }

    public void setLinkSpeed(int value, boolean isPending)
    {
        if (isPending)
        {
            linkSpeed.setPendingValue(value);
        }
        else
        {
            linkSpeed.setCurrentValue(value);
        }
    }

    public BootParam getLinkSpeed()
    {
        return linkSpeed;
    }

    public int getDefaultAlpaValue(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return defaultAlpa.getPendingValue();
        }
        else
        {
            return defaultAlpa.getCurrentValue();
        }
    }

    public void setDefaultAlpa(int value, boolean isPending)
    {
        if (isPending)
        {
            defaultAlpa.setPendingValue(value);
        }
        else
        {
            defaultAlpa.setCurrentValue(value);
        }
    }

    public BootParam getDefaultAlpa()
    {
        return defaultAlpa;
    }

    public int getPlogiRetryTimerValue(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return plogiRetryTimer.getPendingValue();
        }
        else
        {
            return plogiRetryTimer.getCurrentValue();
        }
    }

    public void setPlogiRetryTimer(int value, boolean isPending)
    {
        if (isPending)
        {
            plogiRetryTimer.setPendingValue(value);
        }
        else
        {
            plogiRetryTimer.setCurrentValue(value);
        }
    }

    public BootParam getPlogiRetryTimer()
    {
        return plogiRetryTimer;
    }

    public boolean isAutoBootSectorEnabled(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return autoBootSectorEnabled.getPendingValueBoolean();
        }
        else
        {
            return autoBootSectorEnabled.getCurrentValueBoolean();
        }
    }

    public void setAutoBootSectorEnabled(boolean value, boolean isPending)
    {
        if (isPending)
        {
            autoBootSectorEnabled.setPendingValue(value);
        }
        else
        {
            autoBootSectorEnabled.setCurrentValue(value);
        }
    }

    public BootParam getAutoBootSectorEnabled()
    {
        return autoBootSectorEnabled;
    }

    /**
     * autoScan is an integer setting even though most x86-only settings are booleans; it is read
     * without the Boolean suffix.
     */
    public int getAutoScanValue(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return autoScan.getPendingValue();
        }
        else
        {
            return autoScan.getCurrentValue();
        }
    }

    public void setAutoScan(int value, boolean isPending)
    {
        if (isPending)
        {
            autoScan.setPendingValue(value);
        }
        else
        {
            autoScan.setCurrentValue(value);
        }
    }

    public BootParam getAutoScan()
    {
        return autoScan;
    }

    public boolean isEdd30Enabled(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return edd30Enabled.getPendingValueBoolean();
        }
        else
        {
            return edd30Enabled.getCurrentValueBoolean();
        }
    }

    public void setEdd30Enabled(boolean value, boolean isPending)
    {
        if (isPending)
        {
            edd30Enabled.setPendingValue(value);
        }
        else
        {
            edd30Enabled.setCurrentValue(value);
        }
    }

    public BootParam getEdd30Enabled()
    {
        return edd30Enabled;
    }

    public boolean isEnvVarEnabled(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return envVarEnabled.getPendingValueBoolean();
        }
        else
        {
            return envVarEnabled.getCurrentValueBoolean();
        }
    }

    public void setEnvVarEnabled(boolean value, boolean isPending)
    {
        if (isPending)
        {
            envVarEnabled.setPendingValue(value);
        }
        else
        {
            envVarEnabled.setCurrentValue(value);
        }
    }

    public BootParam getEnvVarEnabled()
    {
        return envVarEnabled;
    }

    public boolean isSpinupDelayEnabled(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return spinupDelayEnabled.getPendingValueBoolean();
        }
        else
        {
            return spinupDelayEnabled.getCurrentValueBoolean();
        }
    }

    public void setSpinupDelayEnabled(boolean value, boolean isPending)
    {
        if (isPending)
        {
            spinupDelayEnabled.setPendingValue(value);
        }
        else
        {
            spinupDelayEnabled.setCurrentValue(value);
        }
    }

    public BootParam getSpinupDelayEnabled()
    {
        return spinupDelayEnabled;
    }

    public boolean isStartUnitCommandEnabled(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return startUnitCommandEnabled.getPendingValueBoolean();
        }
        else
        {
            return startUnitCommandEnabled.getCurrentValueBoolean();
        }
    }

    public void setStartUnitCommandEnabled(boolean value, boolean isPending)
    {
        if (isPending)
        {
            startUnitCommandEnabled.setPendingValue(value);
        }
        else
        {
            startUnitCommandEnabled.setCurrentValue(value);
        }
    }

    public BootParam getStartUnitCommandEnabled()
    {
        return startUnitCommandEnabled;
    }

    /**
     * This and the next three integer fields are filled only by the EFI bulk setters; on x86 or
     * open-boot objects they keep whatever a fresh BootParam holds.
     */
    public int getBootTargetScanValue(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return bootTargetScan.getPendingValue();
        }
        else
        {
            return bootTargetScan.getCurrentValue();
        }
    }

    public void setBootTargetScan(int value, boolean isPending)
    {
        if (isPending)
        {
            bootTargetScan.setPendingValue(value);
        }
        else
        {
            bootTargetScan.setCurrentValue(value);
        }
    }

    public BootParam getBootTargetScan()
    {
        return bootTargetScan;
    }

    public int getDevicePathSelectionValue(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return devicePathSelection.getPendingValue();
        }
        else
        {
            return devicePathSelection.getCurrentValue();
        }
    }

    public void setDevicePathSelection(int value, boolean isPending)
    {
        if (isPending)
        {
            devicePathSelection.setPendingValue(value);
        }
        else
        {
            devicePathSelection.setCurrentValue(value);
        }
    }

    public BootParam getDevicePathSelection()
    {
        return devicePathSelection;
    }

    public int getMaxLunsPerTargetValue(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return maxLunsPerTarget.getPendingValue();
        }
        else
        {
            return maxLunsPerTarget.getCurrentValue();
        }
    }

    public void setMaxLunsPerTarget(int value, boolean isPending)
    {
        if (isPending)
        {
            maxLunsPerTarget.setPendingValue(value);
        }
        else
        {
            maxLunsPerTarget.setCurrentValue(value);
        }
    }

    public BootParam getMaxLunsPerTarget()
    {
        return maxLunsPerTarget;
    }

    public int getResetDelayTimerValue(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return resetDelayTimer.getPendingValue();
        }
        else
        {
            return resetDelayTimer.getCurrentValue();
        }
    }

    public void setResetDelayTimer(int value, boolean isPending)
    {
        if (isPending)
        {
            resetDelayTimer.setPendingValue(value);
        }
        else
        {
            resetDelayTimer.setCurrentValue(value);
        }
    }

    public BootParam getResetDelayTimer()
    {
        return resetDelayTimer;
    }

    /**
     * Filled only by setBootParamsOpenBoot among the bulk setters, though every boot type
     * allocates it.
     */
    public boolean isSfsEnabled(boolean getPendingValue)
    {
        if (getPendingValue)
        {
            return sfsEnabled.getPendingValueBoolean();
        }
        else
        {
            return sfsEnabled.getCurrentValueBoolean();
        }
    }

    public void setSfsEnabled(boolean value, boolean isPending)
    {
        if (isPending)
        {
            sfsEnabled.setPendingValue(value);
        }
        else
        {
            sfsEnabled.setCurrentValue(value);
        }
    }

    public BootParam getSfsEnabled()
    {
        return sfsEnabled;
    }

    /**
     * Returns the live raw list; elements must be cast to BootDeviceParams and there is one of
     * them for open boot and eight otherwise.
     */
    public ArrayList getBootDevices()
    {
        return bootDevices;
    }

    /**
     * Returns null unless built with BOOT_TYPE_EFI_2; callers must check before iterating.
     */
    public ArrayList getNvmeBootDevices()
    {
        return nvmeBootDevices;
    }

    /**
     * Calls restoreDefault on every parameter except adapterBootEnabled; the boot device lists and
     * the configured flag are left as they are.
     */
    public void setDefaults()
    {
        bootFromSanEnabled.restoreDefault();
        topology.restoreDefault();
        linkSpeed.restoreDefault();
        defaultAlpa.restoreDefault();
        plogiRetryTimer.restoreDefault();
        autoBootSectorEnabled.restoreDefault();
        autoScan.restoreDefault();
        edd30Enabled.restoreDefault();
        envVarEnabled.restoreDefault();
        spinupDelayEnabled.restoreDefault();
        startUnitCommandEnabled.restoreDefault();
        bootTargetScan.restoreDefault();
        devicePathSelection.restoreDefault();
        maxLunsPerTarget.restoreDefault();
        resetDelayTimer.restoreDefault();
        sfsEnabled.restoreDefault();
        FABLEnabled.restoreDefault();
        // nvmeBfsEnabled exists only on BOOT_TYPE_EFI_2 objects, so the null check lets this
        // method run on any boot type.
        if (nvmeBfsEnabled != null)
        {
            nvmeBfsEnabled.restoreDefault();
        }
    }

    /**
     * Returns true at the first parameter or device entry that reports a pending change and false
     * only after all checks pass, so the order of checks affects only how soon it returns.
     */
    public boolean areChangesPending()
    {
        if (adapterBootEnabled.isChangePending())
        {
            return true;
        }

        if (bootFromSanEnabled.isChangePending())
        {
            return true;
        }

        if (topology.isChangePending())
        {
            return true;
        }

        if (linkSpeed.isChangePending())
        {
            return true;
        }

        if (defaultAlpa.isChangePending())
        {
            return true;
        }

        if (plogiRetryTimer.isChangePending())
        {
            return true;
        }

        if (autoBootSectorEnabled.isChangePending())
        {
            return true;
        }

        if (autoScan.isChangePending())
        {
            return true;
        }

        if (edd30Enabled.isChangePending())
        {
            return true;
        }

        if (envVarEnabled.isChangePending())
        {
            return true;
        }

        if (spinupDelayEnabled.isChangePending())
        {
            return true;
        }

        if (startUnitCommandEnabled.isChangePending())
        {
            return true;
        }

        if (bootTargetScan.isChangePending())
        {
            return true;
        }

        if (devicePathSelection.isChangePending())
        {
            return true;
        }

        if (maxLunsPerTarget.isChangePending())
        {
            return true;
        }

        if (resetDelayTimer.isChangePending())
        {
            return true;
        }

        if (sfsEnabled.isChangePending())
        {
            return true;
        }

        if (FABLEnabled.isChangePending())
        {
            return true;
        }

        // Recomputes the count with the constructor's formula; for example an open-boot object
        // checks only index 0 and any other type checks indexes 0 to 7, matching the list built at
        // construction.
        int numBootDevices = bootType == BOOT_TYPE_OPEN_BOOT ? 1 : 8;
        for (int i = 0; i < numBootDevices; i++)
        {
            if (((BootDeviceParams)bootDevices.get(i)).areChangesPending())
                return true;
        }

        // A non-null nvmeBfsEnabled means the object was built with BOOT_TYPE_EFI_2, which also
        // guarantees the eight-entry NVMe list read below.
        if (nvmeBfsEnabled != null)
        {
            if (nvmeBfsEnabled.isChangePending())
            {
                return true;
            }

            // The fixed count of eight matches the constructor's NVMe list size.
            for (int i = 0; i < 8; i++)
            {
                if (((NvmeBootDeviceParams)nvmeBootDevices.get(i)).areChangesPending())
                    return true;
            }
        }

        return false;
    }

    /**
     * Only stores the value; its meaning is set by whoever calls this.
     */
    public void setCallStatus(int callStatus)
    {
        this.callStatus = callStatus;
    }

    public int getCallStatus()
    {
        return this.callStatus;
    }

    //Copy this object's values into the parameter object
    public void sync(BootParams params)
    {
        // The parameter fields below are copied as references, so afterwards both objects share
        // the same BootParam instances and a later pending or current write through either one is
        // seen by both.
        params.bootType               = this.bootType;
        params.configured             = this.configured;
        params.adapterBootEnabled     = this.adapterBootEnabled;
        params.bootFromSanEnabled     = this.bootFromSanEnabled;
        params.topology               = this.topology;
        params.linkSpeed              = this.linkSpeed;
        params.defaultAlpa            = this.defaultAlpa;
        params.plogiRetryTimer        = this.plogiRetryTimer;
        params.autoBootSectorEnabled  = this.autoBootSectorEnabled;
        params.autoScan               = this.autoScan;
        params.edd30Enabled           = this.edd30Enabled;
        params.envVarEnabled          = this.envVarEnabled;
        params.spinupDelayEnabled     = this.spinupDelayEnabled;
        params.startUnitCommandEnabled = this.startUnitCommandEnabled;
        params.bootTargetScan         = this.bootTargetScan;
        params.devicePathSelection    = this.devicePathSelection;
        params.maxLunsPerTarget       = this.maxLunsPerTarget;
        params.resetDelayTimer        = this.resetDelayTimer;
        params.sfsEnabled             = this.sfsEnabled;
        params.FABLEnabled            = this.FABLEnabled;
        // Copies null as well, so syncing from a non-EFI_2 object clears the target's NVMe flag
        // even though its NVMe device list is left alone below.
        params.nvmeBfsEnabled         = this.nvmeBfsEnabled;

        // Device entries are not shared: each of the target's existing entries is updated through
        // the entry's own sync. The loop runs to the target's list size, so this object needs at
        // least as many entries; for example an eight-entry source into a one-entry open-boot
        // target syncs only index 0.
        for (int i = 0; i < params.bootDevices.size(); i++)
        {
            ((BootDeviceParams)this.bootDevices.get(i)).sync(((BootDeviceParams)params.getBootDevices().get(i)));
        }

        // When this object has no NVMe list the target's list is left untouched, whether or not it
        // has one.
        if (this.nvmeBootDevices != null)
        {
            if (params.nvmeBootDevices == null)
            {
                // Borrows the eight-entry NVMe list from a throwaway BOOT_TYPE_EFI_2 instance so a
                // target built without one can receive entries; the rest of that instance is
                // discarded.
                params.nvmeBootDevices = new BootParams(BOOT_TYPE_EFI_2).nvmeBootDevices;
            }
            // Both lists hold exactly eight entries here: this one from construction with
            // BOOT_TYPE_EFI_2, the target's either from that same path or from the line above.
            for (int i = 0; i < 8; i++)
            {
                ((NvmeBootDeviceParams)this.nvmeBootDevices.get(i)).sync(((NvmeBootDeviceParams)params.getNvmeBootDevices().get(i)));
            }
        }
    }
}
