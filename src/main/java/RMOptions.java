/*
 * Holds the user's display and window options as one serializable object, along with a string key
 * and a matching integer index for each option, and helpers that format an option as a key:value
 * text line. Values are set by the no-argument constructor, the full constructor, SetRMOptions or
 * setDefaults, and are read back through getters. sync pushes the current values into another
 * instance. The three collapse modes are set to 5 on every path except sync, which copies them as
 * they are. callStatus sits beside the options but is set only through its own setter and is not
 * copied by sync.
 */
import java.io.Serializable;

/**
 * <li> Container class for managing RM options.
 */
public class RMOptions implements Serializable {
	
	private boolean groupByHostName;
	private boolean groupByFabricAddress;
	private boolean groupByVport;
	private boolean localHBAsOnly;
	private boolean advancedMode;
	private boolean toolTips;
	private int frameHeight;
	private int frameWidth;
	private int screenPosX;
	private int screenPosY;
	private boolean frameMaximized;
	private double mainSplitterPosition;
	/**
	 * No constructor or setDefaults touches this, so it starts at 0 and keeps whatever
	 * setCallStatus last stored.
	 */
	private int callStatus;
	/**
	 * No constructor, setter or setDefaults here sets the two iSCSI display flags, so they stay
	 * false unless sync copies values in from another instance.
	 */
	private boolean displayIscsiNames;
	private boolean displayIscsiAlias;
	/**
	 * Both constructors, SetRMOptions and setDefaults reset the collapse modes to 5; only sync
	 * carries a different value across.
	 */
	private int collapseModeHost;
	private int collapseModeVport;
	private int collapseModeFabric;
	private int beaconDuration;
	
	// contants describing options 
	public static final String KEY_GROUP_BY_HOST = "GroupByHost";
	/**
	 * The key strings are the text that buildOptionLine puts before the colon; for example,
	 * KEY_FRAME_WIDTH with 800 gives FrameWidth:800.
	 */
	public static final String KEY_GROUP_BY_FABRIC = "GroupByFabric";
	public static final String KEY_GROUP_BY_VPORT = "GroupByVport";
	public static final String KEY_LOCAL_HBAS_ONLY = "LocalHBAsOnly";
	public static final String KEY_ADVANCED_MODE = "AdvancedMode";
	public static final String KEY_TOOL_TIPS = "ToolTips";
	public static final String KEY_SCREEN_POS_X = "ScreenPosX";
	public static final String KEY_SCREEN_POS_Y = "ScreenPosY";
	public static final String KEY_FRAME_WIDTH = "FrameWidth";
	public static final String KEY_FRAME_HEIGHT = "FrameHeight";
	public static final String KEY_FRAME_MAXIMIZED = "FrameMaximized";
	public static final String KEY_MAIN_SPLITTER_POSITION = "MainSplitterPosition";
	/**
	 * Some keys, such as ShowToolBar, ShowStatusBar, ShowHostGroups, HostGroup and DemoMode, have
	 * no matching field in this class.
	 */
	public static final String KEY_SHOW_TOOL_BAR = "ShowToolBar";
	public static final String KEY_SHOW_STATUS_BAR = "ShowStatusBar";
	public static final String KEY_DISPLAY_ISCSI_NAME = "DisplayIscsiName";
	public static final String KEY_DISPLAY_ISCSI_ALIAS = "DisplayIscsiAlias";
	public static final String KEY_SHOW_HOST_GROUPS = "ShowHostGroups";
	public static final String KEY_HOST_GROUP = "HostGroup";
	public static final String KEY_COLLAPSE_MODE_HOST = "CollapseModeHost";
	public static final String KEY_COLLAPSE_MODE_FABRIC = "CollapseModeFabric";
	public static final String KEY_COLLAPSE_MODE_VPORT = "CollapseModeVport";
	public static final String KEY_BEACON_DURATION = "BeaconDuration";
	public static final String KEY_DEMO_MODE = "DemoMode";
	
