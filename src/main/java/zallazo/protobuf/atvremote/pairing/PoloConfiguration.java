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

public final class PoloConfiguration extends GeneratedMessageLite<PoloConfiguration, PoloConfiguration.PoloConfigurationBuilder> implements MessageLiteOrBuilder {
    public static final int CLIENT_ROLE_FIELD_NUMBER = 2;
    public static final int ENCODING_FIELD_NUMBER = 1;
    private static final PoloConfiguration DEFAULT_INSTANCE;
    private static volatile Parser<PoloConfiguration> PARSER;
    private int clientRole_;
    private PoloOptions.Encoding encoding_;

    public static final class PoloConfigurationBuilder extends GeneratedMessageLite.Builder<PoloConfiguration, PoloConfigurationBuilder> implements MessageLiteOrBuilder {
        PoloConfigurationBuilder(PoloConfigurationBuilder poloConfigurationBuilder) {
            this();
        }

        private PoloConfigurationBuilder() {
            super(PoloConfiguration.DEFAULT_INSTANCE);
        }

        public PoloConfigurationBuilder setEncoding(PoloOptions.Encoding value) {
            copyOnWrite();
            ((PoloConfiguration) this.instance).setEncoding(value);
            return this;
        }

        public PoloConfigurationBuilder setClientRole(PoloOptions.RoleEnum value) {
            copyOnWrite();
            ((PoloConfiguration) this.instance).setClientRole(value);
            return this;
        }
    }

    private PoloConfiguration() {
    }

    public boolean hasEncoding() {
        return this.encoding_ != null;
    }

    public PoloOptions.Encoding getEncoding() {
        return this.encoding_ == null ? PoloOptions.Encoding.getDefaultInstance() : this.encoding_;
    }

    private void setEncoding(PoloOptions.Encoding value) {
        PoloOptions.Encoding value2 = (PoloOptions.Encoding) Objects.requireNonNull(value);
        this.encoding_ = value2;
    }

    public void setEncoding(PoloOptions.Encoding.EncodingBuilder builderForValue) {
        this.encoding_ = (PoloOptions.Encoding) builderForValue.build();
    }

    public void mergeEncoding(PoloOptions.Encoding value) {
        PoloOptions.Encoding value2 = (PoloOptions.Encoding) Objects.requireNonNull(value);
        if (this.encoding_ == null || this.encoding_ == PoloOptions.Encoding.getDefaultInstance()) {
            this.encoding_ = value2;
        } else {
            this.encoding_ = (PoloOptions.Encoding) ((PoloOptions.Encoding.EncodingBuilder) PoloOptions.Encoding.newBuilder(this.encoding_).mergeFrom(value2)).buildPartial();
        }
    }

    public void clearEncoding() {
        this.encoding_ = null;
    }

    public int getClientRoleValue() {
        return this.clientRole_;
    }

    public PoloOptions.RoleEnum getClientRole() {
        PoloOptions.RoleEnum result = PoloOptions.RoleEnum.forNumber(this.clientRole_);
        return result == null ? PoloOptions.RoleEnum.UNRECOGNIZED : result;
    }

    private void setClientRole(PoloOptions.RoleEnum value) {
        this.clientRole_ = ((PoloOptions.RoleEnum) Objects.requireNonNull(value)).getNumber();
    }

    public void setClientRoleValue(int value) {
        this.clientRole_ = value;
    }

    public void clearClientRole() {
        this.clientRole_ = 0;
    }

    public static PoloConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PoloConfiguration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PoloConfiguration();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout: encoding_ (field 1, message) and clientRole_ (field 2, enum)
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f", new Object[]{"encoding_", "clientRole_"});
            case NEW_BUILDER:
                return new PoloConfigurationBuilder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PoloConfiguration> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloConfiguration.class) {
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
        PoloConfiguration defaultInstance = new PoloConfiguration();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PoloConfiguration.class, defaultInstance);
    }

    public static PoloConfiguration parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PoloConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloConfiguration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PoloConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloConfiguration parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PoloConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloConfiguration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PoloConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PoloConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloConfiguration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PoloConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloConfiguration parseFrom(InputStream input) throws IOException {
        return (PoloConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloConfiguration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PoloConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloConfiguration parseDelimitedFrom(InputStream input) throws IOException {
        return (PoloConfiguration) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloConfiguration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PoloConfiguration) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloConfiguration parseFrom(CodedInputStream input) throws IOException {
        return (PoloConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloConfiguration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PoloConfiguration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloConfigurationBuilder newBuilder() {
        return (PoloConfigurationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloConfigurationBuilder newBuilder(PoloConfiguration prototype) {
        return (PoloConfigurationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
