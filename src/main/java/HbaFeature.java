import java.io.Serializable;

/*
 * One feature's state (getHbaFeature) or the adapter's feature list (getHbaFeatureListIndex).
 */
public class HbaFeature implements Serializable {

    public void setHbaFeature(int hbaFeature) {
        this.hbaFeature = hbaFeature;
    }

    public int getHbaFeature() {
        return hbaFeature;
    }

    public void setHbaFeatureList(int[] featureIndexes) {
        hbaFeatureList = new int[MAX_FEATURES];
        for (int i = 0; i < featureIndexes.length; i++) {
            hbaFeatureList[featureIndexes[i]] = 1;
        }
    }

    // 1 when the feature of that index is present, else 0
    public int getHbaFeatureListIndex(int index) {
        return hbaFeatureList[index];
    }

    public static final int MAX_FEATURES = 512;

    private int hbaFeature = 0;
    private int[] hbaFeatureList = new int[MAX_FEATURES];
}
