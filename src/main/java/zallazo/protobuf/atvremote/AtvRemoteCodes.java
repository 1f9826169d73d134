package zallazo.protobuf.atvremote;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Maps each MethodToInvoke constant's ordinal to a fixed case number 1 to 7, so a switch on MethodToInvoke keeps working
 * if the enum's order changes.
 */
public class AtvRemoteCodes {
public static final  int[] values;

	static {
		values = new int[GeneratedMessageLite.MethodToInvoke.values().length];

		// A constant absent at run time throws NoSuchFieldError; catching it leaves that slot 0,
		// so it matches no case.
		try {
			values[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE
				.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER
				.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO
				.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE
				.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.MethodToInvoke.GET_PARSER
				.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED
				.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
			// do nothing
		}

		try {
			values[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED
				.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
			// do nothing
		}
	}
}
