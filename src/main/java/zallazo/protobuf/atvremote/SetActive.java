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

public final class SetActive extends GeneratedMessageLite<SetActive, SetActive.SetActiveBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_FIELD_NUMBER = 1;
    private static final SetActive DEFAULT_INSTANCE = new SetActive();
    private static volatile Parser<SetActive> PARSER = null;
    private int active_;

    private SetActive() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SetActive.class, DEFAULT_INSTANCE);
    }

    public static final class SetActiveBuilder extends GeneratedMessageLite.Builder<SetActive, SetActiveBuilder> implements MessageLiteOrBuilder {
        // Used by dynamicMethod, which passes null
        SetActiveBuilder(SetActiveBuilder builder) {
            this();
        }

        private SetActiveBuilder() {
            super(SetActive.DEFAULT_INSTANCE);
        }

        public SetActiveBuilder setActive(int i) {
            copyOnWrite();
            ((SetActive) this.instance).setActive(i);
            return this;
        }
    }

    public int getActive() {
        return this.active_;
    }

    public static SetActive getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetActiveBuilder newBuilder() {
        return (SetActiveBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SetActiveBuilder newBuilder(SetActive setActive) {
        return (SetActiveBuilder) DEFAULT_INSTANCE.createBuilder(setActive);
    }

    private void setActive(int i) {
        this.active_ = i;
    }

    public void clearActive() {
        this.active_ = 0;
    }

    public static Parser<SetActive> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SetActive parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SetActive parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SetActive parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SetActive parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SetActive parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetActive parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SetActive parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetActive parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SetActive parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SetActive parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SetActive parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SetActive parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (AtvRemoteCodes.values[method.ordinal()]) {
            case 1:
                return new SetActive();
            case 2:
                return new SetActiveBuilder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b", new Object[]{"active_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<SetActive> localParser = PARSER;
                if (localParser == null) {
                    synchronized (SetActive.class) {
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
