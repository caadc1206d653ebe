/*
 * Holds the fixed array of two certificates, one primary and one secondary.
 */
package app.certificate;

public final class CertificateList {
    public static final Certificate[] CERTIFICATES = new Certificate[]{
        new PrimaryCertificate(Certificate.toBytes("")),
        new SecondaryCertificate(Certificate.toBytes(""))
    };
}
