/*
 * Suspend block that saves collections and sessions to Realm for RealmRepository. It converts each
 * list of CollectionItem in the input map with RealmRepository.toCollectionEntity, keeping the
 * same keys. It then opens the default Realm and runs one SaveCollectionsTransaction with the
 * sessions, the converted map and a new CollectionDao. The Realm is closed whether the transaction
 * returns or throws. Any Exception in the body is dropped, so the block returns Unit unless a
 * Throwable that is not an Exception escapes.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import data.dao.CollectionDao;
import data.dao.realm.SaveCollectionsTransaction;
import data.model.CollectionItem;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@DebugMetadata(c = "com.decibel.core.data.repository.RealmRepository$saveCollections$4", f = "RealmRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveCollectionsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RealmRepository outerRepository;
    public final LinkedHashMap collectionsByScreen;
    public final ArrayList sessions;

    public SaveCollectionsSuspendLambda(RealmRepository realmRepository, LinkedHashMap linkedHashMap, ArrayList arrayList, Continuation completion) {
        super(2, completion);
        this.outerRepository = realmRepository;
        this.collectionsByScreen = linkedHashMap;
        this.sessions = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        ArrayList arrayList = this.sessions;
        return new SaveCollectionsSuspendLambda(this.outerRepository, this.collectionsByScreen, arrayList, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RealmRepository realmRepository = this.outerRepository;
        LinkedHashMap linkedHashMap = this.collectionsByScreen;
        ArrayList arrayList = this.sessions;
        return new SaveCollectionsSuspendLambda(realmRepository, linkedHashMap, arrayList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            RealmRepository repository = this.outerRepository;
            CollectionDao collectionDao = new CollectionDao(repository.logger);
            // mapCapacity sizes the map to hold every key without resizing; LinkedHashMap keeps
            // the input key order.
            LinkedHashMap linkedHashMapH = new LinkedHashMap(MapsKt.mapCapacity(this.collectionsByScreen.size()));
            Iterator it = this.collectionsByScreen.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object objKey = entry.getKey();
                Iterable iterable = (Iterable) entry.getValue();
                // The list is pre-sized to the source size when it is a Collection, else to 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    // Each key must be a Number; its long value is passed with every item of its
                    // list, e.g. key 7 tags each entity with 7.
                    arrayList.add(RealmRepository.toCollectionEntity(repository, (CollectionItem) it2.next(), ((Number) entry.getKey()).longValue()));
                }
                linkedHashMapH.put(objKey, arrayList);
            }
            ArrayList arrayList2 = this.sessions;
            // Conversion is done before the Realm is opened, so a conversion failure never opens
            // one.
            Realm realmP = Realm.getDefaultInstance();
            try {
                realmP.executeTransaction(new SaveCollectionsTransaction(arrayList2, linkedHashMapH, collectionDao));
            } catch (Throwable t) {
                // closeFinally closes the Realm, adding any close error to t as suppressed, before
                // t is rethrown.
                CloseableKt.closeFinally(realmP, t);
                throw t;
            }
            CloseableKt.closeFinally(realmP, null);
        } catch (Exception e) {
            // saving failures are ignored
        }
        return Unit.INSTANCE;
    }
}
