/*
 * Round-trips a non-ASCII text longer than 76 characters through XorCipher and XorCipherV2 with
 * the same key. It also checks that XorBase64Decoder reads XorCipher's output.
 */
package com.eltavel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XorCipherTest {

    // Long enough that wrapped Base64 would break the line.
    private static final String TEXT = "Grüße aus Köln, 你好世界 — a text longer than one Base64 line of 76 characters.";
    private static final String KEY = "k3y";

    @Test
    public void ciphersRoundTripAsOneBase64Line() {
        String one = XorCipher.encrypt(TEXT, KEY);
        String two = XorCipherV2.encrypt(TEXT, KEY);
        // No newline means each cipher emits unwrapped Base64 despite the long input.
        assertFalse(one.contains("\n"));
        assertFalse(two.contains("\n"));
        // Decrypting with the encrypting key must restore every character, including the non-ASCII
        // ones.
        assertEquals(TEXT, XorCipher.decrypt(one, KEY));
        assertEquals(TEXT, XorCipherV2.decrypt(two, KEY));
    }

    @Test
    public void xorBase64DecoderReadsXorCipherOutput() {
        assertEquals(TEXT, XorBase64Decoder.decode(XorCipher.encrypt(TEXT, KEY), KEY));
    }
}
