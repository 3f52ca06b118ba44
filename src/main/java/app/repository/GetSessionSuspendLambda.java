/*
 * Suspend block that fetches one session by id for RealmRepository. It logs the call through the
 * repository's logger, builds a SessionDao with that logger, and returns what findSession gives,
 * or null if the lookup throws. create and invoke copy the repository and sessionId into a fresh
 * instance, so each run starts from the captured values.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import session.SessionDao;

@DebugMetadata(c = "com.decibel.core.data.repository.RealmRepository$getSession$2", f = "RealmRepository.kt", l = {}, m = "invokeSuspend")
public final class GetSessionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RealmRepository outerRepository;
    public final String sessionId;

    public GetSessionSuspendLambda(RealmRepository realmRepository, String sessionId, Continuation completion) {
        super(2, (Continuation) completion);
        this.outerRepository = realmRepository;
        this.sessionId = sessionId;
    }

    // Makes a new instance with the given completion and runs it at once with Unit.INSTANCE.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new GetSessionSuspendLambda(this.outerRepository, this.sessionId, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetSessionSuspendLambda(this.outerRepository, this.sessionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before anything is logged.
        ResultKt.throwOnFailure(obj);
        RealmRepository repository = this.outerRepository;
        String sessionId = this.sessionId;
        repository.logger.log("\ud83d\udcbe RealmRepository::getSession method called for sessionId " + sessionId);
        try {
            return new SessionDao(repository.logger).findSession(sessionId);
        } catch (Exception unused) {
            return null;
        }
    }
}
