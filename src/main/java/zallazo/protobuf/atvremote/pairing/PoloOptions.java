package zallazo.protobuf.atvremote.pairing;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class PoloOptions extends GeneratedMessageLite<PoloOptions, PoloOptions.PoloOptionsBuilder> implements MessageLiteOrBuilder {
    private static final PoloOptions DEFAULT_INSTANCE = new PoloOptions();
    public static final int INPUT_ENCODINGS_FIELD_NUMBER = 1;
    public static final int OUTPUT_ENCODINGS_FIELD_NUMBER = 2;
    private static volatile Parser<PoloOptions> PARSER = null;
    public static final int PREFERRED_ROLE_FIELD_NUMBER = 3;
    private int preferredRole_;
    private Internal.ProtobufList<Encoding> inputEncodings_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Encoding> outputEncodings_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PoloOptions.class, DEFAULT_INSTANCE);
    }

    private PoloOptions() {
    }

    private void addInputEncodings(Encoding value) {
        Objects.requireNonNull(value);
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.add(value);
    }

    private void ensureInputEncodingsIsMutable() {
        if (!this.inputEncodings_.isModifiable()) {
            this.inputEncodings_ = GeneratedMessageLite.mutableCopy(this.inputEncodings_);
        }
    }

    private void ensureOutputEncodingsIsMutable() {
        if (!this.outputEncodings_.isModifiable()) {
            this.outputEncodings_ = GeneratedMessageLite.mutableCopy(this.outputEncodings_);
        }
    }

    public static PoloOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PoloOptionsBuilder newBuilder() {
        return (PoloOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloOptions parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloOptions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PoloOptions> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPreferredRole(RoleEnum value) {
        Objects.requireNonNull(value);
        this.preferredRole_ = value.getNumber();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (PairingCodes.values[method.ordinal()]) {
            case 1:
                return new PoloOptions();
            case 2:
                return new PoloOptionsBuilder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\f", new Object[]{"inputEncodings_", Encoding.class, "outputEncodings_", Encoding.class, "preferredRole_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PoloOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Encoding getInputEncodings(int index) {
        return this.inputEncodings_.get(index);
    }

    public int getInputEncodingsCount() {
        return this.inputEncodings_.size();
    }

    public List<Encoding> getInputEncodingsList() {
        return this.inputEncodings_;
    }

    public EncodingOrBuilder getInputEncodingsOrBuilder(int index) {
        return this.inputEncodings_.get(index);
    }

    public List<? extends EncodingOrBuilder> getInputEncodingsOrBuilderList() {
        return this.inputEncodings_;
    }

    public Encoding getOutputEncodings(int index) {
        return this.outputEncodings_.get(index);
    }

    public int getOutputEncodingsCount() {
        return this.outputEncodings_.size();
    }

    public List<Encoding> getOutputEncodingsList() {
        return this.outputEncodings_;
    }

    public EncodingOrBuilder getOutputEncodingsOrBuilder(int index) {
        return this.outputEncodings_.get(index);
    }

    public List<? extends EncodingOrBuilder> getOutputEncodingsOrBuilderList() {
        return this.outputEncodings_;
    }

    public RoleEnum getPreferredRole() {
        RoleEnum result = RoleEnum.forNumber(this.preferredRole_);
        return result == null ? RoleEnum.UNRECOGNIZED : result;
    }

    public int getPreferredRoleValue() {
        return this.preferredRole_;
    }

    public void removeInputEncodings(int index) {
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.remove(index);
    }

    public void removeOutputEncodings(int index) {
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.remove(index);
    }

    public void setInputEncodings(int index, Encoding value) {
        Objects.requireNonNull(value);
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.set(index, value);
    }

    public void setOutputEncodings(int index, Encoding value) {
        Objects.requireNonNull(value);
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.set(index, value);
    }

    public void setPreferredRoleValue(int value) {
        this.preferredRole_ = value;
    }

    public static final class Encoding extends GeneratedMessageLite<Encoding, Encoding.EncodingBuilder> implements EncodingOrBuilder {
        private static final Encoding DEFAULT_INSTANCE = new Encoding();
        private static volatile Parser<Encoding> PARSER = null;
        public static final int SYMBOL_LENGTH_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int symbolLength_;
        private int type_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Encoding.class, DEFAULT_INSTANCE);
        }

        private Encoding() {
        }

        public static Encoding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static EncodingBuilder newBuilder() {
            return (EncodingBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Encoding parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Encoding parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Encoding> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setSymbolLength(int value) {
            this.symbolLength_ = value;
        }

        private void setType(TypeEnum value) {
            Objects.requireNonNull(value);
            this.type_ = value.getNumber();
        }

        public void clearSymbolLength() {
            this.symbolLength_ = 0;
        }

        public void clearType() {
            this.type_ = 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (PairingCodes.values[method.ordinal()]) {
                case 1:
                    return new Encoding();
                case 2:
                    return new EncodingBuilder(null);
                case 3:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b", new Object[]{"type_", "symbolLength_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<Encoding> parser = PARSER;
                    if (parser == null) {
                        synchronized (Encoding.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getSymbolLength() {
            return this.symbolLength_;
        }

        public TypeEnum getType() {
            TypeEnum result = TypeEnum.forNumber(this.type_);
            return result == null ? TypeEnum.UNRECOGNIZED : result;
        }

        public int getTypeValue() {
            return this.type_;
        }

        public void setTypeValue(int value) {
            this.type_ = value;
        }

        public static EncodingBuilder newBuilder(Encoding prototype) {
            return (EncodingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Encoding parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public enum TypeEnum implements Internal.EnumLite {
            ENCODING_TYPE_UNKNOWN(0),
            ENCODING_TYPE_ALPHANUMERIC(1),
            ENCODING_TYPE_NUMERIC(2),
            ENCODING_TYPE_HEXADECIMAL(3),
            ENCODING_TYPE_QRCODE(4),
            UNRECOGNIZED(-1);
            
            private final int value;

            static {
                new TypeEnumValueMap();
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            public static TypeEnum forNumber(int number) {
                if (number == 0) {
                    return ENCODING_TYPE_UNKNOWN;
                }
                if (number == 1) {
                    return ENCODING_TYPE_ALPHANUMERIC;
                }
                if (number == 2) {
                    return ENCODING_TYPE_NUMERIC;
                }
                if (number == 3) {
                    return ENCODING_TYPE_HEXADECIMAL;
                }
                if (number != 4) {
                    return null;
                }
                return ENCODING_TYPE_QRCODE;
            }

            TypeEnum(int value) {
                this.value = value;
            }

            static class TypeEnumValueMap implements Internal.EnumLiteMap<TypeEnum> {
                TypeEnumValueMap() {
                }

                @Override // com.google.protobuf.Internal.EnumLiteMap
                public TypeEnum findValueByNumber(int number) {
                    return TypeEnum.forNumber(number);
                }
            }
        }

        public static Encoding parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Encoding parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Encoding parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Encoding parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Encoding parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Encoding parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Encoding parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Encoding parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Encoding parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class EncodingBuilder extends GeneratedMessageLite.Builder<Encoding, EncodingBuilder> implements MessageLiteOrBuilder {
            EncodingBuilder(EncodingBuilder encodingBuilder) {
                this();
            }

            private EncodingBuilder() {
                super(Encoding.DEFAULT_INSTANCE);
            }

            public EncodingBuilder setType(TypeEnum value) {
                copyOnWrite();
                ((Encoding) this.instance).setType(value);
                return this;
            }

            public EncodingBuilder setSymbolLength(int value) {
                copyOnWrite();
                ((Encoding) this.instance).setSymbolLength(value);
                return this;
            }
        }
    }

    public interface EncodingOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static PoloOptions parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloOptions parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloOptions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public void addInputEncodings(int index, Encoding value) {
        Objects.requireNonNull(value);
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.add(index, value);
    }

    public void addOutputEncodings(int index, Encoding value) {
        Objects.requireNonNull(value);
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.add(index, value);
    }

    public void setInputEncodings(int index, Encoding.EncodingBuilder builderForValue) {
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.set(index, builderForValue.build());
    }

    public void setOutputEncodings(int index, Encoding.EncodingBuilder builderForValue) {
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.set(index, builderForValue.build());
    }

    public static PoloOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloOptions parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public void addInputEncodings(Encoding.EncodingBuilder builderForValue) {
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.add(builderForValue.build());
    }

    public void addOutputEncodings(Encoding.EncodingBuilder builderForValue) {
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.add(builderForValue.build());
    }

    public static PoloOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloOptions parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public void addInputEncodings(int index, Encoding.EncodingBuilder builderForValue) {
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.add(index, builderForValue.build());
    }

    public void addOutputEncodings(int index, Encoding.EncodingBuilder builderForValue) {
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.add(index, builderForValue.build());
    }

    public static PoloOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public enum RoleEnum implements Internal.EnumLite {
        ROLE_TYPE_UNKNOWN(0),
        ROLE_TYPE_INPUT(1),
        ROLE_TYPE_OUTPUT(2),
        UNRECOGNIZED(-1);
        
        private final int value;

        static {
            new RoleEnumValueMap();
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static RoleEnum forNumber(int number) {
            if (number != 0) {
                if (number == 1) {
                    return ROLE_TYPE_INPUT;
                }
                if (number != 2) {
                    return null;
                }
                return ROLE_TYPE_OUTPUT;
            }
            return ROLE_TYPE_UNKNOWN;
        }

        RoleEnum(int value) {
            this.value = value;
        }

        static class RoleEnumValueMap implements Internal.EnumLiteMap<RoleEnum> {
            RoleEnumValueMap() {
            }

            @Override // com.google.protobuf.Internal.EnumLiteMap
            public RoleEnum findValueByNumber(int number) {
                return RoleEnum.forNumber(number);
            }
        }
    }

    public static PoloOptions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public void clearInputEncodings() {
        this.inputEncodings_ = GeneratedMessageLite.emptyProtobufList();
    }

    public void clearOutputEncodings() {
        this.outputEncodings_ = GeneratedMessageLite.emptyProtobufList();
    }

    public void clearPreferredRole() {
        this.preferredRole_ = 0;
    }

    public static PoloOptionsBuilder newBuilder(PoloOptions prototype) {
        return (PoloOptionsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class PoloOptionsBuilder extends GeneratedMessageLite.Builder<PoloOptions, PoloOptionsBuilder> implements MessageLiteOrBuilder {
        PoloOptionsBuilder(PoloOptionsBuilder poloOptionsBuilder) {
            this();
        }

        private PoloOptionsBuilder() {
            super(PoloOptions.DEFAULT_INSTANCE);
        }

        public PoloOptionsBuilder addInputEncodings(Encoding value) {
            copyOnWrite();
            ((PoloOptions) this.instance).addInputEncodings(value);
            return this;
        }

        public PoloOptionsBuilder setPreferredRole(RoleEnum value) {
            copyOnWrite();
            ((PoloOptions) this.instance).setPreferredRole(value);
            return this;
        }
    }

    public void addAllInputEncodings(Iterable<? extends Encoding> values) {
        ensureInputEncodingsIsMutable();
        AbstractMessageLite.addAll(values, this.inputEncodings_);
    }

    public void addAllOutputEncodings(Iterable<? extends Encoding> values) {
        ensureOutputEncodingsIsMutable();
        AbstractMessageLite.addAll(values, this.outputEncodings_);
    }

    public void addOutputEncodings(Encoding value) {
        Objects.requireNonNull(value);
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.add(value);
    }
}
