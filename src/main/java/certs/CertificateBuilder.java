/*
 * Collects the parts of a certificate through setters and turns them, in generate, into a signed
 * X.509 version 1 certificate, which carries no extensions. generate passes the stored fields to
 * JcaX509v1CertificateBuilder and signs with the given private key under the stored algorithm
 * name. It then converts the result to a JCA X509Certificate, rethrowing BouncyCastle's failures
 * as the declared JCA exceptions.
 */
package certs;

import org.bouncycastle.cert.X509v1CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v1CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/**
 * Builds an X.509 certificate from its parts and signs it; BouncyCastle encodes and signs.
 */
public class CertificateBuilder {
    /**
     * No field has a default and generate reads every one of them, so each setter is to be called
     * before generate.
     */
    private BigInteger serialNumber;
    private X500Principal subject;
    private X500Principal issuer;
    private Date notBefore;
    private Date notAfter;
    private PublicKey publicKey;
    /**
     * A JCA signature name such as SHA256withRSA, which has to match the private key's algorithm.
     */
    private String signatureAlgorithm;

    public void setSerialNumber(BigInteger serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSubject(X500Principal subject) {
        this.subject = subject;
    }

    public void setIssuer(X500Principal issuer) {
        this.issuer = issuer;
    }

    public void setNotBefore(Date notBefore) {
        this.notBefore = notBefore;
    }

    public void setNotAfter(Date notAfter) {
        this.notAfter = notAfter;
    }

    public void setPublicKey(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    public X509Certificate generate(PrivateKey privateKey)
            throws CertificateEncodingException, NoSuchAlgorithmException, SignatureException, InvalidKeyException {
        X509v1CertificateBuilder builder = new JcaX509v1CertificateBuilder(
                issuer, serialNumber, notBefore, notAfter, subject, publicKey);
        ContentSigner signer;
        try {
            // A fresh BouncyCastleProvider is passed directly, so signing does not depend on that
            // provider being installed in java.security.Security.
            signer = new JcaContentSignerBuilder(signatureAlgorithm)
                    .setProvider(new BouncyCastleProvider())
                    .build(privateKey);
        } catch (OperatorCreationException e) {
            // An unknown algorithm name or an unusable key surfaces here, wrapped as
            // InvalidKeyException.
            throw new InvalidKeyException(e);
        }
        try {
            return new JcaX509CertificateConverter().getCertificate(builder.build(signer));
        } catch (CertificateException e) {
            throw new CertificateEncodingException(e);
        }
    }
}
