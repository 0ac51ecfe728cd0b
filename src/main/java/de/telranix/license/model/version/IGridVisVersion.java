package de.telranix.license.model.version;

/**
 * Declares operations on GridVis versions for version comparisons or string
 * representations of versions.
 *
 */
public interface IGridVisVersion extends Comparable<IGridVisVersion> {

    /**
     * Returns the original string the version was parsed from.
     *
     * @return The original string the version was parsed from.
     */
    String getText();

    /**
     * Returns an array of all version numbers specified in a version string. If a
     * version string is x.y.z there are 3 version numbers x, y, z.
     *
     * @return An array of all version numbers specified in a version string.
     */
    int[] getVersionNumbers();

    /**
     * Returns the qualifier of the version. In "x.y.z-qualifier", the qualifier
     * is "-qualifier".
     *
     * @return Qualifier of this version
     */
    String getQualifier();

    /**
     * Returns the GridVis-Version in a 2 point scheme (x.y.z -> x.y)
     *
     * @return Major and minor version to which this version belongs.
     */
    IFeatureVersion getFeatureVersion();
}
