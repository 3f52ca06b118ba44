/*
 * Bindable holder for a first name, a last name and email text.
 */
package app.registration;

import app.ui.ObservableModel;

public final class ContactDetailsState extends ObservableModel {
    public String firstName;
    public String lastName;
    public String email;
}
