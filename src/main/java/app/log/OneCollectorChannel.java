/*
 * Mirrors App Center channel traffic into parallel groups whose names end in "/one". Every
 * non-schema log with target tokens is converted to Common Schema logs, stamped per iKey with a
 * session id, a rising sequence number and the install id, then enqueued into the mirrored group.
 * Adding, clearing and removing a group is repeated for its mirror. Groups already ending in
 * "/one" are skipped so mirrors are never mirrored again. Turning the SDK off globally drops all
 * session state.
 */
package app.log;

import androidx.annotation.NonNull;

import com.microsoft.appcenter.channel.AbstractChannelListener;
import com.microsoft.appcenter.channel.Channel;
import com.microsoft.appcenter.http.HttpClient;
import com.microsoft.appcenter.ingestion.OneCollectorIngestion;
import com.microsoft.appcenter.ingestion.models.Log;
import com.microsoft.appcenter.ingestion.models.json.LogSerializer;
import com.microsoft.appcenter.ingestion.models.one.CommonSchemaLog;
import com.microsoft.appcenter.ingestion.models.one.SdkExtension;
import com.microsoft.appcenter.utils.AppCenterLog;

import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;

public final class OneCollectorChannel extends AbstractChannelListener {

	/**
	 * Session data for one iKey: the id stays fixed while the sequence starts at 0.
	 */
	public static final class PartitionState {

		public final String sessionId;

		public long sequence;

		public PartitionState(@NonNull String sessionId) {
			this.sessionId = sessionId;
		}

	}

	@NonNull
	public final Channel mSink;

	@NonNull
	public final LogSerializer mContext;

	@NonNull
	public final OneCollectorIngestion mSender;

	@NonNull
	public final UUID mInstallId;

	/**
	 * Keyed by iKey; entries are created on first use and cleared only when the SDK is turned off
	 * globally.
	 */
	public final HashMap<String, PartitionState> mSessions = new HashMap<>();

	public OneCollectorChannel(@NonNull Channel sink, @NonNull LogSerializer context, @NonNull HttpClient settings, @NonNull UUID installId) {
		mSink = sink;
		mContext = context;
		mInstallId = installId;
		mSender = new OneCollectorIngestion(settings, context);
	}

	@NonNull
	public static String appendOneSuffix(@NonNull String group) {
		// For example "analytics" becomes "analytics/one".
		return group + "/one";
	}

	@Override
	public boolean shouldFilter(@NonNull Log log) {
		// Schema logs and logs without targets are never handled here, and onPreparedLog repeats
		// the same test.
		return !(log instanceof CommonSchemaLog) && !log.getTransmissionTargetTokens().isEmpty();
	}

	@Override
	public void onPreparedLog(@NonNull Log log, @NonNull String group, int flags) {
		if (!(log instanceof CommonSchemaLog) && !log.getTransmissionTargetTokens().isEmpty()) {
			Collection<CommonSchemaLog> receivers;
			try {
				// The serializer converts the log with the factory registered for its type.
				receivers = mContext.toCommonSchemaLog(log);
			} catch (IllegalArgumentException e) {
				AppCenterLog.error("AppCenter", "Cannot send a log to one collector: " + e.getMessage());
				return;
			}
			// Stamp each converted log with its partition's session id and running sequence number.
			for (final CommonSchemaLog data : receivers) {
				data.setFlags((long) flags);
				final PartitionState session = mSessions.get(data.getIKey());
				PartitionState state;
				// The first log for an iKey starts a new session with a random UUID.
				if (session == null) {
					state = new PartitionState(UUID.randomUUID().toString());
					mSessions.put(data.getIKey(), state);
				} else {
					state = session;
				}
				SdkExtension info = data.getExt().getSdk();
				info.setEpoch(state.sessionId);
				// Incremented before use, so an iKey's first log gets sequence 1 and its next gets
				// 2.
				state.sequence++;
				info.setSeq(state.sequence);
				info.setInstallId(mInstallId);
			}
			String tag = OneCollectorChannel.appendOneSuffix(group);
			// Logs are enqueued only after every converted log has been stamped.
			for (CommonSchemaLog data : receivers) {
				mSink.enqueue(data, tag, flags);
			}
		}
	}

	@Override
	public void onGloballyEnabled(final boolean enabled) {
		if (!enabled) {
			// After a global disable the next log for any iKey starts a fresh session at sequence
			// 1.
			mSessions.clear();
		}
	}

	@Override
	public void onClear(@NonNull String group) {
		if (group.endsWith("/one")) {
			return;
		}
		String tag = OneCollectorChannel.appendOneSuffix(group);
		mSink.clear(tag);
	}

	@Override
	public void onGroupRemoved(@NonNull String group) {
		if (group.endsWith("/one")) {
			return;
		}
		@NonNull String tag = OneCollectorChannel.appendOneSuffix(group);
		mSink.removeGroup(tag);
	}

	@Override
	public void onGroupAdded(@NonNull String group, Channel.GroupListener callback, long batchTimeInterval) {
		if (group.endsWith("/one")) {
			return;
		}
		String tag = OneCollectorChannel.appendOneSuffix(group);
		// The mirror batches at most 50 logs, runs at most 2 batches at once and sends through the
		// one-collector ingestion instead of the default one.
		mSink.addGroup(tag, 50, batchTimeInterval, 2, mSender, callback);
	}

}
