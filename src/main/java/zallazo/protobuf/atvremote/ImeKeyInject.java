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

public final class ImeKeyInject extends GeneratedMessageLite<ImeKeyInject, ImeKeyInject.ImeKeyInjectBuilder> implements MessageLiteOrBuilder {
    public static final int APP_INFO_FIELD_NUMBER = 1;
    public static final int TEXT_FIELD_STATUS_FIELD_NUMBER = 2;
    private static final ImeKeyInject DEFAULT_INSTANCE = new ImeKeyInject();
    private static volatile Parser<ImeKeyInject> PARSER;
    private AppInfo appInfo_;
    private TextFieldStatus textFieldStatus_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ImeKeyInject.class, DEFAULT_INSTANCE);
    }

    private ImeKeyInject() {
    }

    public static final class ImeKeyInjectBuilder extends GeneratedMessageLite.Builder<ImeKeyInject, ImeKeyInjectBuilder> implements MessageLiteOrBuilder {
        ImeKeyInjectBuilder(ImeKeyInjectBuilder builder) {
            this();
        }

        private ImeKeyInjectBuilder() {
            super(ImeKeyInject.DEFAULT_INSTANCE);
        }
    }

    public static ImeKeyInject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImeKeyInject parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ImeKeyInject parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ImeKeyInject parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ImeKeyInject parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ImeKeyInject parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ImeKeyInject parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ImeKeyInject parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImeKeyInject parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ImeKeyInject parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ImeKeyInject parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static ImeKeyInjectBuilder newBuilder() {
        return (ImeKeyInjectBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ImeKeyInjectBuilder newBuilder(ImeKeyInject imeKeyInject) {
        return (ImeKeyInjectBuilder) DEFAULT_INSTANCE.createBuilder(imeKeyInject);
    }

    public static ImeKeyInject parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImeKeyInject parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser<ImeKeyInject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void clearAppInfo() {
        this.appInfo_ = null;
    }

    public void clearTextFieldStatus() {
        this.textFieldStatus_ = null;
    }

    // Dispatches the protobuf runtime's per-message operations (instance, builder, schema, parser, ...).
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (AtvRemoteCodes.values[method.ordinal()]) {
            case 1:
                return new ImeKeyInject();
            case 2:
                return new ImeKeyInjectBuilder(null);
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"appInfo_", "textFieldStatus_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ImeKeyInject> parser = PARSER;
                if (parser == null) {
                    synchronized (ImeKeyInject.class) {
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

    public AppInfo getAppInfo() {
        AppInfo appInfo = this.appInfo_;
        return appInfo == null ? AppInfo.getDefaultInstance() : appInfo;
    }

    public TextFieldStatus getTextFieldStatus() {
        TextFieldStatus textFieldStatus = this.textFieldStatus_;
        return textFieldStatus == null ? TextFieldStatus.getDefaultInstance() : textFieldStatus;
    }

    public boolean hasAppInfo() {
        return this.appInfo_ != null;
    }

    public boolean hasTextFieldStatus() {
        return this.textFieldStatus_ != null;
    }

    public void mergeAppInfo(AppInfo appInfo) {
        Objects.requireNonNull(appInfo);
        AppInfo appInfo2 = this.appInfo_;
        if (appInfo2 != null && appInfo2 != AppInfo.getDefaultInstance()) {
            this.appInfo_ = AppInfo.newBuilder(this.appInfo_).mergeFrom(appInfo).buildPartial();
        } else {
            this.appInfo_ = appInfo;
        }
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

    public void setAppInfo(AppInfo appInfo) {
        Objects.requireNonNull(appInfo);
        this.appInfo_ = appInfo;
    }

    public void setTextFieldStatus(TextFieldStatus textFieldStatus) {
        Objects.requireNonNull(textFieldStatus);
        this.textFieldStatus_ = textFieldStatus;
    }

    public static final class AppInfo extends GeneratedMessageLite<AppInfo, AppInfo.AppInfoBuilder> implements MessageLiteOrBuilder {
        public static final int APP_PACKAGE_FIELD_NUMBER = 12;
        public static final int COUNTER_FIELD_NUMBER = 1;
        public static final int INT13_FIELD_NUMBER = 13;
        public static final int INT2_FIELD_NUMBER = 2;
        public static final int INT3_FIELD_NUMBER = 3;
        public static final int INT7_FIELD_NUMBER = 7;
        public static final int INT8_FIELD_NUMBER = 8;
        public static final int LABEL_FIELD_NUMBER = 10;
        private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
        private static volatile Parser<AppInfo> PARSER;
        private String appPackage_ = "";
        private int counter_;
        private int int13_;
        private int int2_;
        private int int3_;
        private int int7_;
        private int int8_;
        private String label_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(AppInfo.class, DEFAULT_INSTANCE);
        }

        private AppInfo() {
        }

        public static final class AppInfoBuilder extends GeneratedMessageLite.Builder<AppInfo, AppInfoBuilder> implements MessageLiteOrBuilder {
            AppInfoBuilder(AppInfoBuilder builder) {
                this();
            }

            private AppInfoBuilder() {
                super(AppInfo.DEFAULT_INSTANCE);
            }
        }

        public static AppInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AppInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AppInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AppInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AppInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AppInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AppInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static AppInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AppInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AppInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static AppInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static AppInfoBuilder newBuilder() {
            return (AppInfoBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AppInfoBuilder newBuilder(AppInfo appInfo) {
            return (AppInfoBuilder) DEFAULT_INSTANCE.createBuilder(appInfo);
        }

        public static AppInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AppInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<AppInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void clearAppPackage() {
            this.appPackage_ = getDefaultInstance().getAppPackage();
        }

        public void clearCounter() {
            this.counter_ = 0;
        }

        public void clearInt13() {
            this.int13_ = 0;
        }

        public void clearInt2() {
            this.int2_ = 0;
        }

        public void clearInt3() {
            this.int3_ = 0;
        }

        public void clearInt7() {
            this.int7_ = 0;
        }

        public void clearInt8() {
            this.int8_ = 0;
        }

        public void clearLabel() {
            this.label_ = getDefaultInstance().getLabel();
        }

        // Dispatches the protobuf runtime's per-message operations (instance, builder, schema, parser, ...).
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (AtvRemoteCodes.values[method.ordinal()]) {
                case 1:
                    return new AppInfo();
                case 2:
                    return new AppInfoBuilder(null);
                case 3:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\r\b\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0007\u000b\b\u000b\n\u0208\f\u0208\r\u000b", new Object[]{"counter_", "int2_", "int3_", "int7_", "int8_", "label_", "appPackage_", "int13_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<AppInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppInfo.class) {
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

        public String getAppPackage() {
            return this.appPackage_;
        }

        public ByteString getAppPackageBytes() {
            return ByteString.copyFromUtf8(this.appPackage_);
        }

        public int getCounter() {
            return this.counter_;
        }

        public int getInt13() {
            return this.int13_;
        }

        public int getInt2() {
            return this.int2_;
        }

        public int getInt3() {
            return this.int3_;
        }

        public int getInt7() {
            return this.int7_;
        }

        public int getInt8() {
            return this.int8_;
        }

        public String getLabel() {
            return this.label_;
        }

        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(this.label_);
        }

        public void setAppPackage(String appPackage) {
            Objects.requireNonNull(appPackage);
            this.appPackage_ = appPackage;
        }

        public void setAppPackageBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.appPackage_ = byteString.toStringUtf8();
        }

        public void setCounter(int counter) {
            this.counter_ = counter;
        }

        public void setInt13(int value) {
            this.int13_ = value;
        }

        public void setInt2(int value) {
            this.int2_ = value;
        }

        public void setInt3(int value) {
            this.int3_ = value;
        }

        public void setInt7(int value) {
            this.int7_ = value;
        }

        public void setInt8(int value) {
            this.int8_ = value;
        }

        public void setLabel(String label) {
            Objects.requireNonNull(label);
            this.label_ = label;
        }

        public void setLabelBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.label_ = byteString.toStringUtf8();
        }
    }

    public void setAppInfo(AppInfo.AppInfoBuilder appInfoBuilder) {
        this.appInfo_ = appInfoBuilder.build();
    }

    public void setTextFieldStatus(TextFieldStatus.TextFieldStatusBuilder textFieldStatusBuilder) {
        this.textFieldStatus_ = textFieldStatusBuilder.build();
    }
}
