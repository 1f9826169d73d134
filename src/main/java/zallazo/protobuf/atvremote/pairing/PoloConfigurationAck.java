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

public final class PoloConfigurationAck extends GeneratedMessageLite<PoloConfigurationAck, PoloConfigurationAck.PoloConfigurationAckBuilder> implements MessageLiteOrBuilder {
    private static final PoloConfigurationAck DEFAULT_INSTANCE;
    private static volatile Parser<PoloConfigurationAck> PARSER;

    public static final class PoloConfigurationAckBuilder extends GeneratedMessageLite.Builder<PoloConfigurationAck, PoloConfigurationAckBuilder> implements MessageLiteOrBuilder {
        PoloConfigurationAckBuilder(PoloConfigurationAckBuilder poloConfigurationAckBuilder) {
            this();
        }

        private PoloConfigurationAckBuilder() {
            super(PoloConfigurationAck.DEFAULT_INSTANCE);
        }
    }

    private PoloConfigurationAck() {
    }

    public static PoloConfigurationAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PoloConfigurationAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PoloConfigurationAck();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_BUILDER:
                return new PoloConfigurationAckBuilder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PoloConfigurationAck> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloConfigurationAck.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PoloConfigurationAck defaultInstance = new PoloConfigurationAck();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PoloConfigurationAck.class, defaultInstance);
    }

    public static PoloConfigurationAck parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloConfigurationAck parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloConfigurationAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloConfigurationAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloConfigurationAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloConfigurationAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloConfigurationAck parseFrom(InputStream input) throws IOException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloConfigurationAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloConfigurationAck parseDelimitedFrom(InputStream input) throws IOException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloConfigurationAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloConfigurationAck parseFrom(CodedInputStream input) throws IOException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloConfigurationAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PoloConfigurationAck) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloConfigurationAckBuilder newBuilder() {
        return (PoloConfigurationAckBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloConfigurationAckBuilder newBuilder(PoloConfigurationAck prototype) {
        return (PoloConfigurationAckBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
