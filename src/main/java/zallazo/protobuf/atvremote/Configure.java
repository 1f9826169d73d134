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

public final class Configure extends
		GeneratedMessageLite<Configure, Configure.ConfigureBuilder>
		implements MessageLiteOrBuilder {
	private Configure() {
	}

	public static final int CODE1_FIELD_NUMBER = 1;

	private int code1_;

	public int getCode1() {
		return code1_;
	}

	private void setCode1(
			int value) {

		code1_ = value;
	}

	public void clearCode1() {

		code1_ = 0;
	}

	public static final int DEVICE_INFO_FIELD_NUMBER = 2;

	private DeviceInfo deviceInfo_;

	public boolean hasDeviceInfo() {
		return deviceInfo_ != null;
	}

	public DeviceInfo getDeviceInfo() {
		return
				deviceInfo_ == null ?
						DeviceInfo.getDefaultInstance() :
						deviceInfo_;
	}

	private void setDeviceInfo(
			DeviceInfo value) {
		Objects.requireNonNull(value);
		deviceInfo_ = value;

	}

	public void setDeviceInfo(
			DeviceInfo.DeviceInfoBuilder builderForValue) {
		deviceInfo_ = builderForValue.build();

	}

	public void mergeDeviceInfo(
			DeviceInfo value) {
		Objects.requireNonNull(value);
		if (deviceInfo_ != null &&
				deviceInfo_ != DeviceInfo.getDefaultInstance()) {
			deviceInfo_ =
					DeviceInfo.newBuilder(deviceInfo_).mergeFrom(value).buildPartial();
		} else {
			deviceInfo_ = value;
		}

	}

	public void clearDeviceInfo() {
		deviceInfo_ = null;

	}

	public static Configure parseFrom(
			ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static Configure parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Configure parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static Configure parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Configure parseFrom(
			byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static Configure parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Configure parseFrom(
			InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static Configure parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Configure parseDelimitedFrom(InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input);
	}

	public static Configure parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Configure parseFrom(
			CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}

	public static Configure parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ConfigureBuilder newBuilder() {
		return (ConfigureBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static ConfigureBuilder newBuilder(
			Configure prototype) {
		return (ConfigureBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class ConfigureBuilder extends
			Builder<Configure, ConfigureBuilder>
			implements MessageLiteOrBuilder {
		private ConfigureBuilder() {
			super(DEFAULT_INSTANCE);
		}


		public ConfigureBuilder setCode1(int value) {
			copyOnWrite();
			instance.setCode1(value);
			return this;
		}

		public ConfigureBuilder setDeviceInfo(DeviceInfo value) {
			copyOnWrite();
			instance.setDeviceInfo(value);
			return this;
		}

	}

	@Override
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new Configure();
			}
			case NEW_BUILDER: {
				return new ConfigureBuilder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[]{
						"code1_",
						"deviceInfo_",
				};
				String info =
						"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b" +
								"\u0002\t";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<Configure> parser = PARSER;
				if (parser == null) {
					synchronized (Configure.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<Configure>(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}


	private static final Configure DEFAULT_INSTANCE;

	static {
		Configure defaultInstance = new Configure();

		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				Configure.class, defaultInstance);
	}

	public static Configure getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<Configure> PARSER;

	public static Parser<Configure> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
