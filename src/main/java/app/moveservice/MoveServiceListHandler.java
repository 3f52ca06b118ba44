/*
 * Puts the list from a service result into the AddressListModel, then raises field change 43 on
 * every call. A successful result copies its list into a new ArrayList, using an empty list when
 * the value is null. A failed result also sets an empty list, so the model is cleared rather than
 * keeping its old data.
 */
package app.moveservice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import service.ResultCallback;
import service.ServiceResult;

public final class MoveServiceListHandler implements ResultCallback {
    public final AddressListModel $model;

    public MoveServiceListHandler(AddressListModel $model) {
        this.$model = $model;
    }

    @Override
    public final void onResult(ServiceResult response) {
        boolean success = response.isSuccess();
        AddressListModel addressData = this.$model;
        if (success) {
            List list;
            // The list is copied twice into fresh lists, so later changes to the response's list
            // do not reach the model.
            ArrayList items = new ArrayList<>((list = (List) response.value) != null ? CollectionsKt.toList((Collection) list) : CollectionsKt.emptyList());
            addressData.setAddressData(items);
            if (list != null) {
                list.size();
            }
        } else {
            ArrayList items = new ArrayList<>();
            addressData.setAddressData(items);
        }
        this.$model.notifyFieldChanged(43);
    }
}
