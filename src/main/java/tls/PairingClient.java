/*
 * Drives the client side of a pairing exchange over the TLS channel that ProtocolClient opens: it
 * builds and queues options, configuration, pairing-request and secret messages, checks the
 * options the peer offers, and verifies a six-character hexadecimal code typed by the user. The
 * code check hashes both parties' RSA public keys from the handshake together with two bytes of
 * the code, then compares the first hash byte with the code's first byte. The hash is kept in
 * alphaValue and later sent by sendSecret. Any mismatch in the peer's options queues a
 * bad-configuration status and fails the client.
 */
package tls;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import zallazo.protobuf.atvremote.pairing.PoloConfiguration;
import zallazo.protobuf.atvremote.pairing.PoloOptions;
import zallazo.protobuf.atvremote.pairing.PoloPairingMessage;
import zallazo.protobuf.atvremote.pairing.PoloPairingRequest;
import zallazo.protobuf.atvremote.pairing.PoloSecret;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.regex.Pattern;

public class PairingClient extends ProtocolClient<PoloPairingMessage> {
    /**
     * Accepts exactly six uppercase hexadecimal digits; lowercase letters are rejected, so callers
     * must uppercase user input before checkSecret.
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("^[0-9A-F]{6}$");

    /**
     * SHA-256 hash from the latest checkSecret call on a well-formed code; null until then, and
     * sent as the secret by sendSecret.
     */
    private byte[] alphaValue = null;

    /**
     * Supplies the package name and the settings read in sendPairingRequest.
     */
    private Context context;

    public abstract static class PairingBase extends MessageHandler<PoloPairingMessage> {
    }

    public PairingClient(String host, int port, PairingBase handler, Context context) {
        super(host, port, handler);
        this.context = context;
    }

    private static void log(String line) {
    }

    /**
     * Renders bytes as lowercase hex padded to two digits per byte. Sign argument 1 keeps the
     * value positive, and the width keeps leading zero bytes: {0x00, 0x0A} gives the format "%04x"
     * and the result "000a".
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }

        BigInteger bi = new BigInteger(1, bytes);
        return String.format("%0" + (bytes.length << 1) + "x", bi);
    }

    /**
     * Parses each pair of hex digits into one byte, so "0AFF" gives {0x0A, (byte) 0xFF}, that is
     * {10, -1}. With an odd length the last digit is dropped, because the array size rounds down.
     */
    public static byte[] fromHex(String hex) {
        byte[] res = new byte[hex.length() / 2];
        for (int i = 0; i < res.length; i++) {
            res[i] = (byte) Integer.parseInt(hex.substring(i * 2, (i + 1) * 2), 16);
        }

        return res;
    }


    /**
     * Queues a status message reporting bad configuration and reports the error to the handler,
     * then fails the client, which shuts down both threads and calls onClosed.
     */
    private void sendBadConfiguration() {
        PoloPairingMessage m = PoloPairingMessage.newBuilder()
                .setProtocolVersion(2)
                .setStatus(PoloPairingMessage.PairingMessageStatusEnum.STATUS_BAD_CONFIGURATION)
                .build();
        send(m);
        handler.onError("Incompatibility with pairing options");
        fail("Incompatibility with pairing options");
    }

    /**
     * Returns a copy without leading zero bytes: {0x00, 0x00, 0x05} gives {0x05}, and an all-zero
     * array gives an empty one.
     */
    private byte[] stripLeadingZeros(byte[] b) {
        int offset = 0;
        while (offset < b.length && b[offset] == 0) {
            offset++;
        }

        byte[] res = new byte[b.length - offset];
        System.arraycopy(b, offset, res, 0, b.length - offset);

        return res;
    }

    public boolean checkSecret(String code) {
        if (code.length() != 6) {
            return false;
        }

        if (!CODE_PATTERN.matcher(code).matches()) {
            return false;
        }

        // For the code "A1B2C3" this yields t = {0xA1, 0xB2, 0xC3}: t[0] is the check byte, and
        // t[1] and t[2] form the two-byte nonce.
        byte[] t = fromHex(code);

        byte[] hashInput = new byte[]{t[1], t[2]};

        // Needs both certificates from the handshake, because computeAlpha reads their public
        // keys.
        byte[] binary_alpha = computeAlpha(hashInput);

        // Stored before the comparison, so a code that fails the check still replaces the value
        // that sendSecret will send.
        alphaValue = binary_alpha;

        log("alpha=" + toHex(alphaValue));

        // Only the first of the 32 hash bytes is compared with the check byte.
        byte alpha = binary_alpha[0];
        if (alpha != t[0]) {
            return false;
        }

        return true;
    }

    /**
     * Accepts the peer's options only if the peer prefers the input role and lists at least one
     * output encoding that is hexadecimal with six symbols. Every other case queues a
     * bad-configuration status and fails the client before returning false.
     */
    public boolean checkOptions(PoloOptions op) {
        if (op.getPreferredRole() != PoloOptions.RoleEnum.ROLE_TYPE_INPUT) {
            sendBadConfiguration();
            return false;
        }

        if (op.getOutputEncodingsCount() < 1) {
            sendBadConfiguration();
            return false;
        }

        for (PoloOptions.Encoding e : op.getOutputEncodingsList()) {
            if (e.getType() == PoloOptions.Encoding.TypeEnum.ENCODING_TYPE_HEXADECIMAL && e.getSymbolLength() == 6) {
                return true;
            }
        }

        sendBadConfiguration();
        return false;
    }

