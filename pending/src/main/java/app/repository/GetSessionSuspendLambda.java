package app.repository;

import ui.maintenance.SessionDao;

@O9.e_2(c = "com.decibel.core.data.repository.RealmRepository$getSession$2", f = "RealmRepository.kt", l = {}, m = "invokeSuspend")
public final class GetSessionSuspendLambda extends O9.i_2 implements V9.p_2 {
    public final RealmRepository outerRepository;
    public final long sessionId;

    public GetSessionSuspendLambda(RealmRepository realmRepository, long sessionId, M9.d_2<? super GetSessionSuspendLambda> completion) {
        super(2, (M9.d_2) completion);
        this.outerRepository = realmRepository;
        this.sessionId = sessionId;
    }

    // Makes a new instance with the given completion and runs it at once with H9.B_2.a.
    @Override
    public final Object C(Object obj, Object obj2) {
        return new GetSessionSuspendLambda(this.outerRepository, this.sessionId, (M9.d_2) obj2).o(H9.B_2.a);
    }

    @Override
    public final M9.d_2 m(M9.d_2 continuation, Object obj) {
        return new GetSessionSuspendLambda(this.outerRepository, this.sessionId, continuation);
    }

    @Override
    public final Object o(Object obj) {
        H9.o_2.b(obj);
        RealmRepository repository = this.outerRepository;
        // The logged text says screenId, but the value logged is sessionId.
        long sessionId = this.sessionId;
        repository.logger.log(W9.n_2.l("\ud83d\udcbe RealmRepository::getSession method called for screenId ", new Long(sessionId)));
        // Any exception during lookup returns null, so callers see a failure the same way as a
        // missing session.
        try {
            return new SessionDao(repository.logger).findSession(sessionId);
        } catch (Exception unused) {
            return null;
        }
    }
}
