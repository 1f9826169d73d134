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

public final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.DeviceInfoBuilder> implements MessageLiteOrBuilder {
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    private static volatile Parser<DeviceInfo> PARSER = null;
    public static final int MODEL_FIELD_NUMBER = 1;
    public static final int VENDOR_FIELD_NUMBER = 2;
    public static final int INT3_FIELD_NUMBER = 3;
    public static final int STRING4_FIELD_NUMBER = 4;
    public static final int PACKAGE_NAME_FIELD_NUMBER = 5;
    public static final int APP_VERSION_FIELD_NUMBER = 6;
    private String model_ = "";
    private String vendor_ = "";
    private int int3_;
    private String string4_ = "";
    private String packageName_ = "";
    private String appVersion_ = "";

    private DeviceInfo() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    private void setModel(String value) {
        Objects.requireNonNull(value);
        this.model_ = value;
    }

    public String getModel() {
        return this.model_;
    }

    private void setVendor(String value) {
        Objects.requireNonNull(value);
        this.vendor_ = value;
    }

    public String getVendor() {
        return this.vendor_;
    }

    private void setInt3(int value) {
        this.int3_ = value;
    }

    public int getInt3() {
        return this.int3_;
    }

    private void setString4(String value) {
        Objects.requireNonNull(value);
        this.string4_ = value;
    }

    public String getString4() {
        return this.string4_;
    }

    private void setPackageName(String value) {
        Objects.requireNonNull(value);
        this.packageName_ = value;
    }

    public String getPackageName() {
        return this.packageName_;
    }

    private void setAppVersion(String value) {
        Objects.requireNonNull(value);
        this.appVersion_ = value;
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (AtvRemoteCodes.values[method.ordinal()]) {
            case 1:
                return new DeviceInfo();
            case 2:
                return new DeviceInfoBuilder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"model_", "vendor_", "int3_", "string4_", "packageName_", "appVersion_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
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

    public static final class DeviceInfoBuilder extends GeneratedMessageLite.Builder<DeviceInfo, DeviceInfoBuilder> implements MessageLiteOrBuilder {
        DeviceInfoBuilder(DeviceInfoBuilder builder) {
            this();
        }

        private DeviceInfoBuilder() {
            super(DeviceInfo.DEFAULT_INSTANCE);
        }

        public DeviceInfoBuilder setModel(String value) {
            copyOnWrite();
            ((DeviceInfo) this.instance).setModel(value);
            return this;
        }

        public DeviceInfoBuilder setVendor(String value) {
            copyOnWrite();
            ((DeviceInfo) this.instance).setVendor(value);
            return this;
        }

        public DeviceInfoBuilder setInt3(int value) {
            copyOnWrite();
            ((DeviceInfo) this.instance).setInt3(value);
            return this;
        }

        public DeviceInfoBuilder setString4(String value) {
            copyOnWrite();
            ((DeviceInfo) this.instance).setString4(value);
            return this;
        }

        public DeviceInfoBuilder setPackageName(String value) {
            copyOnWrite();
            ((DeviceInfo) this.instance).setPackageName(value);
            return this;
        }

        public DeviceInfoBuilder setAppVersion(String value) {
            copyOnWrite();
            ((DeviceInfo) this.instance).setAppVersion(value);
            return this;
        }
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
