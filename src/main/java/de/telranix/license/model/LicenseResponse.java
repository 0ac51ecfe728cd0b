/*
 * A serialisable JAXB root-element bean that describes a generated license. It holds tags, the
 * originating LicenseRequest, the licensee, the generation and end dates as plain longs, the
 * activated version, the edition, the device count and a license id. The tag array is copied in
 * setTags and getTags, but the nested request is stored and returned by reference. hashCode and
 * equals both cover all nine fields, so a change to the nested request also changes the response's
 * equality and hash.
 */
package de.telranix.license.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LicenseResponse implements Serializable {

    /**
     * Defaults to an empty array so that getTags works before any tags are set. Passing null to
     * setTags throws NullPointerException at tags.length.
     */
    private String m_Tags[] = new String[0];
    private LicenseRequest m_LicenseRequest;
    private String m_Licensee;
    /**
     * These are kept as raw long values and compared exactly. A value of 0 is indistinguishable
     * from "never set".
     */
    private long m_DateOfGeneration;
    private long m_EndDate;
    private String m_ActivatedVersion;
    private String m_Edition;
    /**
     * A primitive long, so an unset count reads as 0.
     */
    private long m_DeviceCount;
    private String m_LicenseId;

    public LicenseResponse() {
        // needed for xmlserializing
    }

    /**
     * @return the m_Edition
     */
    public String getEdition() {
        return m_Edition;
    }

    /**
     * @param edition the m_Edition to set
     */
    public void setEdition(String edition) {
        m_Edition = edition;
    }

    /**
     * @return the m_EndDate
     */
    public long getEndDate() {
        return m_EndDate;
    }

    /**
     * @param endDate the m_EndDate to set
     */
    public void setEndDate(long endDate) {
        m_EndDate = endDate;
    }

    /**
     * @return the m_LicenseRequest
     */
    public LicenseRequest getLicenseRequest() {
        return m_LicenseRequest;
    }

    /**
     * @param licenseRequest the m_LicenseRequest to set
     */
    public void setLicenseRequest(LicenseRequest licenseRequest) {
        m_LicenseRequest = licenseRequest;
    }

    /**
     * @return the m_Licensee
     */
    public String getLicensee() {
        return m_Licensee;
    }

    /**
     * @param name the m_Licensee to set
     */
    public void setLicensee(String name) {
        m_Licensee = name;
    }

    /**
     * @return the m_ActivatedVersion
     */
    public String getActivatedVersion() {
        return m_ActivatedVersion;
    }

    /**
     * @param version the m_ActivatedVersion to set
     */
    public void setActivatedVersion(String version) {
        m_ActivatedVersion = version;
    }

    /**
     * @return the m_DeviceCount
     */
    public long getDeviceCount() {
        return m_DeviceCount;
    }

    /**
     * @param deviceCount the m_DeviceCount to set
     */
    public void setDeviceCount(long deviceCount) {
        m_DeviceCount = deviceCount;
    }

    /**
     * @return the m_LicenseId
     */
    public String getLicenseId() {
        return m_LicenseId;
    }

    /**
     * @param licenseId the m_LicenseId to set
     */
    public void setLicenseId(String licenseId) {
        m_LicenseId = licenseId;
    }

    /**
     * @return the m_Tags
     */
    public String[] getTags() {
        // Returns a copy, so changes to the returned array do not affect this response or its
        // hash.
        return Arrays.copyOf(m_Tags, m_Tags.length);
    }

    /**
     * @param tags the m_Tags to set
     */
    public void setTags(String[] tags) {
        // Copies the caller's array, so later changes to it are not seen here.
        m_Tags = Arrays.copyOf(tags, tags.length);
    }

    /**
     * @return the m_DateOfGeneration
     */
    public long getDateOfGeneration() {
        return m_DateOfGeneration;
    }

    /**
     * @param dateOfGeneration the m_DateOfGeneration to set
     */
    public void setDateOfGeneration(long dateOfGeneration) {
        m_DateOfGeneration = dateOfGeneration;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // deepHashCode is paired with the deepEquals in equals, so arrays with equal elements hash
        // alike even when they are different instances.
        hash = 97 * hash + Arrays.deepHashCode(this.m_Tags);
        // Objects.hashCode gives 0 for null. Otherwise it uses the nested LicenseRequest's own
        // hash, which depends on its mutable parts map.
        hash = 97 * hash + Objects.hashCode(this.m_LicenseRequest);
        hash = 97 * hash + Objects.hashCode(this.m_Licensee);
        // A long is folded to an int by XOR-ing its high and low 32 bits. For example, v = 2^32 +
        // 1 gives v >>> 32 = 1 and v ^ 1 = 2^32, which casts to 0.
        hash = 97 * hash + (int) (this.m_DateOfGeneration ^ (this.m_DateOfGeneration >>> 32));
        hash = 97 * hash + (int) (this.m_EndDate ^ (this.m_EndDate >>> 32));
        hash = 97 * hash + Objects.hashCode(this.m_ActivatedVersion);
        hash = 97 * hash + Objects.hashCode(this.m_Edition);
        hash = 97 * hash + (int) (this.m_DeviceCount ^ (this.m_DeviceCount >>> 32));
        hash = 97 * hash + Objects.hashCode(this.m_LicenseId);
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
        final LicenseResponse other = (LicenseResponse) obj;
        // Arrays.deepEquals treats two null arrays as equal and compares the elements in order, so
        // tag order matters.
        if (!Arrays.deepEquals(this.m_Tags, other.m_Tags)) {
            return false;
        }
        // Delegates to LicenseRequest.equals, so nested requests are compared by content, not by
        // identity.
        if (!Objects.equals(this.m_LicenseRequest, other.m_LicenseRequest)) {
            return false;
        }
        if (!Objects.equals(this.m_Licensee, other.m_Licensee)) {
            return false;
        }
        if (this.m_DateOfGeneration != other.m_DateOfGeneration) {
            return false;
        }
        if (this.m_EndDate != other.m_EndDate) {
            return false;
        }
        if (!Objects.equals(this.m_ActivatedVersion, other.m_ActivatedVersion)) {
            return false;
        }
        if (!Objects.equals(this.m_Edition, other.m_Edition)) {
            return false;
        }
        if (this.m_DeviceCount != other.m_DeviceCount) {
            return false;
        }
        if (!Objects.equals(this.m_LicenseId, other.m_LicenseId)) {
            return false;
        }
        return true;
    }
}
