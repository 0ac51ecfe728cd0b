package de.telranix.license.model.version.impl;

import de.telranix.license.model.version.IFeatureVersion;
import de.telranix.license.model.version.IGridVisVersion;
import de.telranix.license.model.version.VersionFactory;

import java.util.Arrays;

/**
 * Class for Telranix Version represented by a string.
 *
 */
public class GridVisVersion implements IGridVisVersion {

    private final String m_VersionText;
    private String m_Qualifier = null;
    private int[] m_VersionNumbers;
    private final IFeatureVersion m_FeatureVersion;

    /**
     * Creates an IGridVisVersion from version string.
     *
     * @param versionIn
     */
    public GridVisVersion(String versionIn) throws IllegalArgumentException {
        // Every exception from parsing, such as null input or a non-numeric part like "1.a", is
        // rethrown wrapped in IllegalArgumentException.
        m_VersionText = versionIn; // backup raw version text for later access

        try {
            parseVersionString();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        // Must run after parsing because it reads m_VersionNumbers: "7.3.1" gives 7.3. The input
        // "." yields no numbers, and the factory throws IllegalArgumentException directly.
        m_FeatureVersion = VersionFactory.createFeatureVersion(m_VersionNumbers);
    }

    /**
     * Parses the string of the version and transforms it into qualifier and
     * an integer array of version numbers.
     *
     * @throws NumberFormatException
     */
    private void parseVersionString() throws NumberFormatException {
        String version;
        // get qualifier begin
        int indexOfMinus = m_VersionText.indexOf("-");
        // Splits at the first '-' only, so "7.3.1-rc-2" gives the qualifier "-rc-2" (dash kept)
        // and the numbers {7,3,1}.
        if (indexOfMinus != -1) { // first check for qualifier
            this.m_Qualifier = m_VersionText.substring(indexOfMinus);
            version = m_VersionText.substring(0, indexOfMinus);
        } else {
            version = m_VersionText;
        }
        // split drops trailing empty parts, so "7.3." parses as {7,3}. An empty part in the
        // middle, as in "7..3", fails parseInt.
        String[] parts = version.split("\\.");
        this.m_VersionNumbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            this.m_VersionNumbers[i] = Integer.parseInt(parts[i]);
        }
    }

    @Override
    public String getText() {
        return m_VersionText;
    }

    @Override
    public int[] getVersionNumbers() {
        return Arrays.copyOf(m_VersionNumbers, m_VersionNumbers.length);
    }

    @Override
    public String getQualifier() {
        return m_Qualifier;
    }

    @Override
    public IFeatureVersion getFeatureVersion() {
        return m_FeatureVersion;
    }

    @Override
    public int compareTo(IGridVisVersion o) {
        // generic compare routine where qualifier is weighted last.
        if (m_VersionNumbers.length != o.getVersionNumbers().length) { // if x.y.z meets x.y
            return new Integer(m_VersionNumbers.length).compareTo(o.getVersionNumbers().length);
        }

        for (int i = 0; i < m_VersionNumbers.length; i++) {
            if (m_VersionNumbers[i] > o.getVersionNumbers()[i]) {
                return 1;
            } else if (m_VersionNumbers[i] < o.getVersionNumbers()[i]) {
                return -1;
            }
        }
        // When the numbers are equal, a qualified version sorts before the bare one ("1.2-beta" <
        // "1.2"). Two qualifiers are compared as plain strings.
        String thisQualifier = getQualifier();
        String otherQualifier = o.getQualifier();
        if (thisQualifier != null && otherQualifier != null) {
            return thisQualifier.compareTo(otherQualifier);
        } else if (thisQualifier != null) {
            return -1;
        } else if (otherQualifier != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return m_VersionText;
    }
}