	/**
	 * Each IDX value pairs with the KEY constant of the same suffix, numbered 0 through 22 in the
	 * order the keys are declared, so a change to one list must be made to the other as well.
	 */
	public static final int IDX_GROUP_BY_HOST = 0;
	public static final int IDX_GROUP_BY_FABRIC = 1;
	public static final int IDX_GROUP_BY_VPORT = 2;
	public static final int IDX_LOCAL_HBAS_ONLY = 3;
	public static final int IDX_ADVANCED_MODE = 4;
	public static final int IDX_TOOL_TIPS = 5;
	public static final int IDX_SCREEN_POS_X = 6;
	public static final int IDX_SCREEN_POS_Y = 7;
	public static final int IDX_FRAME_WIDTH = 8;
	public static final int IDX_FRAME_HEIGHT = 9;
	public static final int IDX_FRAME_MAXIMIZED = 10;
	public static final int IDX_MAIN_SPLITTER_POSITION = 11;
	public static final int IDX_SHOW_TOOL_BAR = 12;
	public static final int IDX_SHOW_STATUS_BAR = 13;
	public static final int IDX_DISPLAY_ISCSI_NAME = 14;
	public static final int IDX_DISPLAY_ISCSI_ALIAS = 15;
	public static final int IDX_SHOW_HOST_GROUPS = 16;
	public static final int IDX_HOST_GROUP = 17;
	public static final int IDX_COLLAPSE_MODE_HOST = 18;
	public static final int IDX_COLLAPSE_MODE_FABRIC = 19;
	public static final int IDX_COLLAPSE_MODE_VPORT = 20;
	public static final int IDX_BEACON_DURATION = 21;
	public static final int IDX_DEMO_MODE = 22;
	
	/**
	 * Frame size and position default to 0 here, while setDefaults uses -1 for the same four
	 * values, so the two starting states differ.
	 */
	public RMOptions() {
		// prepare defauts
		groupByHostName = true;			
		groupByFabricAddress = false; 
		groupByVport = false;
		localHBAsOnly = false;
		advancedMode = false;
		toolTips = true;
		frameHeight = 0;
		frameWidth = 0;
		screenPosX = 0;
		screenPosY = 0;
		frameMaximized = false;
		mainSplitterPosition = 0;
		collapseModeHost = 5;
		collapseModeFabric = 5;
		collapseModeVport = 5;
		beaconDuration = 0;
	}
	
	/**
	 * The collapse modes are not parameters and are always set to 5, and the iSCSI display flags
	 * and callStatus are left at their Java defaults. The groupByIscsiName argument is stored in
	 * groupByVport.
	 */
	public RMOptions(boolean groupByHost,
						 boolean groupByFabric,   // GROUP_BY_FABRIC
						 boolean groupByIscsiName, //GROUP_BY_VPORT
						 boolean localHBAs, 
						 boolean advancedMode,
						 boolean toolTips,  // SHOW_TOOL_TIPS
						 int screenPosX,
						 int screenPosY,
						 int frameWidth,
						 int frameHeight, 
						 boolean frameMaximized,
						 double mainSplitterPosition,
						 int beaconDuration) {
		
		groupByHostName = groupByHost;
		groupByFabricAddress = groupByFabric;
		groupByVport = groupByIscsiName;
		localHBAsOnly = localHBAs;
		this.advancedMode = advancedMode;
		this.toolTips = toolTips;
		this.frameHeight = frameHeight;
		this.frameWidth = frameWidth;
		this.screenPosX = screenPosX;
		this.screenPosY = screenPosY;
		this.frameMaximized = frameMaximized;
		this.mainSplitterPosition = mainSplitterPosition;
		this.collapseModeHost = 5;
		this.collapseModeFabric = 5;
		this.collapseModeVport = 5;
		this.beaconDuration = beaconDuration;
		
	}
	
	/**
	 * Overwrites the same fields as the full constructor and forces the three collapse modes back
	 * to 5, so a collapse mode brought in through sync is lost; the iSCSI flags and callStatus
	 * keep their current values.
	 */
	public void SetRMOptions(boolean groupByHost,
			  boolean groupByFabric,   // GROUP_BY_FABRIC
			  boolean groupByIscsiName, //GROUP_BY_VPORT
			  boolean localHBAs, 
			  boolean advancedMode,
			  boolean toolTips,  // SHOW_TOOL_TIPS
			  int screenPosX,
			  int screenPosY,
			  int frameWidth,
			  int frameHeight, 
			  boolean frameMaximized,
			  double mainSplitterPosition,
			  int beaconDuration) {
		
		groupByHostName = groupByHost;
		groupByFabricAddress = groupByFabric;
		groupByVport = groupByIscsiName;
		localHBAsOnly = localHBAs;
		this.advancedMode = advancedMode;
		this.toolTips = toolTips;
		this.frameHeight = frameHeight;
		this.frameWidth = frameWidth;
		this.screenPosX = screenPosX;
		this.screenPosY = screenPosY;
		this.frameMaximized = frameMaximized;
		this.mainSplitterPosition = mainSplitterPosition;
		this.collapseModeHost = 5;
		this.collapseModeFabric = 5;
		this.collapseModeVport = 5;
		this.beaconDuration = beaconDuration;
}
	
