package com.alletro.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

import java.util.Base64;

/**
 * RSAUtils encrypts one block with the server's 1024-bit public key (PKCS#1 padding, so the
 * result differs each time); text too long for one block gives "".
 */
public class RSAUtilsTest extends AppTestBase {

    @Test
    public void encryptsOneRandomisedBlockAndRefusesTooLongText() {
        String a = RSAUtils.rsaEncode("123456");
        String b = RSAUtils.rsaEncode("123456");
        assertEquals(128, Base64.getMimeDecoder().decode(a).length);
        assertNotEquals(a, b);
        assertEquals(128, Base64.getMimeDecoder().decode(RSAUtils.rsaEncode(repeat(117))).length);
        assertEquals("", RSAUtils.rsaEncode(repeat(118)));
    }

    private static String repeat(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append('x');
        }
        return b.toString();
    }
}
