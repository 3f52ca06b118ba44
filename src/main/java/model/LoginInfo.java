package model;

/**
 * Who is signed in, as the profile screen shows it: the name parts, the username, and where the
 * commercial customers' web pages are served from.
 */
public class LoginInfo {
    public String firstName;
    public String lastName;
    public String middleName;
    public String username;
    /** The host of the commercial customers' web pages. */
    public String commercialHost;
    /** The path of the script those pages load. */
    public String commercialJsPath;
}
