package zallazo.protobuf.atvremote;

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

public final class RemoteMessage extends GeneratedMessageLite<RemoteMessage, RemoteMessage.RemoteMessageBuilder> implements MessageLiteOrBuilder {
    public static final int ADJUST_VOLUME_LEVEL_FIELD_NUMBER = 51;
    public static final int APP_LINK_LAUNCH_REQUEST_FIELD_NUMBER = 90;
    public static final int CONFIGURE_FIELD_NUMBER = 1;
    private static final RemoteMessage DEFAULT_INSTANCE = new RemoteMessage();
    public static final int IME_BATCH_EDIT_FIELD_NUMBER = 21;
    public static final int IME_KEY_INJECT_FIELD_NUMBER = 20;
    public static final int IME_SHOW_REQUEST_FIELD_NUMBER = 22;
    public static final int KEY_INJECT_FIELD_NUMBER = 10;
    private static volatile Parser<RemoteMessage> PARSER = null;
    public static final int PING_REQUEST_FIELD_NUMBER = 8;
    public static final int PING_RESPONSE_FIELD_NUMBER = 9;
    public static final int RESET_PREFERRED_AUDIO_DEVICE_FIELD_NUMBER = 61;
    private Object request_;
    private int requestCase_ = 0;
    public static final int SET_ACTIVE_FIELD_NUMBER = 2;
    public static final int SET_PREFERRED_AUDIO_DEVICE_FIELD_NUMBER = 60;
    public static final int SET_VOLUME_LEVEL_FIELD_NUMBER = 50;
    public static final int VOICE_BEGIN_FIELD_NUMBER = 30;
    public static final int VOICE_END_FIELD_NUMBER = 32;
    public static final int VOICE_PAYLOAD_FIELD_NUMBER = 31;

    private RemoteMessage() {}

    public static final class RemoteMessageBuilder extends GeneratedMessageLite.Builder<RemoteMessage, RemoteMessageBuilder> implements MessageLiteOrBuilder {
        RemoteMessageBuilder(RemoteMessage.RemoteMessageBuilder remoteMessageBuilder) {
            this();
        }

        private RemoteMessageBuilder() {
            super(RemoteMessage.DEFAULT_INSTANCE);
        }

        public RemoteMessageBuilder setConfigure(Configure value) {
            copyOnWrite();
            ((RemoteMessage) this.instance).setConfigure(value);
            return this;
        }

        public RemoteMessageBuilder setSetActive(SetActive value) {
            copyOnWrite();
            ((RemoteMessage) this.instance).setSetActive(value);
            return this;
        }

        public RemoteMessageBuilder setPingResponse(PingResponse value) {
            copyOnWrite();
            ((RemoteMessage) this.instance).setPingResponse(value);
            return this;
        }

        public RemoteMessageBuilder setKeyInject(KeyInject value) {
            copyOnWrite();
            ((RemoteMessage) this.instance).setKeyInject(value);
            return this;
        }

        public RemoteMessageBuilder setImeBatchEdit(ImeBatchEdit value) {
            copyOnWrite();
            ((RemoteMessage) this.instance).setImeBatchEdit(value);
            return this;
        }

        public RemoteMessageBuilder setAppLinkLaunchRequest(AppLinkLaunchRequest value) {
            copyOnWrite();
            ((RemoteMessage) this.instance).setAppLinkLaunchRequest(value);
            return this;
        }
    }

    public enum MessageTypeEnum implements Internal.EnumLite {
        CONFIGURE(1),
        SET_ACTIVE(2),
        PING_REQUEST(8),
        PING_RESPONSE(9),
        KEY_INJECT(10),
        IME_KEY_INJECT(20),
        IME_BATCH_EDIT(21),
        IME_SHOW_REQUEST(22),
        VOICE_BEGIN(30),
        VOICE_PAYLOAD(31),
        VOICE_END(32),
        SET_VOLUME_LEVEL(50),
        ADJUST_VOLUME_LEVEL(51),
        SET_PREFERRED_AUDIO_DEVICE(60),
        RESET_PREFERRED_AUDIO_DEVICE(61),
        APP_LINK_LAUNCH_REQUEST(90),
        REQUEST_NOT_SET(0);
        
        private final int value;

        private MessageTypeEnum(int value) {
            this.value = value;
        }

