package zallazo.protobuf.atvremote;

import com.google.protobuf.AbstractMessageLite;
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

public final class TextFieldStatus extends GeneratedMessageLite<TextFieldStatus, TextFieldStatus.TextFieldStatusBuilder> implements MessageLiteOrBuilder {
    public static final int COUNTER_FIELD_NUMBER = 1;
    public static final int END_FIELD_NUMBER = 4;
    public static final int INT5_FIELD_NUMBER = 5;
    public static final int LABEL_FIELD_NUMBER = 6;
    private static final TextFieldStatus DEFAULT_INSTANCE;
    private static volatile Parser<TextFieldStatus> PARSER;
    public static final int START_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 2;
    private int counter_;
    private int end_;
    private int int5_;
    private String label_ = "";
    private int start_;
    private String value_ = "";

    private TextFieldStatus() {
    }

    static {
        TextFieldStatus textFieldStatus = new TextFieldStatus();
        DEFAULT_INSTANCE = textFieldStatus;
        GeneratedMessageLite.registerDefaultInstance(TextFieldStatus.class, textFieldStatus);
    }

    public static final class TextFieldStatusBuilder extends GeneratedMessageLite.Builder<TextFieldStatus, TextFieldStatusBuilder> implements MessageLiteOrBuilder {
        // Used by dynamicMethod, which passes null
        TextFieldStatusBuilder(TextFieldStatusBuilder builder) {
            this();
        }

        private TextFieldStatusBuilder() {
            super(TextFieldStatus.DEFAULT_INSTANCE);
        }
    }

    public int getCounter() {
        return this.counter_;
    }

    public void setCounter(int i) {
        this.counter_ = i;
    }

    public void clearCounter() {
        this.counter_ = 0;
    }

    public String getValue() {
        return this.value_;
    }

    public void setValue(String value) {
        Objects.requireNonNull(value);
        this.value_ = value;
    }

    public void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    public ByteString getValueBytes() {
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.value_);
        return copyFromUtf8;
    }

    public void setValueBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.value_ = value.toStringUtf8();
    }

    public int getStart() {
        return this.start_;
    }

    public void setStart(int i) {
        this.start_ = i;
    }

    public void clearStart() {
        this.start_ = 0;
    }

    public int getEnd() {
        return this.end_;
    }

    public void setEnd(int i) {
        this.end_ = i;
    }

    public void clearEnd() {
        this.end_ = 0;
    }

    public int getInt5() {
        return this.int5_;
    }

    public void setInt5(int i) {
        this.int5_ = i;
    }

    public void clearInt5() {
        this.int5_ = 0;
    }

    public String getLabel() {
        return this.label_;
    }

    public void setLabel(String value) {
        Objects.requireNonNull(value);
        this.label_ = value;
    }

    public void clearLabel() {
        this.label_ = getDefaultInstance().getLabel();
    }

    public ByteString getLabelBytes() {
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.label_);
        return copyFromUtf8;
    }

    public void setLabelBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.label_ = value.toStringUtf8();
    }

    public static TextFieldStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TextFieldStatusBuilder newBuilder() {
        return (TextFieldStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TextFieldStatusBuilder newBuilder(TextFieldStatus textFieldStatus) {
        return (TextFieldStatusBuilder) DEFAULT_INSTANCE.createBuilder(textFieldStatus);
    }

    public static Parser<TextFieldStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TextFieldStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TextFieldStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TextFieldStatus parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TextFieldStatus parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static TextFieldStatus parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextFieldStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TextFieldStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TextFieldStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TextFieldStatus parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TextFieldStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TextFieldStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TextFieldStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (AtvRemoteCodes.values[method.ordinal()]) {
            case 1:
                return new TextFieldStatus();
            case 2:
                return new TextFieldStatusBuilder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u000b\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u0208", new Object[]{"counter_", "value_", "start_", "end_", "int5_", "label_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<TextFieldStatus> localParser = PARSER;
                if (localParser == null) {
                    synchronized (TextFieldStatus.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
