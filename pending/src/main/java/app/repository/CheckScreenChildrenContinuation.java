/*
 * Holds the suspended state of RealmRepository.checkScreenChildrenToUpdate between resumptions; o
 * keeps the resumed value in src and re-enters that method with this object.
 */
package app.repository;

@O9.e_2(c = "com.decibel.core.data.repository.RealmRepository", f = "RealmRepository.kt", l = {581, 600, 617}, m = "checkScreenChildrenToUpdate")
public final class CheckScreenChildrenContinuation extends O9.c_2 {
    public final RealmRepository outerRepository;
    public RealmRepository repository;
    public int result;
    public Object screenIds;
    public Object src;

    public CheckScreenChildrenContinuation(RealmRepository realmRepository, O9.c_2 completion) {
        super(completion);
        this.outerRepository = realmRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.src = obj;
        // Sets only the sign bit and keeps the rest, e.g. 2 becomes 0x80000002.
        this.result |= Integer.MIN_VALUE;
        return this.outerRepository.checkScreenChildrenToUpdate(null, this);
    }
}
