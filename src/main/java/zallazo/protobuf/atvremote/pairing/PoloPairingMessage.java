package zallazo.protobuf.atvremote.pairing;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class PoloPairingMessage extends
        GeneratedMessageLite<PoloPairingMessage, PoloPairingMessage.PoloPairingMessageBuilder> implements MessageLiteOrBuilder {
    private PoloPairingMessage() {
    }

    private static final PoloPairingMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PoloPairingMessage();
        registerDefaultInstance(PoloPairingMessage.class, DEFAULT_INSTANCE);
    }

    public enum PairingMessageStatusEnum implements Internal.EnumLite {
        UNKNOWN(0),
        STATUS_OK(200),
        STATUS_ERROR(400),
        STATUS_BAD_CONFIGURATION(401),
        STATUS_BAD_SECRET(402),
        UNRECOGNIZED(-1);

        private final int number;

        static {
            new StatusValueFinder();
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return number;
        }

        PairingMessageStatusEnum(int number) {
            this.number = number;
        }

        public static PairingMessageStatusEnum forNumber(int number) {
            if (number == 0)
                return UNKNOWN;

            if (number == 200)
                return STATUS_OK;

            if (number == 400)
                return STATUS_ERROR;

            if (number == 401)
                return STATUS_BAD_CONFIGURATION;

            if (number == 402)
                return STATUS_BAD_SECRET;

            return null;
        }

        static class StatusValueFinder implements Internal.EnumLiteMap<PairingMessageStatusEnum> {
            StatusValueFinder() {
            }

            @Override
            public PairingMessageStatusEnum findValueByNumber(int number) {
                return PairingMessageStatusEnum.forNumber(number);
            }
        }
    }

    public enum PairingMessageTypeEnum implements Internal.EnumLite {
        PAIRING_REQUEST(10),
        PAIRING_REQUEST_ACK(11),
        OPTIONS(20),
        CONFIGURATION(30),
        CONFIGURATION_ACK(31),
        SECRET(40),
        SECRET_ACK(41),
        REQUEST_NOT_SET(0);

        private final int number;

        @Override
        public int getNumber() {
            return number;
        }

        PairingMessageTypeEnum(int number) {
            this.number = number;
        }

        public static PairingMessageTypeEnum forNumber(int number) {
            if (number == 0)
                return REQUEST_NOT_SET;

            if (number == 10)
                return PAIRING_REQUEST;

            if (number == 11)
                return PAIRING_REQUEST_ACK;

            if (number == 20)
                return OPTIONS;

            if (number == 30)
                return CONFIGURATION;

            if (number == 31)
                return CONFIGURATION_ACK;

            if (number == 40)
                return SECRET;

            if (number == 41)
                return SECRET_ACK;

            return null;
        }
    }

    private int requestCase_ = 0;
    private Object request_;
    public static final int PROTOCOL_VERSION_FIELD_NUMBER = 1;
    private int protocolVersion_;
    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    public static final int PAIRING_REQUEST_FIELD_NUMBER = 10;
    public static final int PAIRING_REQUEST_ACK_FIELD_NUMBER = 11;
    public static final int OPTIONS_FIELD_NUMBER = 20;
    public static final int CONFIGURATION_FIELD_NUMBER = 30;
    public static final int CONFIGURATION_ACK_FIELD_NUMBER = 31;
    public static final int SECRET_FIELD_NUMBER = 40;
    public static final int SECRET_ACK_FIELD_NUMBER = 41;

    public PairingMessageTypeEnum getRequestCase() {
        return PairingMessageTypeEnum.forNumber(requestCase_);
    }

    public void clearRequest() {
        requestCase_ = 0;
        request_ = null;
    }

    public int getProtocolVersion() {
        return protocolVersion_;
    }

    private void setProtocolVersion(int value) {
        protocolVersion_ = value;
    }

    public void clearProtocolVersion() {
        protocolVersion_ = 0;
    }

    public int getStatusValue() {
        return status_;
    }

    public PairingMessageStatusEnum getStatus() {
        PairingMessageStatusEnum result = PairingMessageStatusEnum.forNumber(status_);
        if (result == null)
            result = PairingMessageStatusEnum.UNRECOGNIZED;

        return result;
    }

    private void setStatus(PairingMessageStatusEnum pmse) {
        Objects.requireNonNull(pmse);
        status_ = pmse.getNumber();
    }

    public void setStatusValue(int value) {
        status_ = value;
    }

    public void clearStatus() {
        status_ = 0;
    }

    public boolean hasPairingRequest() {
        return requestCase_ == 10;
    }

    public PoloPairingRequest getPairingRequest() {
        if (requestCase_ == 10) {
            return (PoloPairingRequest) request_;
        }

        return PoloPairingRequest.getDefaultInstance();
    }

    private void setPairingRequest(PoloPairingRequest value) {
        Objects.requireNonNull(value);
        request_ = value;
        requestCase_ = 10;
    }

    public void mergePairingRequest(PoloPairingRequest value) {
        Objects.requireNonNull(value);
        if (requestCase_ == 10 && request_ != PoloPairingRequest.getDefaultInstance()) {
            request_ = PoloPairingRequest.newBuilder((PoloPairingRequest) request_)
                    .mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }

        requestCase_ = 10;
    }

    public void setPairingRequest(PoloPairingRequest.PoloPairingRequestBuilder builderForValue) {
        request_ = builderForValue.build();
        requestCase_ = 10;
    }

    public void clearPairingRequest() {
        if (requestCase_ == 10) {
            requestCase_ = 0;
            request_ = null;
        }
    }

    public boolean hasPairingRequestAck() {
        return requestCase_ == 11;
    }

    public PoloPairingRequestAck getPairingRequestAck() {
        if (requestCase_ == 11) {
            return (PoloPairingRequestAck) request_;
        }

        return PoloPairingRequestAck.getDefaultInstance();
    }

    public void setPairingRequestAck(PoloPairingRequestAck value) {
        Objects.requireNonNull(value);
        request_ = value;
        requestCase_ = 11;
    }

    public void mergePairingRequestAck(PoloPairingRequestAck value) {
        Objects.requireNonNull(value);
        if (requestCase_ == 11 && request_ != PoloPairingRequestAck.getDefaultInstance()) {
            request_ = PoloPairingRequestAck.newBuilder((PoloPairingRequestAck) request_)
                    .mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }

        requestCase_ = 11;
    }

    public void setPairingRequestAck(PoloPairingRequestAck.PoloPairingRequestAckBuilder builderForValue) {
        request_ = builderForValue.build();
        requestCase_ = 11;
    }

    public void clearPairingRequestAck() {
        if (requestCase_ == 11) {
            requestCase_ = 0;
            request_ = null;
        }
    }

    public boolean hasOptions() {
        return requestCase_ == 20;
    }

    public PoloOptions getOptions() {
        if (requestCase_ == 20) {
            return (PoloOptions) request_;
        }

        return PoloOptions.getDefaultInstance();
    }

    private void setOptions(PoloOptions value) {
        Objects.requireNonNull(value);
        request_ = value;
        requestCase_ = 20;
    }

    public void mergeOptions(PoloOptions value) {
        Objects.requireNonNull(value);
        if (requestCase_ == 20 && request_ != PoloOptions.getDefaultInstance()) {
            request_ = PoloOptions.newBuilder((PoloOptions) request_)
                    .mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }

        requestCase_ = 20;
    }

    public void setOptions(PoloOptions.PoloOptionsBuilder builderForValue) {
        request_ = builderForValue.build();
        requestCase_ = 20;
    }

    public void clearOptions() {
        if (requestCase_ == 20) {
            requestCase_ = 0;
            request_ = null;
        }
    }

    public boolean hasConfiguration() {
        return requestCase_ == 30;
    }

    public PoloConfiguration getConfiguration() {
        if (requestCase_ == 30) {
            return (PoloConfiguration) request_;
        }

        return PoloConfiguration.getDefaultInstance();
    }

    private void setConfiguration(PoloConfiguration value) {
        Objects.requireNonNull(value);
        request_ = value;
        requestCase_ = 30;
    }

    public void mergeConfiguration(PoloConfiguration value) {
        Objects.requireNonNull(value);
        if (requestCase_ == 30 && request_ != PoloConfiguration.getDefaultInstance()) {
            request_ = PoloConfiguration.newBuilder((PoloConfiguration) request_)
                    .mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }

        requestCase_ = 30;
    }

    public void setConfiguration(PoloConfiguration.PoloConfigurationBuilder builderForValue) {
        request_ = builderForValue.build();
        requestCase_ = 30;
    }

    public void clearConfiguration() {
        if (requestCase_ == 30) {
            requestCase_ = 0;
            request_ = null;
        }
    }

    public boolean hasConfigurationAck() {
        return requestCase_ == 31;
    }

    public PoloConfigurationAck getConfigurationAck() {
        if (requestCase_ == 31) {
            return (PoloConfigurationAck) request_;
        }

        return PoloConfigurationAck.getDefaultInstance();
    }

    public void setConfigurationAck(PoloConfigurationAck value) {
        Objects.requireNonNull(value);
        request_ = value;
        requestCase_ = 31;
    }

    public void mergeConfigurationAck(PoloConfigurationAck value) {
        Objects.requireNonNull(value);
        if (requestCase_ == 31 && request_ != PoloConfigurationAck.getDefaultInstance()) {
            request_ = PoloConfigurationAck.newBuilder((PoloConfigurationAck) request_)
                    .mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }

        requestCase_ = 31;
    }

    public void setConfigurationAck(PoloConfigurationAck.PoloConfigurationAckBuilder builderForValue) {
        request_ = builderForValue.build();
        requestCase_ = 31;
    }

    public void clearConfigurationAck() {
        if (requestCase_ == 31) {
            requestCase_ = 0;
            request_ = null;
        }
    }

    public boolean hasSecret() {
        return requestCase_ == 40;
    }

    public PoloSecret getSecret() {
        if (requestCase_ == 40) {
            return (PoloSecret) request_;
        }

        return PoloSecret.getDefaultInstance();
    }

    private void setSecret(PoloSecret value) {
        Objects.requireNonNull(value);
        request_ = value;
        requestCase_ = 40;
    }

    public void mergeSecret(PoloSecret value) {
        Objects.requireNonNull(value);
        if (requestCase_ == 40 && request_ != PoloSecret.getDefaultInstance()) {
            request_ = PoloSecret.newBuilder((PoloSecret) request_)
                    .mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }

        requestCase_ = 40;
    }

    public void setSecret(PoloSecret.PoloSecretBuilder builderForValue) {
        request_ = builderForValue.build();
        requestCase_ = 40;
    }

    public void clearSecret() {
        if (requestCase_ == 40) {
            requestCase_ = 0;
            request_ = null;
        }
    }

    public boolean hasSecretAck() {
        return requestCase_ == 41;
    }

    public PoloSecretAck getSecretAck() {
        if (requestCase_ == 41) {
            return (PoloSecretAck) request_;
        }

        return PoloSecretAck.getDefaultInstance();
    }

    public void setSecretAck(PoloSecretAck value) {
        Objects.requireNonNull(value);
        request_ = value;
        requestCase_ = 41;
    }

    public void mergeSecretAck(PoloSecretAck value) {
        Objects.requireNonNull(value);
        if (requestCase_ == 41 && request_ != PoloSecretAck.getDefaultInstance()) {
            request_ = PoloSecretAck.newBuilder((PoloSecretAck) request_)
                    .mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }

        requestCase_ = 41;
    }

    public void setSecretAck(PoloSecretAck.PoloSecretAckBuilder builderForValue) {
        request_ = builderForValue.build();
        requestCase_ = 41;
    }

    public void clearSecretAck() {
        if (requestCase_ == 41) {
            requestCase_ = 0;
            request_ = null;
        }
    }

    public static PoloPairingMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloPairingMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extRegistry);
    }

    public static PoloPairingMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloPairingMessage parseFrom(ByteString data, ExtensionRegistryLite extRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extRegistry);
    }

    public static PoloPairingMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloPairingMessage parseFrom(byte[] data, ExtensionRegistryLite extRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extRegistry);
    }

    public static PoloPairingMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloPairingMessage parseFrom(InputStream input, ExtensionRegistryLite extRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extRegistry);
    }

    public static PoloPairingMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloPairingMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extRegistry);
    }

    public static PoloPairingMessage parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloPairingMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extRegistry);
    }

    public static PoloPairingMessageBuilder newBuilder() {
        return (PoloPairingMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloPairingMessageBuilder newBuilder(PoloPairingMessage prototype) {
        return (PoloPairingMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PoloPairingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PoloPairingMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class PoloPairingMessageBuilder extends
            GeneratedMessageLite.Builder<PoloPairingMessage, PoloPairingMessageBuilder> implements MessageLiteOrBuilder {
        private PoloPairingMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        PoloPairingMessageBuilder(PoloPairingMessageBuilder builder) {
            this();
        }

        public PoloPairingMessageBuilder setProtocolVersion(int value) {
            copyOnWrite();
            instance.setProtocolVersion(value);
            return this;
        }

        public PoloPairingMessageBuilder setStatus(PairingMessageStatusEnum pmse) {
            copyOnWrite();
            instance.setStatus(pmse);
            return this;
        }

        public PoloPairingMessageBuilder setPairingRequest(PoloPairingRequest value) {
            copyOnWrite();
            instance.setPairingRequest(value);
            return this;
        }

        public PoloPairingMessageBuilder setOptions(PoloOptions value) {
            copyOnWrite();
            instance.setOptions(value);
            return this;
        }

        public PoloPairingMessageBuilder setConfiguration(PoloConfiguration value) {
            copyOnWrite();
            instance.setConfiguration(value);
            return this;
        }

        public PoloPairingMessageBuilder setSecret(PoloSecret value) {
            copyOnWrite();
            instance.setSecret(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (PairingCodes.values[method.ordinal()]) {
            case 1:
                return new PoloPairingMessage();
            case 2:
                return new PoloPairingMessageBuilder((PoloPairingMessageBuilder) null);
            case 3:
                Object[] objects = new Object[]{
                        "request_",
                        "requestCase_",
                        "protocolVersion_",
                        "status_",
                        PoloPairingRequest.class,
                        PoloPairingRequestAck.class,
                        PoloOptions.class,
                        PoloConfiguration.class,
                        PoloConfigurationAck.class,
                        PoloSecret.class,
                        PoloSecretAck.class,
                };
                String info = "\u0000\t\u0001\u0000\u0001)\t\u0000\u0000\u0000\u0001\u000b\u0002\f\n<\u0000\u000b<\u0000\u0014<\u0000\u001e<\u0000\u001f<\u0000(<\u0000)<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PoloPairingMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
        }

        throw new UnsupportedOperationException();
    }

    private static volatile Parser<PoloPairingMessage> PARSER = null;
}
