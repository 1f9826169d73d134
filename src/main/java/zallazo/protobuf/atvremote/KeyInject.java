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

public final class KeyInject extends GeneratedMessageLite<KeyInject, KeyInject.KeyInjectBuilder> implements MessageLiteOrBuilder {
    public static final int DIRECTION_FIELD_NUMBER = 2;
    private static final KeyInject DEFAULT_INSTANCE = new KeyInject();
    public static final int KEY_CODE_FIELD_NUMBER = 1;
    private static volatile Parser<KeyInject> PARSER = null;
    private int direction_;
    private int keyCode_;

    private KeyInject() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyInject.class, DEFAULT_INSTANCE);
    }

    private void setKeyCode(int value) {
        this.keyCode_ = value;
    }

    public void clearKeyCode() {
        this.keyCode_ = 0;
    }

    private void setDirection(int value) {
        this.direction_ = value;
    }

    public void clearDirection() {
        this.direction_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (AtvRemoteCodes.values[method.ordinal()]) {
            case 1:
                return new KeyInject();
            case 2:
                return new KeyInjectBuilder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"keyCode_", "direction_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily create the shared parser with double-checked locking
                Parser<KeyInject> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyInject.class) {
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

    public int getKeyCode() {
        return this.keyCode_;
    }

    public int getDirection() {
        return this.direction_;
    }

    public static final class KeyInjectBuilder extends GeneratedMessageLite.Builder<KeyInject, KeyInjectBuilder> implements MessageLiteOrBuilder {
        KeyInjectBuilder(KeyInjectBuilder keyInjectBuilder) {
            this();
        }

        private KeyInjectBuilder() {
            super(KeyInject.DEFAULT_INSTANCE);
        }

        public KeyInjectBuilder setKeyCode(int value) {
            copyOnWrite();
            ((KeyInject) this.instance).setKeyCode(value);
            return this;
        }

        public KeyInjectBuilder setDirection(int value) {
            copyOnWrite();
            ((KeyInject) this.instance).setDirection(value);
            return this;
        }
    }

    public static KeyInjectBuilder newBuilder() {
        return (KeyInjectBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyInjectBuilder newBuilder(KeyInject prototype) {
        return (KeyInjectBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static KeyInject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyInject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyInject parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyInject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyInject parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyInject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyInject parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyInject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyInject parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyInject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyInject parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KeyInject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyInject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<KeyInject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
