/*
 * Checks the ZalradorCodes tables. Every listed code must have a severity from ALL_SEVERITY_LEVELS
 * and non-null messages. Detailed messages fill numbered placeholders such as {1} and {2} from a
 * value array, and every lookup of an unknown code gives null.
 */
package com.zalrador.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ZalradorCodesTest {

    @Test
    public void everyCodeHasSeverityMessageAndDetail() {
        for (int code : ZalradorCodes.ALL_ZALRADOR_CODES) {
            String key = Integer.toString(code);
            String severity = ZalradorCodes.getSeverity(key);
            // The key and the severity found are put in the failure text, so a broken entry is
            // named.
            assertTrue(key + " severity " + severity, Arrays.asList(ZalradorCodes.ALL_SEVERITY_LEVELS).contains(severity));
            assertNotNull(key + " message", ZalradorCodes.getMessage(key));
            // A null value array must still give a message, with its placeholders left as written.
            assertNotNull(key + " detailed message", ZalradorCodes.getDetailedMessage(key, null));
        }
        assertEquals(ZalradorCodes.SEV_INFO, ZalradorCodes.getSeverity(Integer.toString(ZalradorCodes.GENERAL_SUCCESS)));
    }

    @Test
    public void detailedMessageFillsPlaceholdersInOrder() {
        String code = Integer.toString(ZalradorCodes.TRADING_RELATIONSHIP_NOT_FOUND);
        assertEquals("Trading relationship between ACME and BOLT not found",
                ZalradorCodes.getDetailedMessage(code, new String[] {"ACME", "BOLT"}));

        // A null entry appears as "Unknown", and the next assertion shows it is written back into
        // the caller's array.
        String[] values = {null, "BOLT"};
        assertEquals("Trading relationship between Unknown and BOLT not found", ZalradorCodes.getDetailedMessage(code, values));
        assertArrayEquals(new String[] {"Unknown", "BOLT"}, values);

        // With fewer values than placeholders, an unmatched one such as {2} stays in the text
        // unchanged.
        assertEquals("Trading relationship between ACME and {2} not found", ZalradorCodes.getDetailedMessage(code, new String[] {"ACME"}));
        assertEquals("Trading relationship between {1} and {2} not found", ZalradorCodes.getDetailedMessage(code, null));
    }

    @Test
    public void unknownCodeGivesNull() {
        assertNull(ZalradorCodes.getSeverity("99999"));
        assertNull(ZalradorCodes.getMessage("99999"));
        // An unknown code gives null even when values are supplied.
        assertNull(ZalradorCodes.getDetailedMessage("99999", new String[] {"ACME"}));
    }
}
