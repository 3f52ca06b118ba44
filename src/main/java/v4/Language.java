package v4;

/**
 * The languages alerts can be sent in.
 */
public enum Language {
    Spanish,
    English
}
