package zallazo.protobuf.atvremote;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Maps each g_2 constant's ordinal to a fixed case number 1 to 7, so a switch on g_2 keeps working
 * if the enum's order changes.
 */
class AtvRemoteCodes {
static final  int[] values;

	static {
		values = new int[GeneratedMessageLite.g_2.values().length];

		// A constant absent at run time throws NoSuchFieldError; catching it leaves that slot 0,
		// so it matches no case.
		try {
			values[GeneratedMessageLite.g_2.NEW_MUTABLE_INSTANCE
				.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.g_2.NEW_BUILDER
				.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.g_2.BUILD_MESSAGE_INFO
				.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.g_2.GET_DEFAULT_INSTANCE
				.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.g_2.GET_PARSER
				.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.g_2.GET_MEMOIZED_IS_INITIALIZED
				.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.g_2.SET_MEMOIZED_IS_INITIALIZED
				.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
			// do nothing
		}
	}
}
