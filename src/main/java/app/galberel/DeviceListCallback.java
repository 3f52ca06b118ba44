package app.galberel;

import com.draratix.mobile.service.entity.GalbeRelSummaryEntity;

import java.util.ArrayList;

import service.ResultCallback;
import service.ServiceResult;
import v4.DeviceList;

/**
 * The premise's peak-rewards summary as the devices hub reads it: each device becomes a
 * DeviceList item (its serial number as id, its type), then the hub's callback gets the list. A
 * failure or an empty reply is handed on as it came.
 */
public final class DeviceListCallback implements ResultCallback<GalbeRelSummaryEntity> {
    public final ResultCallback next;

    public DeviceListCallback(ResultCallback next) {
        this.next = next;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(ServiceResult<GalbeRelSummaryEntity> result) {
        GalbeRelSummaryEntity summary = result.value;
        if (!result.isSuccess() || summary == null) {
            next.onResult(result);
            return;
        }
        DeviceList list = new DeviceList();
        list.items = new ArrayList<>();
        if (summary.devices != null) {
            for (GalbeRelSummaryEntity.Device device : summary.devices) {
                DeviceList.DeviceItem item = new DeviceList.DeviceItem();
                item.id = device.serialNumber;
                item.type = device.type != null ? device.type : "";
                item.options = new ArrayList<>();
                list.items.add(item);
            }
        }
        next.onResult(new ServiceResult(list, null));
    }
}
