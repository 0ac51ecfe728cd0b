package de.telranix.license.model.version;

import de.telranix.license.model.version.impl.FeatureVersion;
import de.telranix.license.model.version.impl.GridVisVersion;

/**
 * Creates feature versions and GridVis versions.
 *
 */
public class VersionFactory {

    /**
     * Creates a new FeatureVersion from an array of version numbers. Thus
     * <code>{x}</code> will return a FeatureVersion "x.0" and
     * <code>{x,y,z}</code> a FeatureVersion "x.y".
     *
     * @param versionNumber
     * @return FeatureVersion created from the specified array of version
     * numbers.
     * @throws IllegalArgumentException if <code>versionNumber.length</code> is lower than 1.
     */
    public static IFeatureVersion createFeatureVersion(int[] versionNumber) {
        // Only the first two numbers count: {4,2,7} gives 4.2 and {4} gives 4.0. An empty array
        // throws, and a null array throws NullPointerException.
        if (versionNumber.length == 1) {
            return new FeatureVersion(versionNumber[0], 0);
        } else if (versionNumber.length > 1) {
            return new FeatureVersion(versionNumber[0], versionNumber[1]);
        } else {
            throw new IllegalArgumentException("Feature version cannot be created!");
        }
    }

    /**
     * Creates an IGridVisVersion from version string.
     *
     * @param version
     * @return The parsed GridVis version.
     * @throws IllegalArgumentException
     */
    public static IGridVisVersion createGridVisVersion(String version) {
        // Any parse failure, including null input, surfaces as IllegalArgumentException.
        return new GridVisVersion(version);
    }

}
