package zallazo.protobuf.atvremote.pairing;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PoloSecret extends GeneratedMessageLite<PoloSecret, PoloSecret.PoloSecretBuilder> implements MessageLiteOrBuilder {
    private static final PoloSecret DEFAULT_INSTANCE;
    private static volatile Parser<PoloSecret> PARSER = null;
    public static final int SECRET_FIELD_NUMBER = 1;
    private ByteString secret_ = ByteString.EMPTY;

    public static final class PoloSecretBuilder extends GeneratedMessageLite.Builder<PoloSecret, PoloSecretBuilder> implements MessageLiteOrBuilder {
        // Called from dynamicMethod with null; the argument is not used.
        PoloSecretBuilder(PoloSecretBuilder builder) {
            this();
        }

        private PoloSecretBuilder() {
            super(PoloSecret.DEFAULT_INSTANCE);
        }

        public PoloSecretBuilder setSecret(ByteString value) {
            copyOnWrite();
            ((PoloSecret) this.instance).setSecret(value);
            return this;
        }
    }

    private PoloSecret() {
    }

    private void setSecret(ByteString value) {
        Objects.requireNonNull(value);
        this.secret_ = value;
    }

    public static PoloSecret getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ByteString getSecret() {
        return this.secret_;
    }

    public void clearSecret() {
        this.secret_ = getDefaultInstance().getSecret();
    }

    public static PoloSecretBuilder newBuilder() {
        return (PoloSecretBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloSecretBuilder newBuilder(PoloSecret prototype) {
        return (PoloSecretBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (PairingCodes.values[method.ordinal()]) {
            case 1:
                return new PoloSecret();
            case 2:
                return new PoloSecretBuilder(null);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[]{"secret_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PoloSecret> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloSecret.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PoloSecret defaultInstance = new PoloSecret();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PoloSecret.class, defaultInstance);
    }

    public static PoloSecret parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloSecret parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloSecret parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloSecret parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloSecret parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloSecret parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloSecret parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloSecret parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloSecret parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloSecret parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloSecret parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloSecret parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PoloSecret> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
