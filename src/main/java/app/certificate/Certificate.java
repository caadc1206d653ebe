/*
 * Gives certificates identity from a 25-byte array. The constructor passes the length check to
 * a5.a_2.a and stores Arrays.hashCode of the array, which both c() and hashCode() return. equals
 * accepts only h_2 objects whose c() matches. It then compares getBytes() with the array that
 * b5.b_2.J returns for their b() result. Subclasses supply getBytes, and its content must match
 * the constructor's array for equals and hashCode to agree.
 */
package app.certificate;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.common.internal.i_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class Certificate extends i_2 {
    public int hashValue;

    @Override
    public final b5.a_2 b() {
        byte[] bytes = getBytes();
        return new b5.b_2<>(bytes);
    }

    @Override
    public final int c() {
        return hashValue;
    }

    public abstract byte[] getBytes();

    public int hashCode() {
        return hashValue;
    }

    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof h_2)) {
            try {
                h_2 certificate = (h_2) obj;
                if (certificate.c() != hashValue) {
                    return false;
                }
                b5.a_2 wrapper = certificate.b();
                if (wrapper == null) {
                    return false;
                }
                return Arrays.equals(getBytes(), (byte[]) b5.b_2.J(wrapper));
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }

    public Certificate(byte[] bArr) {
        a5.a_2.a(bArr.length == 25);
        hashValue = Arrays.hashCode(bArr);
    }

    /**
     * ISO-8859-1 maps each char from 0 to 255 to one byte, so a 25-char string gives 25 bytes.
     * Java guarantees this charset, so the AssertionError is not expected.
     */
    public static byte[] toBytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
