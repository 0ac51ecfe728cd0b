/*
 * An immutable major.minor version pair. Its fields are set only in the constructor. compareTo
 * orders versions by major first, then minor, and equals and hashCode use the same two ints.
 * toString gives "major.minor", and getXVersionString appends ".x".
 */
package de.telranix.license.model.version.impl;

import de.telranix.license.model.version.IFeatureVersion;

/**
 * Bean implementation for FeatureVersion.
 */
public class FeatureVersion implements IFeatureVersion {

    private final int m_Major;
    private final int m_Minor;

    /**
     * Creates a new FeatureVersion for specified major.minor.
     *
     * @param major Major version of feature version.
     * @param minor Minor version of feature version.
     */
    public FeatureVersion(int major, int minor) {
        m_Major = major;
        m_Minor = minor;
    }

    @Override
    public int hashCode() {
        // For example, major 3 and minor 5 give 31 * 3 + 3 = 96, then 31 * 96 + 5 = 2981.
        int hash = 3;
        hash = 31 * hash + m_Major;
        hash = 31 * hash + m_Minor;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FeatureVersion other = (FeatureVersion) obj;
        if (this.m_Major != other.m_Major) {
            return false;
        }
        if (this.m_Minor != other.m_Minor) {
            return false;
        }
        return true;
    }

    @Override
    public Integer getMajor() {
        return m_Major;
    }

    @Override
    public Integer getMinor() {
        return m_Minor;
    }

    /**
     * Reads the other side through its getters, so any IFeatureVersion can be compared. The
     * comparison is numeric, so 2.10 is greater than 2.9. It returns only -1, 0 or 1.
     */
    @Override
    public int compareTo(IFeatureVersion o) {
        // compares major first, then minor
        if (getMajor().intValue() > o.getMajor().intValue()) {
            return 1;
        } else if (getMajor().intValue() < o.getMajor().intValue()) {
            return -1;
        } else if (getMinor().intValue() > o.getMinor().intValue()) {
            return 1;
        } else if (getMinor().intValue() < o.getMinor().intValue()) {
            return -1;
        }
        return 0;
    }

    @Override
    public String toString() {
        // For example, major 4 and minor 2 give "4.2", while getXVersionString gives "4.2.x".
        return String.format("%s.%s", m_Major, m_Minor);
    }

    @Override
    public String getXVersionString() {
        return String.format("%s.%s.x", m_Major, m_Minor);
    }
}
