package com.draratix.mobile.model;

/** The move's eligibility answer as the review shows it: whether the move can go ahead. */
public class LandingUiState {
    public boolean isEnabled;
    /** The server's reason when the move cannot go ahead; null when it can. */
    public String message;
}
