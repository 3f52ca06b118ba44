/*
 * Row of the usernames table: userId is read from and written to column mId, and userName to
 * user_name.
 */
package app.database;

public final class UsernameEntity {
    public int userId;
    public final String userName;

    public UsernameEntity(String userName) {
        this.userName = userName;
    }
}
