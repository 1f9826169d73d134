package zallazo.protobuf.atvremote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ImeShowRequest extends GeneratedMessageLite<ImeShowRequest, ImeShowRequest.ImeShowRequestBuilder> implements MessageLiteOrBuilder {
    public static final int TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
    private static final ImeShowRequest DEFAULT_INSTANCE = new ImeShowRequest();
    private static volatile Parser<ImeShowRequest> PARSER;
    private TextFieldStatus textFieldStatus_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ImeShowRequest.class, DEFAULT_INSTANCE);
    }

    private ImeShowRequest() {
    }

    public static final class ImeShowRequestBuilder extends GeneratedMessageLite.Builder<ImeShowRequest, ImeShowRequestBuilder> implements MessageLiteOrBuilder {
        ImeShowRequestBuilder(ImeShowRequestBuilder builder) {
            this();
        }

        private ImeShowRequestBuilder() {
            super(ImeShowRequest.DEFAULT_INSTANCE);
        }
    }

    public static ImeShowRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImeShowRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ImeShowRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ImeShowRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ImeShowRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ImeShowRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ImeShowRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ImeShowRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImeShowRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ImeShowRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ImeShowRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static ImeShowRequestBuilder newBuilder() {
        return (ImeShowRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ImeShowRequestBuilder newBuilder(ImeShowRequest imeShowRequest) {
        return (ImeShowRequestBuilder) DEFAULT_INSTANCE.createBuilder(imeShowRequest);
    }

    public static ImeShowRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImeShowRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser<ImeShowRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void clearTextFieldStatus() {
        this.textFieldStatus_ = null;
    }

    // Dispatches the protobuf runtime's per-message operations (instance, builder, schema, parser, ...).
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (AtvRemoteCodes.values[method.ordinal()]) {
            case 1:
                return new ImeShowRequest();
            case 2:
                return new ImeShowRequestBuilder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\t", new Object[]{"textFieldStatus_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ImeShowRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ImeShowRequest.class) {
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

    public TextFieldStatus getTextFieldStatus() {
        TextFieldStatus textFieldStatus = this.textFieldStatus_;
        return textFieldStatus == null ? TextFieldStatus.getDefaultInstance() : textFieldStatus;
    }

    public boolean hasTextFieldStatus() {
        return this.textFieldStatus_ != null;
    }

    public void mergeTextFieldStatus(TextFieldStatus textFieldStatus) {
        Objects.requireNonNull(textFieldStatus);
        TextFieldStatus textFieldStatus2 = this.textFieldStatus_;
        if (textFieldStatus2 != null && textFieldStatus2 != TextFieldStatus.getDefaultInstance()) {
            this.textFieldStatus_ = TextFieldStatus.newBuilder(this.textFieldStatus_).mergeFrom(textFieldStatus).buildPartial();
        } else {
            this.textFieldStatus_ = textFieldStatus;
        }
    }

    public void setTextFieldStatus(TextFieldStatus textFieldStatus) {
        Objects.requireNonNull(textFieldStatus);
        this.textFieldStatus_ = textFieldStatus;
    }

    public void setTextFieldStatus(TextFieldStatus.TextFieldStatusBuilder textFieldStatusBuilder) {
        this.textFieldStatus_ = textFieldStatusBuilder.build();
    }
}
