/*
 * Holds the suspended state of RealmRepository.filterSessions; o saves the resumed value in src
 * and calls filterSessions again with this object.
 */
package app.repository;

@O9.e_2(c = "com.decibel.core.data.repository.RealmRepository", f = "RealmRepository.kt", l = {126}, m = "filterSessions")
public final class FilterSessionsContinuation extends O9.c_2 {
    public final RealmRepository outerRepository;
    public Object src;
    public int result;

    public FilterSessionsContinuation(RealmRepository realmRepository, O9.c_2 completion) {
        super(completion);
        this.outerRepository = realmRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.src = obj;
        // ORs in bit 31 only, so the lower bits of result are kept.
        this.result |= Integer.MIN_VALUE;
        return this.outerRepository.filterSessions(null, this);
    }
}
