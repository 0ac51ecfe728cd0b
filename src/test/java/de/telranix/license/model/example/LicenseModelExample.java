/*
 * Parses each command-line argument as a GridVis version, prints its parts or why it was refused,
 * and then sorts and prints the accepted versions. It then builds a licence request and response,
 * marshals the response to indented XML with JAXB, prints it, reads it back and prints whether the
 * copy equals the original.
 */
package de.telranix.license.model.example;

import de.telranix.license.model.LicenseRequest;
import de.telranix.license.model.LicenseResponse;
import de.telranix.license.model.version.IGridVisVersion;
import de.telranix.license.model.version.VersionFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Example use of the licence model: parses and sorts the GridVis versions given
 * as arguments, then writes a licence response to XML and reads it back.
 */
public class LicenseModelExample {

    public static void main(String[] args) throws Exception {
        List<IGridVisVersion> versions = new ArrayList<IGridVisVersion>();
        for (String arg : args) {
            // A string the factory refuses throws IllegalArgumentException, which is reported and
            // skipped, so later arguments are still handled and only parsed versions reach the
            // sort.
            try {
                IGridVisVersion version = VersionFactory.createGridVisVersion(arg);
                System.out.printf("%s: numbers %s, qualifier %s, feature version %s (%s)%n", version.getText(),
                        Arrays.toString(version.getVersionNumbers()), version.getQualifier(),
                        version.getFeatureVersion(), version.getFeatureVersion().getXVersionString());
                versions.add(version);
            } catch (IllegalArgumentException e) {
                System.out.printf("%s: refused: %s%n", arg, e.getMessage());
            }
        }
        // Uses the versions' natural ordering, and the printed list shows each version's toString.
        Collections.sort(versions);
        System.out.println("sorted: " + versions);

        LicenseRequest request = new LicenseRequest();
        request.getLicenseParts().put("serial", "4711");
        // This timestamp and the generation date below come from the current time, so the printed
        // XML differs from run to run.
        request.setDateCreated(new Date());
        request.setCreatedBy("installer");
        request.setCustomText("test installation");
        request.setInstallationType("server");

        LicenseResponse response = new LicenseResponse();
        response.setLicenseRequest(request);
        response.setLicensee("Telranix GmbH");
        response.setTags(new String[]{"energy", "power quality"});
        response.setDateOfGeneration(System.currentTimeMillis());
        // Adds one 365-day year in milliseconds: 365 × 24 × 60 × 60 × 1000 = 31,536,000,000, which
        // is beyond the int range, so the long literal 365L keeps the product from overflowing.
        response.setEndDate(response.getDateOfGeneration() + 365L * 24 * 60 * 60 * 1000);
        response.setActivatedVersion("7.3.1");
        response.setEdition("expert");
        response.setDeviceCount(25);
        response.setLicenseId("L-0815");

        JAXBContext context = JAXBContext.newInstance(LicenseResponse.class);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        StringWriter xml = new StringWriter();
        marshaller.marshal(response, xml);
        System.out.println(xml);
        Object copy = context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        System.out.println("read back equals original: " + response.equals(copy));
    }
}
