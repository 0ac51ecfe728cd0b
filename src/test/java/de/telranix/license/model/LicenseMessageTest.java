/*
 * Checks that a filled-in licence request and a response that embeds one come back equal after a
 * JAXB XML round trip, and that the response also comes back equal after Java object
 * serialisation. Each test builds fresh fixtures, so no state is shared between tests.
 */
package de.telranix.license.model;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

/**
 * Tests that licence requests and responses survive XML and Java serialisation.
 */
public class LicenseMessageTest {

    private static LicenseRequest createRequest() {
        LicenseRequest request = new LicenseRequest();
        request.getLicenseParts().put("serial", "4711");
        request.getLicenseParts().put("host", "gridvis-01");
        request.setDateCreated(new Date(1785000000123L));
        request.setCreatedBy("installer");
        // The angle brackets and ampersand must be escaped in XML, so this value exercises
        // escaping and unescaping.
        request.setCustomText("a <&> b");
        request.setInstallationType("server");
        return request;
    }

    private static LicenseResponse createResponse() {
        LicenseResponse response = new LicenseResponse();
        // The response nests a request, so each round trip also carries the embedded request and
        // the tag array.
        response.setLicenseRequest(createRequest());
        response.setTags(new String[]{"energy", "power quality"});
        response.setLicensee("Telranix GmbH");
        response.setDateOfGeneration(1785000000000L);
        response.setEndDate(1816536000000L);
        response.setActivatedVersion("7.3.1");
        response.setEdition("expert");
        response.setDeviceCount(25);
        response.setLicenseId("L-0815");
        return response;
    }

    /**
     * Builds a JAXB context for the bean's runtime class, marshals the bean into an in-memory
     * string, then unmarshals that string with the same context and returns the new object.
     */
    private static Object xmlRoundTrip(Object bean) throws Exception {
        JAXBContext context = JAXBContext.newInstance(bean.getClass());
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(bean, xml);
        return context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
    }

    @Test
    public void requestSurvivesXml() throws Exception {
        LicenseRequest request = createRequest();
        // Passes only if equals treats the read-back copy, a different instance, as equal to the
        // original.
        assertEquals(request, xmlRoundTrip(request));
    }

    @Test
    public void responseSurvivesXml() throws Exception {
        LicenseResponse response = createResponse();
        assertEquals(response, xmlRoundTrip(response));
    }

    @Test
    public void responseSurvivesJavaSerialisation() throws Exception {
        LicenseResponse response = createResponse();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(response);
        // Closing flushes the object stream's buffered data into the byte array, so the reader
        // below sees the complete stream.
        out.close();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(response, in.readObject());
    }
}
