/*
 * A serialisable JAXB root-element bean that holds the data of a license request: a map of license
 * parts, a creation date, the creator, a custom text and an installation type. The creation date
 * is cloned on the way in and on the way out, but the parts map is stored and handed out as the
 * same reference. equals and hashCode both cover all five fields, so two requests are equal only
 * when every field matches.
 */
package de.telranix.license.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class LicenseRequest implements Serializable {

    /**
     * Starts as an empty map with initial capacity 5. setLicenseParts replaces the reference and
     * getLicenseParts returns it unchanged, so a caller who edits the returned map also changes
     * this request's equality and hash.
     */
    private Map<String, String> m_LicenseParts = new HashMap<String, String>(5);

    private Date m_DateCreated;

    private String m_CreatedBy;

    private String m_CustomText;

    private String m_InstallationType;

    public LicenseRequest() {
        // needed for xmlserializing
    }

    /**
     * @return the m_LicenseParts
     */
    public Map<String, String> getLicenseParts() {
        return m_LicenseParts;
    }

    /**
     * @param licenseParts the m_LicenseParts to set
     */
    public void setLicenseParts(Map<String, String> licenseParts) {
        m_LicenseParts = licenseParts;
    }

    /**
     * @return the m_DateCreated
     */
    public Date getDateCreated() {
        // Returns a clone so that callers cannot change the stored date through the returned
        // object; a null date stays null.
        return m_DateCreated == null ? null : (Date) m_DateCreated.clone();
    }

    /**
     * @param dateCreated the m_DateCreated to set
     */
    public void setDateCreated(Date dateCreated) {
        // Stores a clone so that later changes to the caller's Date do not reach this request;
        // null is accepted and kept as null.
        m_DateCreated = dateCreated == null ? null : (Date) dateCreated.clone();
    }

    /**
     * @return the m_CreatedBy
     */
    public String getCreatedBy() {
        return m_CreatedBy;
    }

    /**
     * @param createdBy the m_CreatedBy to set
     */
    public void setCreatedBy(String createdBy) {
        m_CreatedBy = createdBy;
    }

    public String getCustomText() {
        return m_CustomText;
    }

    public void setCustomText(String customText) {
        m_CustomText = customText;
    }

    public String getInstallationType() {
        return m_InstallationType;
    }

    public void setInstallationType(String installationType) {
        m_InstallationType = installationType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LicenseRequest other = (LicenseRequest) obj;
        // The reference check treats two nulls, or the same map, as equal. After that, a null map
        // on this side alone means unequal, and non-null maps are compared entry by entry.
        if (this.m_LicenseParts != other.m_LicenseParts && (this.m_LicenseParts == null || !this.m_LicenseParts.equals(other.m_LicenseParts))) {
            return false;
        }
        if (this.m_DateCreated != other.m_DateCreated && (this.m_DateCreated == null || !this.m_DateCreated.equals(other.m_DateCreated))) {
            return false;
        }
        if ((this.m_CreatedBy == null) ? (other.m_CreatedBy != null) : !this.m_CreatedBy.equals(other.m_CreatedBy)) {
            return false;
        }
        if ((this.m_CustomText == null) ? (other.m_CustomText != null) : !this.m_CustomText.equals(other.m_CustomText)) {
            return false;
        }
        if ((this.m_InstallationType == null) ? (other.m_InstallationType != null) : !this.m_InstallationType.equals(other.m_InstallationType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Each field is folded in as 97 * hash + fieldHash, and a null field adds 0. This matches
        // equals, because it uses the same five fields.
        hash = 97 * hash + (this.m_LicenseParts != null ? this.m_LicenseParts.hashCode() : 0);
        hash = 97 * hash + (this.m_DateCreated != null ? this.m_DateCreated.hashCode() : 0);
        hash = 97 * hash + (this.m_CreatedBy != null ? this.m_CreatedBy.hashCode() : 0);
        hash = 97 * hash + (this.m_CustomText != null ? this.m_CustomText.hashCode() : 0);
        hash = 97 * hash + (this.m_InstallationType != null ? this.m_InstallationType.hashCode() : 0);
        return hash;
    }
}
