/*
 * Checks how the version factory splits a GridVis version string into numbers and a qualifier,
 * derives a two-part feature version, refuses bad input and orders versions.
 */
package de.telranix.license.model.version;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Tests parsing and ordering of GridVis versions and feature versions.
 */
public class VersionFactoryTest {

    @Test
    public void parsesGridVisVersion() {
        IGridVisVersion version = VersionFactory.createGridVisVersion("7.3.1-SNAPSHOT");
        assertEquals("7.3.1-SNAPSHOT", version.getText());
        // The numeric part splits on dots into [7, 3, 1], the qualifier keeps its leading hyphen,
        // and the feature version takes the first two numbers, giving 7.3.
        assertArrayEquals(new int[]{7, 3, 1}, version.getVersionNumbers());
        assertEquals("-SNAPSHOT", version.getQualifier());
        assertEquals("7.3", version.getFeatureVersion().toString());

        // Without a qualifier the getter returns null, not an empty string.
        assertNull(VersionFactory.createGridVisVersion("7.3").getQualifier());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesVersionThatIsNotNumbers() {
        VersionFactory.createGridVisVersion("x.y");
    }

    @Test
    public void ordersGridVisVersions() {
        List<IGridVisVersion> versions = new ArrayList<IGridVisVersion>();
        for (String text : new String[]{"7.3.1", "7.2", "7.3.1-RC1", "8", "7.4.0", "7.3", "7.3.1-SNAPSHOT", "7.3.1-RC2"}) {
            versions.add(VersionFactory.createGridVisVersion(text));
        }
        Collections.sort(versions);
        // The expected string fixes the whole order, with the release candidates and the snapshot
        // of 7.3.1 placed before plain 7.3.1.
        assertEquals("[8, 7.2, 7.3, 7.3.1-RC1, 7.3.1-RC2, 7.3.1-SNAPSHOT, 7.3.1, 7.4.0]", versions.toString());
    }

    @Test
    public void createsAndOrdersFeatureVersions() {
        IFeatureVersion single = VersionFactory.createFeatureVersion(new int[]{7});
        IFeatureVersion triple = VersionFactory.createFeatureVersion(new int[]{7, 3, 1});
        // A single number gets a zero minor part, so 7 becomes 7.0. Extra numbers are dropped, so
        // 7.3.1 becomes 7.3, with the x form 7.3.x.
        assertEquals("7.0", single.toString());
        assertEquals("7.3", triple.toString());
        assertEquals("7.3.x", triple.getXVersionString());

        assertTrue(single.compareTo(triple) < 0);
        assertTrue(triple.compareTo(VersionFactory.createFeatureVersion(new int[]{6, 9})) > 0);
        // The third number does not count, so 7.3.1 compares equal to 7.3, while 7.3 ranks above
        // 6.9 because the major number is larger.
        assertEquals(0, triple.compareTo(VersionFactory.createFeatureVersion(new int[]{7, 3})));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesEmptyFeatureVersion() {
        VersionFactory.createFeatureVersion(new int[0]);
    }
}
