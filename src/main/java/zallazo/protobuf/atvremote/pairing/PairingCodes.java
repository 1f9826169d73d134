package zallazo.protobuf.atvremote.pairing;

import zallazo.protobuf.atvremote.AtvRemoteCodes;

/** The pairing messages' switch cases on MethodToInvoke: the same fixed case numbers as the remote messages'. */
class PairingCodes {
	/**
	 * Sharing the one array keeps both packages' case numbers identical.
	 */
	static final int[] values = AtvRemoteCodes.values;
}
