/*
 * Creates threads that all carry the same fixed name and the daemon flag given at construction.
 */
package util.concurrent;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {

	public final String threadName;

	public final boolean daemon;

	public NamedDaemonThreadFactory(String threadName, boolean daemon) {
		this.threadName = threadName;
		this.daemon = daemon;
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		// A null name is not rejected when the factory is built; it fails here, each time a thread
		// is requested.
		Intrinsics.checkNotNull(threadName, "$name");
		Thread thread = new Thread(runnable, threadName);
		thread.setDaemon(daemon);
		return thread;
	}

}
