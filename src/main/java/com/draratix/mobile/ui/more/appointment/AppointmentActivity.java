/*
 * Hosts an appointment screen whose sticky primary button contacts the business by phone.
 * createViewModel builds an AppointmentModel wired to the application's service and formatter, and
 * onCreate places AppointmentFragment into the shared container under a toolbar. A button click
 * goes to contactPhoneClick, which reads a formatted number through the model's formatter, removes
 * every non-digit character, then opens the dialer or, on a device without telephony, a prefilled
 * new-contact screen.
 */
package com.draratix.mobile.ui.more.appointment;

import app.ui.ActivityHolder;

import app.injection2.BrandConfig;

import androidx.core.content.ContextCompat;

import appointment.AppointmentModel;
import appointment.AppointmentFragment;

import model.ScreenModel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;


import com.draratix.mobile.DraratixMobileApplication;

import java.util.ArrayList;

import service.Formatter;
import service.SumService;

public class AppointmentActivity extends ActivityHolder {

    @Override
    public final ScreenModel createViewModel() {
        SumService service = DraratixMobileApplication.serviceLocator().getSumService();
        Formatter formatter = DraratixMobileApplication.serviceLocator().getFormatter();
        AppointmentModel appointmentModel = new AppointmentModel();
        // The item list starts empty rather than null before the fragment reads the model.
        appointmentModel.items = new ArrayList<>();
        appointmentModel.service = service;
        appointmentModel.formatter = formatter;
        return appointmentModel;
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        // The storm-mode theme must be set before super.onCreate so the inflated views pick it up.
        if(getIntent().getBooleanExtra("isStormMode", false))
            setTheme(2132082714);
        super.onCreate(savedInstance);
        setContentView(2131558444);
        setupToolbar();
        setStickyButton(ButtonStyle.PRIMARY, getString(2132018021), null);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if(savedInstance == null){
            getSupportFragmentManager().beginTransaction().add(2131362206, new AppointmentFragment()).commit();
        }
        setTitle(getString(2132017499));
    }

    @Override
    public void onStickyCTAClick(View v) {
        contactPhoneClick(v);
    }

    /**
     * The number from the formatter keeps only its digits, so for example "(555) 123-4567" becomes
     * "5551234567" before it goes into the intent.
     */
    public void contactPhoneClick(View v) {

        // Strip the formatted number
        String phoneNumber = ((AppointmentModel) viewModel).formatter.formatInt(2132017485, new Object[0])
                .replaceAll("[\\D]", "");

        // check if able to make phone calls
        TelephonyManager telephonyManager = ContextCompat.getSystemService(v.getContext(), TelephonyManager.class);
        if (telephonyManager == null || telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            // cannot make phone calls, offer to save the contact
            Intent intent = new Intent(Intent.ACTION_INSERT);
            // The brand display name fills both the contact name and company fields, and the
            // number is saved as a work phone.
            intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
            intent.putExtra(ContactsContract.Intents.Insert.NAME,
                    BrandConfig.current.displayName);
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY,
                    BrandConfig.current.displayName);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE,
                    phoneNumber);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            v.getContext().startActivity(intent);
        } else {
            // can make phone calls, launch dialer
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in and places no call
            // itself, so no call permission is needed.
            intent.setData(Uri.parse("tel:" + phoneNumber));
            v.getContext().startActivity(intent);
        }

    }
}