	public boolean getGroupByHostNameOption() {
		return groupByHostName ;
	}
	
	public boolean getGroupByFabricAddressOption() {
		return groupByFabricAddress;
	}
	
	public boolean getGroupByVportOption() {
		return groupByVport;
	}
	
	public boolean getLocalHBAsOnlyOption() {
		return localHBAsOnly;
	}
	
	public boolean getAdvancedModeOption() {
		return advancedMode;
	}
	
	public boolean getToolTipsOption() {
		return toolTips;
	}

	public int getFrameHeight() {
		return frameHeight;
	}
	
	public int getFrameWidth() {
		return frameWidth;
	}
	
	public int getScreenPosX() {
		return screenPosX;
	}
	
	public int getScreenPosY() {
		return screenPosY;
	}
	
	public boolean getFrameMaximized() {
		return frameMaximized;
	}
	
	public double getMainSplitterPosition() {
		return mainSplitterPosition;
	}
	
	public static String buildOptionLine(String key, boolean value) {
		// For example, ("ToolTips", true) gives ToolTips:true, and a false value gives
		// ToolTips:false.
		return value == true ? key + ":true" : key + ":false";
	}
	
	public static String buildOptionLine(String key, int value) {
		// For example, KEY_SCREEN_POS_X with -1 gives ScreenPosX:-1.
		return key + ":" + Integer.toString(value);
	}
	
	public static String buildOptionLine(String key, double value) {
		// Double.toString always includes a decimal part, so a splitter position of 0 is written
		// as MainSplitterPosition:0.0 and 0.25 as MainSplitterPosition:0.25.
		return key + ":" + Double.toString(value);
	}
	
	// assumes the value string is prebuilt
	public static String buildOptionLine(String key, String value) {
		// Nothing is escaped, so a colon inside the key or the value ends up in the line
		// unchanged.
		return key + ":" + value;
	}
	
	/**
	 * Uses -1 for position and size instead of the constructor's 0, and leaves the iSCSI display
	 * flags and callStatus as they are.
	 */
	public void setDefaults() {
		groupByHostName = true;			
		groupByFabricAddress = false; 
		groupByVport = false;
		localHBAsOnly = false;
		advancedMode = false;
		toolTips = true;
		screenPosX = -1;
		screenPosY = -1;
		frameHeight = -1;
		frameWidth = -1;
		frameMaximized = false;
		mainSplitterPosition = 0;
		collapseModeHost = 5;
		collapseModeFabric = 5;
		collapseModeVport = 5;
		beaconDuration = 0;
	}
	
	public void setCallStatus(int status) {
		callStatus = status;
	}
	
	public int getCallStatus() {
		return callStatus;
	}

	/**
	 * Copies from this instance into targetOptions, overwriting every option field there except
	 * callStatus; a null target fails with a NullPointerException on the first assignment.
	 */
	public void sync(RMOptions targetOptions) {
		targetOptions.groupByHostName = groupByHostName;			
		targetOptions.groupByFabricAddress = groupByFabricAddress; 
		targetOptions.groupByVport = groupByVport;
		targetOptions.localHBAsOnly = localHBAsOnly;
		targetOptions.advancedMode = advancedMode;
		targetOptions.toolTips = toolTips;
		targetOptions.frameHeight = frameHeight;
		targetOptions.frameWidth = frameWidth;
		targetOptions.screenPosX = screenPosX;
		targetOptions.screenPosY = screenPosY;
		targetOptions.frameMaximized = frameMaximized;
		targetOptions.mainSplitterPosition = mainSplitterPosition;
		targetOptions.displayIscsiNames = displayIscsiNames;
		targetOptions.displayIscsiAlias = displayIscsiAlias;
		targetOptions.collapseModeHost = collapseModeHost;
		targetOptions.collapseModeFabric = collapseModeFabric;
		targetOptions.collapseModeVport = collapseModeVport;
		targetOptions.beaconDuration = beaconDuration;
	}
	
}
