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

public final class AppLinkLaunchRequest extends GeneratedMessageLite<AppLinkLaunchRequest, AppLinkLaunchRequest.AppLinkLaunchRequestBuilder> implements MessageLiteOrBuilder {
    private static final AppLinkLaunchRequest DEFAULT_INSTANCE = new AppLinkLaunchRequest();
    private static volatile Parser<AppLinkLaunchRequest> PARSER = null;
    public static final int APP_LINK_FIELD_NUMBER = 1;
    private String appLink_ = "";

    private AppLinkLaunchRequest() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AppLinkLaunchRequest.class, DEFAULT_INSTANCE);
    }

    private void setAppLink(String value) {
        Objects.requireNonNull(value);
        this.appLink_ = value;
    }

    public String getAppLink() {
        return this.appLink_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (AtvRemoteCodes.values[method.ordinal()]) {
            case 1:
                return new AppLinkLaunchRequest();
            case 2:
                return new AppLinkLaunchRequestBuilder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"appLink_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<AppLinkLaunchRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AppLinkLaunchRequest.class) {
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

    public static final class AppLinkLaunchRequestBuilder extends GeneratedMessageLite.Builder<AppLinkLaunchRequest, AppLinkLaunchRequestBuilder> implements MessageLiteOrBuilder {
        AppLinkLaunchRequestBuilder(AppLinkLaunchRequestBuilder builder) {
            this();
        }

        private AppLinkLaunchRequestBuilder() {
            super(AppLinkLaunchRequest.DEFAULT_INSTANCE);
        }

        public AppLinkLaunchRequestBuilder setAppLink(String value) {
            copyOnWrite();
            ((AppLinkLaunchRequest) this.instance).setAppLink(value);
            return this;
        }
    }

    public static AppLinkLaunchRequestBuilder newBuilder() {
        return (AppLinkLaunchRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppLinkLaunchRequestBuilder newBuilder(AppLinkLaunchRequest prototype) {
        return (AppLinkLaunchRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AppLinkLaunchRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppLinkLaunchRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppLinkLaunchRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppLinkLaunchRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppLinkLaunchRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppLinkLaunchRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppLinkLaunchRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppLinkLaunchRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppLinkLaunchRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppLinkLaunchRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppLinkLaunchRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppLinkLaunchRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppLinkLaunchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppLinkLaunchRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
