package de.telranix.license.model.version;

/**
 * Provides functions to store an IFeatureVersion for areas in GridVis. This is
 * backed by the official 3 point GridVis version "major.minor.version".
 *
 */
public interface IFeatureVersion extends Comparable<IFeatureVersion> {

    /**
     * Returns the major version in GridVis.
     *
     * @return Major version.
     */
    Integer getMajor();

    /**
     * Returns the minor version for GridVis.
     *
     * @return Minor version.
     */
    Integer getMinor();

    /**
     * Returns this version in wildcard style. In other words it returns "<code>major.minor.x</code>" for this
     * version, where major and minor are the major version and minor version of GridVis.
     *
     * @return Version in wildcard style.
     */
    String getXVersionString();
}