        public static MessageTypeEnum forNumber(int i) {
            switch (i) {
                case 0:
                    return REQUEST_NOT_SET;
                case 1:
                    return CONFIGURE;
                case 2:
                    return SET_ACTIVE;
                default:
                    switch (i) {
                        case 20:
                            return IME_KEY_INJECT;
                        case 21:
                            return IME_BATCH_EDIT;
                        case 22:
                            return IME_SHOW_REQUEST;
                        default:
                            switch (i) {
                                case 30:
                                    return VOICE_BEGIN;
                                case 31:
                                    return VOICE_PAYLOAD;
                                case 32:
                                    return VOICE_END;
                                default:
                                    switch (i) {
                                        case 50:
                                            return SET_VOLUME_LEVEL;
                                        case 51:
                                            return ADJUST_VOLUME_LEVEL;
                                        default:
                                            switch (i) {
                                                case 60:
                                                    return SET_PREFERRED_AUDIO_DEVICE;
                                                case 61:
                                                    return RESET_PREFERRED_AUDIO_DEVICE;
                                                default:
                                                    switch (i) {
                                                        case 8:
                                                            return PING_REQUEST;
                                                        case 9:
                                                            return PING_RESPONSE;
                                                        case 10:
                                                            return KEY_INJECT;
                                                        default:
                                                            switch (i) {
                                                                case 90:
                                                                    return APP_LINK_LAUNCH_REQUEST;
                                                                default:
                                                                    return null;
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public int getNumber() {
            return this.value;
        }
    }

    public MessageTypeEnum getRequestCase() {
        return MessageTypeEnum.forNumber(this.requestCase_);
    }

    private void setConfigure(Configure value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 1;
    }

    public void setConfigure(Configure.ConfigureBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 1;
    }

    public void mergeConfigure(Configure value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 1 || this.request_ == Configure.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((Configure.ConfigureBuilder) Configure.newBuilder((Configure) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 1;
    }

    public void clearConfigure() {
        if (this.requestCase_ == 1) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public Configure getConfigure() {
        if (this.requestCase_ == 1) {
            return (Configure) this.request_;
        }
        return Configure.getDefaultInstance();
    }

    private void setSetActive(SetActive value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 2;
    }

    public void setSetActive(SetActive.SetActiveBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 2;
    }

    public void mergeSetActive(SetActive value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 2 || this.request_ == SetActive.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((SetActive.SetActiveBuilder) SetActive.newBuilder((SetActive) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 2;
    }

    public void clearSetActive() {
        if (this.requestCase_ == 2) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public SetActive getSetActive() {
        if (this.requestCase_ == 2) {
            return (SetActive) this.request_;
        }
        return SetActive.getDefaultInstance();
    }

    public void setPingRequest(PingRequest value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 8;
    }

    public void setPingRequest(PingRequest.PingRequestBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 8;
    }

    public void mergePingRequest(PingRequest value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 8 || this.request_ == PingRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((PingRequest.PingRequestBuilder) PingRequest.newBuilder((PingRequest) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 8;
    }

    public void clearPingRequest() {
        if (this.requestCase_ == 8) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public PingRequest getPingRequest() {
        if (this.requestCase_ == 8) {
            return (PingRequest) this.request_;
        }
        return PingRequest.getDefaultInstance();
    }

    private void setPingResponse(PingResponse value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 9;
    }

    public void setPingResponse(PingResponse.PingResponseBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 9;
    }

    public void mergePingResponse(PingResponse value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 9 || this.request_ == PingResponse.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((PingResponse.PingResponseBuilder) PingResponse.newBuilder((PingResponse) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 9;
    }

    public void clearPingResponse() {
        if (this.requestCase_ == 9) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public PingResponse getPingResponse() {
        if (this.requestCase_ == 9) {
            return (PingResponse) this.request_;
        }
        return PingResponse.getDefaultInstance();
    }

    private void setKeyInject(KeyInject value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 10;
    }

    public void setKeyInject(KeyInject.KeyInjectBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 10;
    }

    public void mergeKeyInject(KeyInject value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 10 || this.request_ == KeyInject.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((KeyInject.KeyInjectBuilder) KeyInject.newBuilder((KeyInject) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 10;
    }

    public void clearKeyInject() {
        if (this.requestCase_ == 10) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public KeyInject getKeyInject() {
        if (this.requestCase_ == 10) {
            return (KeyInject) this.request_;
        }
        return KeyInject.getDefaultInstance();
    }

    public void setImeKeyInject(ImeKeyInject value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 20;
    }

    public void setImeKeyInject(ImeKeyInject.ImeKeyInjectBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 20;
    }

    public void mergeImeKeyInject(ImeKeyInject value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 20 || this.request_ == ImeKeyInject.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((ImeKeyInject.ImeKeyInjectBuilder) ImeKeyInject.newBuilder((ImeKeyInject) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 20;
    }

    public void clearImeKeyInject() {
        if (this.requestCase_ == 20) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public ImeKeyInject getImeKeyInject() {
        if (this.requestCase_ == 20) {
            return (ImeKeyInject) this.request_;
        }
        return ImeKeyInject.getDefaultInstance();
    }

    public void setImeBatchEdit(ImeBatchEdit value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 21;
    }

    public void setImeBatchEdit(ImeBatchEdit.ImeBatchEditBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 21;
    }

    public void mergeImeBatchEdit(ImeBatchEdit value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 21 || this.request_ == ImeBatchEdit.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((ImeBatchEdit.ImeBatchEditBuilder) ImeBatchEdit.newBuilder((ImeBatchEdit) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 21;
    }

    public void clearImeBatchEdit() {
        if (this.requestCase_ == 21) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public ImeBatchEdit getImeBatchEdit() {
        if (this.requestCase_ == 21) {
            return (ImeBatchEdit) this.request_;
        }
        return ImeBatchEdit.getDefaultInstance();
    }

    public void setImeShowRequest(ImeShowRequest value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 22;
    }

    public void setImeShowRequest(ImeShowRequest.ImeShowRequestBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 22;
    }

    public void mergeImeShowRequest(ImeShowRequest value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 22 || this.request_ == ImeShowRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((ImeShowRequest.ImeShowRequestBuilder) ImeShowRequest.newBuilder((ImeShowRequest) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 22;
    }

    public void clearImeShowRequest() {
        if (this.requestCase_ == 22) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public ImeShowRequest getImeShowRequest() {
        if (this.requestCase_ == 22) {
            return (ImeShowRequest) this.request_;
        }
        return ImeShowRequest.getDefaultInstance();
    }

    public void setVoiceBegin(Placeholder value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 30;
    }

    public void setVoiceBegin(Placeholder.PlaceHolderBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 30;
    }

    public void mergeVoiceBegin(Placeholder value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 30 || this.request_ == Placeholder.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((Placeholder.PlaceHolderBuilder) Placeholder.newBuilder((Placeholder) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 30;
    }

    public void clearVoiceBegin() {
        if (this.requestCase_ == 30) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public Placeholder getVoiceBegin() {
        if (this.requestCase_ == 30) {
            return (Placeholder) this.request_;
        }
        return Placeholder.getDefaultInstance();
    }

    public void setVoicePayload(Placeholder value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 31;
    }

    public void setVoicePayload(Placeholder.PlaceHolderBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 31;
    }

    public void mergeVoicePayload(Placeholder value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 31 || this.request_ == Placeholder.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((Placeholder.PlaceHolderBuilder) Placeholder.newBuilder((Placeholder) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 31;
    }

    public void clearVoicePayload() {
        if (this.requestCase_ == 31) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public Placeholder getVoicePayload() {
        if (this.requestCase_ == 31) {
            return (Placeholder) this.request_;
        }
        return Placeholder.getDefaultInstance();
    }

    public void setVoiceEnd(Placeholder value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 32;
    }

    public void setVoiceEnd(Placeholder.PlaceHolderBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 32;
    }

    public void mergeVoiceEnd(Placeholder value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 32 || this.request_ == Placeholder.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((Placeholder.PlaceHolderBuilder) Placeholder.newBuilder((Placeholder) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 32;
    }

    public void clearVoiceEnd() {
        if (this.requestCase_ == 32) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public Placeholder getVoiceEnd() {
        if (this.requestCase_ == 32) {
            return (Placeholder) this.request_;
        }
        return Placeholder.getDefaultInstance();
    }

    public void setSetVolumeLevel(Placeholder value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 50;
    }

    public void setSetVolumeLevel(Placeholder.PlaceHolderBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 50;
    }

    public void mergeSetVolumeLevel(Placeholder value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 50 || this.request_ == Placeholder.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((Placeholder.PlaceHolderBuilder) Placeholder.newBuilder((Placeholder) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 50;
    }

    public void clearSetVolumeLevel() {
        if (this.requestCase_ == 50) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public Placeholder getSetVolumeLevel() {
        if (this.requestCase_ == 50) {
            return (Placeholder) this.request_;
        }
        return Placeholder.getDefaultInstance();
    }

    public void setAdjustVolumeLevel(Placeholder value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 51;
    }

    public void setAdjustVolumeLevel(Placeholder.PlaceHolderBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 51;
    }

    public void mergeAdjustVolumeLevel(Placeholder value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 51 || this.request_ == Placeholder.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((Placeholder.PlaceHolderBuilder) Placeholder.newBuilder((Placeholder) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 51;
    }

    public void clearAdjustVolumeLevel() {
        if (this.requestCase_ == 51) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public Placeholder getAdjustVolumeLevel() {
        if (this.requestCase_ == 51) {
            return (Placeholder) this.request_;
        }
        return Placeholder.getDefaultInstance();
    }

    public void setSetPreferredAudioDevice(Placeholder value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 60;
    }

    public void setSetPreferredAudioDevice(Placeholder.PlaceHolderBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 60;
    }

    public void mergeSetPreferredAudioDevice(Placeholder value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 60 || this.request_ == Placeholder.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((Placeholder.PlaceHolderBuilder) Placeholder.newBuilder((Placeholder) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 60;
    }

    public void clearSetPreferredAudioDevice() {
        if (this.requestCase_ == 60) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public Placeholder getSetPreferredAudioDevice() {
        if (this.requestCase_ == 60) {
            return (Placeholder) this.request_;
        }
        return Placeholder.getDefaultInstance();
    }

    public void setResetPreferredAudioDevice(Placeholder value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 61;
    }

    public void setResetPreferredAudioDevice(Placeholder.PlaceHolderBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 61;
    }

    public void mergeResetPreferredAudioDevice(Placeholder value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 61 || this.request_ == Placeholder.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((Placeholder.PlaceHolderBuilder) Placeholder.newBuilder((Placeholder) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 61;
    }

    public void clearResetPreferredAudioDevice() {
        if (this.requestCase_ == 61) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public Placeholder getResetPreferredAudioDevice() {
        if (this.requestCase_ == 61) {
            return (Placeholder) this.request_;
        }
        return Placeholder.getDefaultInstance();
    }

    private void setAppLinkLaunchRequest(AppLinkLaunchRequest value) {
        Objects.requireNonNull(value);
        this.request_ = value;
        this.requestCase_ = 90;
    }

    public void setAppLinkLaunchRequest(AppLinkLaunchRequest.AppLinkLaunchRequestBuilder builderForValue) {
        this.request_ = builderForValue.build();
        this.requestCase_ = 90;
    }

    public void mergeAppLinkLaunchRequest(AppLinkLaunchRequest value) {
        Objects.requireNonNull(value);
        if (this.requestCase_ != 90 || this.request_ == AppLinkLaunchRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ((AppLinkLaunchRequest.AppLinkLaunchRequestBuilder) AppLinkLaunchRequest.newBuilder((AppLinkLaunchRequest) this.request_).mergeFrom(value)).buildPartial();
        }
        this.requestCase_ = 90;
    }

    public void clearAppLinkLaunchRequest() {
        if (this.requestCase_ == 90) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public AppLinkLaunchRequest getAppLinkLaunchRequest() {
        if (this.requestCase_ == 90) {
            return (AppLinkLaunchRequest) this.request_;
        }
        return AppLinkLaunchRequest.getDefaultInstance();
    }

    public void clearRequest() {
        this.requestCase_ = 0;
        this.request_ = null;
    }

    public static RemoteMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RemoteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RemoteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteMessage parseFrom(InputStream input) throws IOException {
        return (RemoteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (RemoteMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteMessage parseFrom(CodedInputStream input) throws IOException {
        return (RemoteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RemoteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RemoteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RemoteMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteMessageBuilder newBuilder() {
        return (RemoteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteMessageBuilder newBuilder(RemoteMessage prototype) {
        return (RemoteMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteMessage();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new RemoteMessageBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0001\u0000\u0001Z\u0010\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\b<\u0000\t<\u0000\n<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u001e<\u0000\u001f<\u0000 <\u00002<\u00003<\u0000<<\u0000=<\u0000Z<\u0000", new Object[]{"request_", "requestCase_", Configure.class, SetActive.class, PingRequest.class, PingResponse.class, KeyInject.class, ImeKeyInject.class, ImeBatchEdit.class, ImeShowRequest.class, Placeholder.class, Placeholder.class, Placeholder.class, Placeholder.class, Placeholder.class, Placeholder.class, Placeholder.class, AppLinkLaunchRequest.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RemoteMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RemoteMessage.class, DEFAULT_INSTANCE);
    }

    public static RemoteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RemoteMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
