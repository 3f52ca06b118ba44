package app.log;

import androidx.annotation.NonNull;

import logging.AppCenterLog;

import app.ui.actions.AnalyticsLogger;

import text.KeyBuilder;

import network.NetworkSettings;

import ingestion.LogSender;

import model.Log2;

import factory.LogFactory;

import schema.SchemaLog;
import schema.SessionInfo;

import com.microsoft.appcenter.crashes.f_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;

/**
 * Handles logs that have targets by converting them into schema logs and queuing them in a
 * parallel group named after the source group with "/one" appended.
 */
public final class OneCollectorChannel extends AbstractChannel {

	public static final class PartitionState {

		public final String sessionId;

		public long sequence;

		public PartitionState(@NonNull String sessionId) {
			this.sessionId = sessionId;
		}

	}

	@NonNull
	public final Sink mSink;

	@NonNull
	public final AnalyticsLogger mContext;

	@NonNull
	public final LogSender mSender;

	@NonNull
	public final UUID mInstallId;

	/**
	 * Keyed by schema log key and filled lazily; clearing it on disable makes the next logs per
	 * key start a new session id and restart their sequence at 1.
	 */
	public final HashMap<String, PartitionState> mSessions = new HashMap<>();

	public OneCollectorChannel(@NonNull Sink sink, @NonNull AnalyticsLogger context, @NonNull NetworkSettings settings, @NonNull UUID installId) {
		mSink = sink;
		mContext = context;
		mInstallId = installId;
		mSender = new LogSender(settings, context);
	}

	@NonNull
	public static String appendOneSuffix(@NonNull String group) {
		// For example, group "logs" becomes "logs/one".
		return KeyBuilder.concat(group, "/one");
	}

	@Override
	public boolean accepts(@NonNull Log2 log) {
		// Schema logs and logs without targets are never handled here, and sendLog repeats the
		// same test.
		return !(log instanceof SchemaLog) && !log.getTargets().isEmpty();
	}

	@Override
	public void sendLog(@NonNull Log2 log, @NonNull String group, int flags) {
		if (!(log instanceof SchemaLog) && !log.getTargets().isEmpty()) {
			Collection<SchemaLog> receivers;
			try {
				String owner = log.getType();
				LogFactory mgr = (LogFactory) ((HashMap) mContext.receiver).get(owner);
				receivers = mgr.getLogs();
			} catch (IllegalArgumentException e) {
				AppCenterLog.error("AppCenter", "Cannot send a log to one collector: " + e.getMessage());
				return;
			}
			// Stamp each converted log with its partition's session id and running sequence number.
			for (final SchemaLog data : receivers) {
				data.flags = flags;
				final PartitionState session = mSessions.get(data.key);
				PartitionState state;
				if (session == null) {
					// The first log seen for a key opens a new partition with a random session id.
					state = new PartitionState(UUID.randomUUID().toString());
					mSessions.put(data.key, state);
				} else {
					state = session;
				}
				SessionInfo info = data.extensions.session;
				info.sessionId = state.sessionId;
				// Incremented before assignment, so the first log of a session gets sequence 1 and
				// the second gets 2.
				state.sequence++;
				info.sequence = state.sequence;
				info.installId = mInstallId;
			}
			String tag = OneCollectorChannel.appendOneSuffix(group);
			for (SchemaLog data : receivers) {
				mSink.enqueue(data, tag, flags);
			}
		}
	}

	@Override
	public void setEnabled(final boolean enabled) {
		if (!enabled) {
			mSessions.clear();
		}
	}

	@Override
	public void deleteLogs(@NonNull String group) {
		// A group already ending in "/one" is an output group of this channel; skipping it avoids
		// acting on a name like "logs/one/one".
		if (group.endsWith("/one")) {
			return;
		}
		String tag = OneCollectorChannel.appendOneSuffix(group);
		mSink.clear(tag);
	}

	@Override
	public void removeLogs(@NonNull String group) {
		if (group.endsWith("/one")) {
			return;
		}
		@NonNull String tag = OneCollectorChannel.appendOneSuffix(group);
		mSink.removeGroup(tag);
	}

	@Override
	public void sendBatch(@NonNull String group, @NonNull f_2 callback) {
		if (group.endsWith("/one")) {
			return;
		}
		String tag = OneCollectorChannel.appendOneSuffix(group);
		mSink.addGroup(tag, 50, 2, mSender, callback);
	}

}
