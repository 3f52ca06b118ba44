package app.repository;

import data.dao.CollectionDao;
import data.dao.realm.SaveCollectionsTransaction;
import data.model.CollectionItem;

import io.realm.H_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@O9.e_2(c = "com.decibel.core.data.repository.RealmRepository$saveCollections$4", f = "RealmRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveCollectionsSuspendLambda extends O9.i_2 implements V9.p_2 {
    public final RealmRepository outerRepository;
    public final LinkedHashMap collectionsByScreen;
    public final ArrayList sessions;

    public SaveCollectionsSuspendLambda(RealmRepository realmRepository, LinkedHashMap linkedHashMap, ArrayList arrayList, M9.d_2 completion) {
        super(2, completion);
        this.outerRepository = realmRepository;
        this.collectionsByScreen = linkedHashMap;
        this.sessions = arrayList;
    }

    @Override
    public final Object C(Object obj, Object obj2) {
        M9.d_2 completion = (M9.d_2) obj2;
        ArrayList arrayList = this.sessions;
        return new SaveCollectionsSuspendLambda(this.outerRepository, this.collectionsByScreen, arrayList, completion).o(H9.B_2.a);
    }

    @Override
    public final M9.d_2 m(M9.d_2 continuation, Object obj) {
        RealmRepository realmRepository = this.outerRepository;
        LinkedHashMap linkedHashMap = this.collectionsByScreen;
        ArrayList arrayList = this.sessions;
        return new SaveCollectionsSuspendLambda(realmRepository, linkedHashMap, arrayList, continuation);
    }

    @Override
    public final Object o(Object obj) {
        H9.o_2.b(obj);
        try {
            RealmRepository repository = this.outerRepository;
            CollectionDao collectionDao = new CollectionDao(repository.logger);
            // The output map is sized from the input and keeps the same keys in insertion order,
            // each mapped to converted entities.
            LinkedHashMap linkedHashMapH = new LinkedHashMap(I9.I_2.h(this.collectionsByScreen.size()));
            Iterator it = this.collectionsByScreen.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object objKey = entry.getKey();
                Iterable iterable = (Iterable) entry.getValue();
                ArrayList arrayList = new ArrayList(I9.s_2.r(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    // Each key must be a Number, and its long value is stamped on every entity; a
                    // key of any other type throws ClassCastException here, which is swallowed
                    // below and aborts the whole save.
                    arrayList.add(RealmRepository.toCollectionEntity(repository, (CollectionItem) it2.next(), ((Number) entry.getKey()).longValue()));
                }
                linkedHashMapH.put(objKey, arrayList);
            }
            ArrayList arrayList2 = this.sessions;
            H_2 realmP = H_2.P();
            try {
                // Sessions, the converted map and the DAO all go to a single
                // SaveCollectionsTransaction.
                realmP.K(new SaveCollectionsTransaction(arrayList2, linkedHashMapH, collectionDao));
            } catch (Throwable t) {
                Aa.b_2.d(realmP, t);
                throw t;
            }
            Aa.b_2.d(realmP, null);
        } catch (Exception e) {
            // saving failures are ignored
        }
        return H9.B_2.a;
    }
}
