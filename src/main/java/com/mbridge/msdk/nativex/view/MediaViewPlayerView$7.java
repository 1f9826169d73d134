/*
 * Timer task that hides the given player view's pause button when it runs.
 */
package com.mbridge.msdk.nativex.view;

import com.mbridge.msdk.foundation.tools.ae_2;

import java.util.TimerTask;

//定时器触发后消除暂停按钮
final class MediaViewPlayerView$7 extends TimerTask {
	final MediaViewPlayerView playerView;

	MediaViewPlayerView$7(MediaViewPlayerView view) {
		this.playerView = view;//外部类
	}

	public final void run() {
		// Catching Throwable stops an error from ending the Timer's thread.
		try {
			this.playerView.gonePauseView(); //外部类的方法
		} catch (Throwable throwable) {
			ae_2.a("MediaViewPlayerView", throwable.getMessage(), throwable);
		}
	}
}
