/*
 * Room access contract for the usernames table: batch insert and lookup by user name.
 */
package app.database;

public interface UsernameDao {
    void insert(UsernameEntity... usernames);

    UsernameEntity findByUserName(String userName);
}
