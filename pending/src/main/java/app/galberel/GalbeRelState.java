package app.galberel;

import B0.DurationUtils;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.accountlookup.AccountLookupCallbackRouter;
import app.ui.ObservableModel;
import c4.ScheduleItemBinding;
import androidx.databinding.DataBindingUtil;
import service.Formatter;
import service.ReportService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import v4.Account;
import v4.DeviceList;
import v4.OverrideInfo;
import v4.PinResponse;

/**
 * Main screen model holding the device list, selected index, override list and loading flags.
 */
public final class GalbeRelState extends ObservableModel {
    /**
     * "hh" zero-pads the hour, unlike the "h" format in ScheduleState. Locale.US keeps AM/PM in
     * English.
     */
    public static final SimpleDateFormat TIME_FORMAT =
            new SimpleDateFormat("hh:mm aa", Locale.US);

    public ReportService client;
    public Account device;
    public Formatter dispatcher;
    public DeviceList options;
    public PinResponse schedule;

    public List<OverrideInfo> overrides;

    public int selectedIndex;
    public int selectionCount;

    public boolean isVisible;
    public boolean isDirty;

    public boolean loading;
    public boolean updating;
    public boolean switching;

    public boolean error;

    /**
     * When offline, duration goes through DurationUtils.toHours and is truncated to int. Otherwise
     * the raw number is shown. shortFormat picks one of two strings in each case.
     */
    public final String formatDuration(int duration, Context context, boolean shortFormat) {
        if (client.isOffline()) {
            if (shortFormat) {
                return context.getString(2132017231,
                        String.valueOf((int) DurationUtils.toHours(duration)));
            }
            return context.getString(2132017926,
                    String.valueOf((int) DurationUtils.toHours(duration)));
        } else {
            if (shortFormat) {
                return context.getString(2132017234, String.valueOf(duration));
            }
            return context.getString(2132018211,
                    String.valueOf(duration));
        }
    }

    /**
     * Returns null until options load. Otherwise selectedIndex must be a valid index into devices,
     * or get throws IndexOutOfBoundsException.
     */
    public final DeviceList.DeviceItem getSelectedOption() {
        if (options == null) {
            return null;
        }
        return (DeviceList.DeviceItem) options.devices.get(selectedIndex);
    }

    public final void selectOption(int selectedIndex) {
        // The index is stored first because both requests below read the selection through it.
        this.selectedIndex = selectedIndex;

        requestSelectedOption();

        // switching stays true until ScheduleListCallback clears it.
        switching = true;
        notifyFieldChanged(488);

        client.getOverrides(device.accountNumber, device.getPremiseId(), new ScheduleListCallback(this));

        notifyFieldChanged(766);
    }

    public final void requestSelectedOption() {
        DeviceList.DeviceItem option = getSelectedOption();

        if (option != null) {
            // Devices whose type contains "LCR" skip the detail request and never set updating.
            if (!option.type.contains("LCR")){
                updating = true;
                notifyFieldChanged(495);

                client.getSchedule(device.accountNumber, device.getPremiseId(), option.id,
                        new AccountLookupCallbackRouter(1, this));
            }
        }
    }

    public static final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public final ScheduleItemBinding binding;

        public ScheduleViewHolder(ScheduleItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * One row per option of the device. Each row's status combines the option's status with the
     * first matching override.
     */
    public static final class ScheduleAdapter extends RecyclerView.Adapter {
        public final DeviceList.DeviceItem option;
        public final List<OverrideInfo> schedules;

        public ScheduleAdapter(DeviceList.DeviceItem option, List<OverrideInfo> schedules) {
            this.option = option;
            this.schedules = schedules;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ScheduleItemBinding binding = (ScheduleItemBinding) DataBindingUtil.inflate(inflater, 2131558479, null, false, null);
            return new ScheduleViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ScheduleViewHolder viewHolder = (ScheduleViewHolder) holder;
            ScheduleItemBinding binding = viewHolder.binding;
            binding.setName(((DeviceList.Option) option.options.get(position)).name);
            Context context = binding.root.getContext();

            DeviceList.Option o = (DeviceList.Option) option.options.get(position);
            OverrideInfo override = null;

            // Matching uses the device id, not the option, so every row sees the same override.
            // The first match wins.
            for (OverrideInfo info: schedules) {
                if (info.deviceId.equals(option.id)) {
                    override = info;
                    break;
                }
            }

            int statusId;

            // An active override always wins. A scheduled one picks the first of two strings when
            // it starts today and has an end date, and the second otherwise. Without an override,
            // the option's own date decides between those two strings. A null status throws.
            if (o.status.equalsIgnoreCase("active")) {
                if (override != null && override.status.equalsIgnoreCase("active")) {
                    statusId = 2132019139;
                } else {
                    statusId = 2132019113;
                }
            } else {
                if (override != null && override.status.equalsIgnoreCase("active")) {
                    statusId = 2132019139;
                } else if (override != null && override.status.equalsIgnoreCase("scheduled")) {
                    Date startDate = override.startDate;
                    if (startDate != null && DateUtils.isToday(startDate.getTime())
                            && override.endDate != null) {
                        statusId = 2132019126;
                    } else {
                        statusId = 2132019127;
                    }
                } else {
                    Date date = o.date;
                    if (date != null && DateUtils.isToday(date.getTime())) {
                        statusId = 2132019126;
                    } else {
                        statusId = 2132019127;
                    }
                }
            }

            binding.setStatus(context.getString(statusId));
        }

        @Override
        public final int getItemCount() {
            // The row count follows option.options, not schedules.
            return option.options.size();
        }
    }
}
