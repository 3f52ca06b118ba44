package model;

import java.io.Serializable;

/**
 * The service account an account's bills and payments belong to.
 */
public class ServiceAccount implements Serializable {
    public String accountNumber;
}