    /**
     * Hashes with SHA-256, in a fixed order, the client modulus and exponent, then the server
     * modulus and exponent, then the nonce; both sides must use the same order for the values to
     * match. Reads localCertificate and peerCertificate, which ProtocolClient.connect sets, so it
     * is only meaningful after a successful handshake. Returns null when either key is not RSA or
     * SHA-256 is unavailable.
     */
    public byte[] computeAlpha(byte[] nonce) {
        PublicKey clientPubkey = this.localCertificate.getPublicKey();
        PublicKey serverPubkey = this.peerCertificate.getPublicKey();

        log("computeAlphaValue, nonce=" + toHex(nonce));

        if ((clientPubkey instanceof RSAPublicKey) && (serverPubkey instanceof RSAPublicKey)) {
            RSAPublicKey clientPubkeyRSA = (RSAPublicKey) clientPubkey;
            RSAPublicKey serverPubkeyRSA = (RSAPublicKey) serverPubkey;

            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");

                // BigInteger.toByteArray adds a leading 0x00 sign byte when the top bit of the
                // magnitude is set, so 0x80 becomes {0x00, 0x80}. Stripping below leaves only the
                // magnitude bytes for the hash.
                byte[] clientPubModulus_dirty = clientPubkeyRSA.getModulus().abs().toByteArray();
                byte[] clientPubExponent_dirty = clientPubkeyRSA.getPublicExponent().abs().toByteArray();

                byte[] serverPubModulus_dirty = serverPubkeyRSA.getModulus().abs().toByteArray();
                byte[] serverPubExponent_dirty = serverPubkeyRSA.getPublicExponent().abs().toByteArray();

                byte[] clientPubModulus_clean = stripLeadingZeros(clientPubModulus_dirty);
                byte[] clientPubExponent_clean = stripLeadingZeros(clientPubExponent_dirty);
                byte[] serverPubModulus_clean = stripLeadingZeros(serverPubModulus_dirty);
                byte[] serverPubExponent_clean = stripLeadingZeros(serverPubExponent_dirty);

                log("Hash inputs, in order: ");
                log("   client modulus: " + toHex(clientPubModulus_clean));
                log("  client exponent: " + toHex(clientPubExponent_clean));
                log("   server modulus: " + toHex(serverPubModulus_clean));
                log("  server exponent: " + toHex(serverPubExponent_clean));
                log("            nonce: " + toHex(nonce));

                md.update(clientPubModulus_clean);
                md.update(clientPubExponent_clean);
                md.update(serverPubModulus_clean);
                md.update(serverPubExponent_clean);
                md.update(nonce);

                return md.digest();
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * All normal messages start from this builder, with protocol version 2 and status OK.
     */
    public PoloPairingMessage.PoloPairingMessageBuilder newOkMessageBuilder() {
        return PoloPairingMessage.newBuilder()
                .setProtocolVersion(2)
                .setStatus(PoloPairingMessage.PairingMessageStatusEnum.STATUS_OK);
    }

    @Override
    public PoloPairingMessage readMessage(InputStream in) throws IOException {
        // Reads a varint length prefix and then that many bytes, matching writeDelimitedTo in
        // transmitLoop. Returns null at a clean end of stream, which connect treats as the peer
        // closing.
        return PoloPairingMessage.parseDelimitedFrom(in);
    }

    @Override
    public String toString() {
        return "PairingClient[" + host + ":" + port + "]";
    }

    /**
     * Confirms the chosen setup: this client takes the input role and uses six-symbol hexadecimal
     * codes, the same encoding that checkOptions requires from the peer.
     */
    public void sendConfiguration() {
        PoloPairingMessage m = newOkMessageBuilder()
                .setConfiguration(PoloConfiguration.newBuilder()
                        .setClientRole(PoloOptions.RoleEnum.ROLE_TYPE_INPUT)
                        .setEncoding(PoloOptions.Encoding.newBuilder()
                                .setType(PoloOptions.Encoding.TypeEnum.ENCODING_TYPE_HEXADECIMAL)
                                .setSymbolLength(6)
                                .build())
                        .build())
                .build();
        send(m);
    }

    public void sendPairingRequest() {
        String clientName;

        ContentResolver contentResolver = context.getContentResolver();

        // device_name in the global settings is read only from API level 25 (N_MR1) onward;
        // earlier devices go straight to the fallbacks.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            clientName = Settings.Global.getString(contentResolver, "device_name");
        } else {
            clientName = null;
        }

        if (clientName == null) {
            // The first fallback is the Bluetooth name; the device model is used only when that is
            // also missing.
            clientName = Settings.Secure.getString(contentResolver, "bluetooth_name");
        }

        if (clientName == null) {
            clientName = android.os.Build.MODEL;
        }

        PoloPairingMessage m = newOkMessageBuilder()
                .setPairingRequest(PoloPairingRequest.newBuilder()
                        .setServiceName(context.getPackageName())
                        .setClientName(clientName)
                        .build())
                .build();
        send(m);
    }

    /**
     * Requires an earlier checkSecret on a well-formed code, so that alphaValue holds the hash to
     * send.
     */
    public void sendSecret() {
        PoloPairingMessage m = newOkMessageBuilder()
                .setSecret(PoloSecret.newBuilder()
                        .setSecret(com.google.protobuf.ByteString.copyFrom(alphaValue))
                        .build())
                .build();
        send(m);
    }

    /**
     * Advertises the input role with one six-symbol hexadecimal input encoding; the peer's answer
     * is checked by checkOptions.
     */
    public void sendOptions() {
        PoloPairingMessage m = newOkMessageBuilder()
                .setOptions(PoloOptions.newBuilder()
                        .setPreferredRole(PoloOptions.RoleEnum.ROLE_TYPE_INPUT)
                        .addInputEncodings(PoloOptions.Encoding.newBuilder()
                                .setType(PoloOptions.Encoding.TypeEnum.ENCODING_TYPE_HEXADECIMAL)
                                .setSymbolLength(6)
                                .build())
                        .build())
                .build();
        send(m);
    }
}
