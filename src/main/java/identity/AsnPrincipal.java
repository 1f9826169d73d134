package identity;

import structures.AsnStructure;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.Principal;

import asn.AsnInputStream;
import asn.AsnOutputStream;
import asn.AsnSequence;

/**
 * An ASN.1 structure usable as a Principal.
 */
public class AsnPrincipal extends AsnStructure implements Principal {
        /**
 * Reads the AsnSequence describing this structure from an input stream.
 */
private static AsnSequence parseSequence(AsnInputStream ais) throws IOException {
    try {
        // An IllegalArgumentException from the parse is rethrown as IOException, so malformed
        // bytes reach the byte[] constructor's caller through its declared exception.
        return AsnSequence.from(ais.readObject());
    } catch (IllegalArgumentException ex) {
        throw new IOException("not an ASN.1 Sequence: " + ex);
    }
}

@Override
public byte[] getEncoded() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    AsnOutputStream out = new AsnOutputStream(baos);
    try {
        // getEncoded declares no checked exception, so a write failure surfaces as an unchecked
        // RuntimeException.
        out.writeObject(this);
    }
    catch (IOException e) {
        throw new RuntimeException(e.toString());
    }
    return baos.toByteArray();
}
/**
 * The implementation returns the String representation
 * of the entity.
 */
@Override
public String getName() {
    return toString();
}

public AsnPrincipal(byte[] encoded) throws IOException {
    super(parseSequence(new AsnInputStream(encoded)));
}

public AsnPrincipal(AsnStructure s) {
    // The cast assumes toAsnObject returns a sequence; any other type throws ClassCastException.
    super((AsnSequence) s.toAsnObject());
}
}
